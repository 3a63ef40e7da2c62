package com.example.hotdeposit;

import static org.junit.jupiter.api.Assertions.*;

import com.example.hotdeposit.client.HotDepositClient;
import com.example.hotdeposit.util.BlacklistableContainer;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class HotDepositTest {
    private final class_3218 world = new class_3218();
    private final class_3222 player = new class_3222(world);
    private final class_1661 inventory = player.method_31548();
    private final class_310 client = class_310.method_1551();

    @BeforeEach
    void joinWorld() {
        ClientPlayNetworking.serverPlayer = player;
        client.field_1724 = new class_746();
        client.field_1687 = new class_638();
        HotDepositClient.currentContainerPos = null;
    }

    private class_2595 chest(int x, String item, boolean disabled) {
        class_2595 chest = new class_2595(new class_2338(x, 0, 0));
        chest.method_5447(0, new class_1799(item, 60));
        ((BlacklistableContainer) chest).hot_deposit$setDisabled(disabled);
        world.blockEntities.put(chest.method_11016(), chest);
        return chest;
    }

    // The client's screen opens, then the server's menu-open hook runs, as in the game
    private class_465<?> open(class_1263 container) {
        class_1703 menu = new class_1703() {};
        menu.field_7761.add(new class_1735(container, 0, 8, 18));
        class_465<?> screen = new class_465<>(menu, inventory, null) {};
        client.field_1755 = screen;
        screen.method_25423(client, 320, 240);
        player.method_14235(menu);
        return screen;
    }

    private static class_2561 label(class_465<?> screen) {
        return ((class_4185) screen.field_22786.get(0)).method_25369();
    }

    private static boolean disabled(class_2586 chest) {
        return ((BlacklistableContainer) chest).hot_deposit$isDisabled();
    }

    private void pressDepositKey(int slot9Count) {
        HotDepositClient.depositKey.press();
        ClientTickEvents.END_CLIENT_TICK.listeners.forEach(listener -> listener.onEndTick(client));
        assertEquals(slot9Count, inventory.method_5438(9).method_7947());
    }

    @Test
    void depositKey() {
        inventory.method_5447(0, new class_1799("stone", 5));
        inventory.method_5447(9, new class_1799("stone", 40));
        inventory.method_5447(10, new class_1799("sand", 7));
        class_2595 stone = chest(8, "stone", false);
        chest(2, "sand", true);
        chest(9, "sand", false);
        open(inventory);
        pressDepositKey(40);
        client.field_1755 = null;
        pressDepositKey(0);
        assertEquals(64, stone.method_5438(0).method_7947());
        assertEquals(36, stone.method_5438(1).method_7947());
        assertEquals(7, inventory.method_5438(10).method_7947());
        assertEquals(5, inventory.method_5438(0).method_7947());
    }

    @Test
    void menuOpenSyncsTheContainer() {
        class_2595 chest = chest(1, "stone", true);
        class_465<?> screen = open(chest);
        assertEquals(chest.method_11016(), HotDepositClient.currentContainerPos);
        assertEquals(class_2561.method_43471("gui.hot_deposit.icon.disabled"), label(screen));
        HotDepositClient.currentContainerPos = null;
        assertTrue(open(inventory).field_22786.isEmpty());
    }

    @Test
    void toggleButton() {
        class_2595 chest = chest(1, "stone", false);
        class_465<?> screen = open(chest);
        class_4185 button = (class_4185) screen.field_22786.get(0);
        // The client's state disagrees with the server's; the server's answer wins
        HotDepositClient.currentContainerDisabled = true;
        button.method_25306();
        assertEquals(class_2561.method_43471("gui.hot_deposit.icon.enabled"), button.method_25369());
        assertEquals(class_2561.method_43471("gui.hot_deposit.status.enabled"), client.field_1724.messages.get(0));
        assertTrue(disabled(chest) && chest.dirty);
        assertEquals(class_2561.method_43471("gui.hot_deposit.icon.disabled"), label(screen));
        player.method_7346();
        button.method_25306();
        assertTrue(disabled(chest));
    }

    @Test
    void disabledFlagIsSaved() {
        assertTrue(chest(0, "stone", false).save().isEmpty());
        class_2595 loaded = new class_2595(null);
        loaded.load(chest(0, "stone", true).save());
        assertTrue(disabled(loaded));
    }
}
