/*
 * Exercises the mod end to end in one JVM. Helpers place chests in the player's world and open a
 * container as both a client screen and a server menu. The tests press the deposit key and fire
 * every end-of-tick listener, press the mod's screen button, and save and load the disabled flag.
 * Requests and replies are handled synchronously, so each assertion sees the finished exchange.
 */
package com.example.hotdeposit;

import static org.junit.jupiter.api.Assertions.*;

import com.example.hotdeposit.client.HotDepositClient;
import com.example.hotdeposit.util.BlacklistableContainer;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.*;

import org.junit.jupiter.api.Test;

class HotDepositTest {
	/**
	 * JUnit makes a new instance per test, so player, world and inventory are fresh, while client
	 * is one shared instance whose fields carry over between tests.
	 */
	private final class_3222 player = new class_3222(new class_3218());
	private final class_1661 inventory = player.method_31548();
	private final class_310 client = class_310.method_1551();

	/**
	 * The cast works only once the mod's mixins have made class_2595 a BlacklistableContainer.
	 */
	private class_2595 chest(int x, String item, boolean disabled) {
		class_2595 chest = new class_2595(new class_2338(x, 0, 0));
		chest.method_5447(0, new class_1799(item, 60));
		((BlacklistableContainer) chest).hot_deposit$setDisabled(disabled);
		player.method_51469().blockEntities.put(chest.method_11016(), chest);
		return chest;
	}

	// Joins the world, then opens the container: its screen on the client, its menu on the server
	private class_437 open(class_1263 container) {
		ClientPlayNetworking.serverPlayer = player;
		client.field_1724 = new class_746();
		client.field_1687 = new class_638();
		// Runs the removal hook of the screen left by an earlier open.
		if (client.field_1755 instanceof class_465<?> previous) previous.method_25432();
		class_1703 menu = new class_1703() {};
		menu.field_7761.add(new class_1735(container, 0, 8, 18));
		client.field_1755 = new class_465<>(menu, inventory, null) {};
		client.field_1755.method_25423(client, 320, 240);
		player.method_14235(menu);
		return client.field_1755;
	}

	private static int count(class_1263 inventory, int slot) {
		return inventory.method_5438(slot).method_7947();
	}

	private static boolean disabled(class_2586 chest) {
		return ((BlacklistableContainer) chest).hot_deposit$isDisabled();
	}

	@Test
	void depositKey() {
		inventory.method_5447(0, new class_1799("stone", 5));
		inventory.method_5447(9, new class_1799("stone", 40));
		inventory.method_5447(10, new class_1799("sand", 7));
		class_2595 stone = chest(8, "stone", false);
		chest(2, "sand", true);
		open(inventory);
		// The first press happens with a screen open and must leave slot 9 at 40; with the screen
		// cleared, the second press must empty it.
		for (int slot9 : new int[] {40, 0}) {
			HotDepositClient.depositKey.press();
			ClientTickEvents.END_CLIENT_TICK.listeners.forEach(listener -> listener.onEndTick(client));
			assertEquals(slot9, count(inventory, 9));
			client.field_1755 = null;
		}
		// Of the 40 stone, 4 top slot 0 up from 60 and 36 fill empty slot 1.
		assertEquals(64, count(stone, 0));
		assertEquals(36, count(stone, 1));
		// Sand stays because its chest, though in range, is disabled.
		assertEquals(7, count(inventory, 10));
		assertEquals(5, count(inventory, 0));
	}

	@Test
	void menuOpen() {
		class_2595 chest = chest(1, "stone", true);
		class_4185 button = (class_4185) open(chest).field_22786.get(0);
		assertEquals(chest.method_11016(), HotDepositClient.currentContainerPos);
		assertEquals(class_2561.method_43471("gui.hot_deposit.icon.disabled"), button.method_25369());
		// Opening the player's own inventory, which is no block entity, must give a screen without
		// a button.
		assertTrue(open(inventory).field_22786.isEmpty());
	}

	@Test
	void toggleButton() {
		class_2595 chest = chest(1, "stone", false);
		class_4185 button = (class_4185) open(chest).field_22786.get(0);
		// The client's state disagrees with the server's; the server's answer sets it
		HotDepositClient.currentContainerDisabled = true;
		button.method_25306();
		assertEquals(class_2561.method_43471("gui.hot_deposit.icon.enabled"), button.method_25369());
		assertEquals(class_2561.method_43471("gui.hot_deposit.status.enabled"), client.field_1724.messages.get(0));
		assertTrue(disabled(chest) && chest.dirty && HotDepositClient.currentContainerDisabled);
		// After the menu closes, the next toggle must be ignored, so the flag stays true.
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
