/*
 * Serves two client requests: deposit moves stacks from the sender's main inventory into nearby
 * inventory block entities that already hold the item and aren't flagged disabled, and toggle
 * flips that flag and replies with a sync payload. The static openContainers map is keyed by
 * player UUID. getContainerPos fills it, onPlayerContainerClose empties it, and toggles are
 * accepted only for the position stored there.
 */
package com.example.hotdeposit;

import com.example.hotdeposit.network.*;
import com.example.hotdeposit.util.BlacklistableContainer;

import java.util.*;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.*;
import net.minecraft.*;

public class HotDepositMod implements ModInitializer {

    // Each player's open container: the only one a toggle may change
    private static final Map<UUID, class_2338> openContainers = new HashMap<>();

    @Override
    public void onInitialize() {
        PayloadTypeRegistry.playC2S().register(HotDepositRequestPayload.TYPE, HotDepositRequestPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(ToggleBlacklistPayload.TYPE, ToggleBlacklistPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(SyncBlacklistPayload.TYPE, SyncBlacklistPayload.CODEC);

        // The payload itself is ignored; only the sending player matters.
        ServerPlayNetworking.registerGlobalReceiver(HotDepositRequestPayload.TYPE, (payload, context) -> deposit(context.player()));

        ServerPlayNetworking.registerGlobalReceiver(ToggleBlacklistPayload.TYPE, (payload, context) -> {
            class_3222 player = context.player();
            class_2586 blockEntity = player.method_51469().method_8321(payload.pos());
            // Both must hold: the position equals the one recorded for this player, and a
            // BlacklistableContainer is there. Otherwise nothing changes and no reply is sent.
            if (payload.pos().equals(openContainers.get(player.method_5667())) && blockEntity instanceof BlacklistableContainer container) {
                container.hot_deposit$setDisabled(!container.hot_deposit$isDisabled());
                // Marked dirty so the flipped flag gets saved.
                blockEntity.method_5431();
                ServerPlayNetworking.send(player, new SyncBlacklistPayload(payload.pos(), container.hot_deposit$isDisabled()));
            }
        });
    }

    // The block entity behind the menu, if any, kept as the player's open container
    public static class_2338 getContainerPos(class_3222 player, class_1703 menu) {
        // With no slot backed by a block entity, returns null and records nothing.
        for (class_1735 slot : menu.field_7761) {
            if (slot.field_7871 instanceof class_2586 blockEntity) {
                openContainers.put(player.method_5667(), blockEntity.method_11016());
                return blockEntity.method_11016();
            }
        }
        return null;
    }

    public static boolean isContainerDisabled(class_3218 world, class_2338 pos) {
        return world.method_8321(pos) instanceof BlacklistableContainer container && container.hot_deposit$isDisabled();
    }

    public static void onPlayerContainerClose(class_3222 player) {
        openContainers.remove(player.method_5667());
    }

    private static void deposit(class_3222 player) {
        class_3218 world = player.method_51469();
        // A cube 17 blocks on each side, 4913 positions, around the player's block.
        class_2338 center = player.method_24515();
        // Slots 9 to 35 are the main inventory; the hotbar keeps its items
        for (int dx = -8; dx <= 8; dx++) for (int dy = -8; dy <= 8; dy++) for (int dz = -8; dz <= 8; dz++) {
            class_2338 pos = center.method_10069(dx, dy, dz);
            if (world.method_8321(pos) instanceof class_1263 container && !isContainerDisabled(world, pos)) {
                // Each stack is offered to containers in scan order (dx outermost, dz innermost,
                // each from -8), so earlier containers fill first.
                for (int slot = 9; slot < 36; slot++) moveInto(player.method_31548().method_5438(slot), container);
                container.method_5431();
                player.method_31548().method_5431();
            }
        }
    }

    // Tops up the container's stacks of the item, then, if it had any, its empty slots
    private static void moveInto(class_1799 stack, class_1263 container) {
        // Set by any same-item slot, even a full one, so leftovers may still take empty slots; a
        // container without the item gets nothing.
        boolean holds = false;
        for (int i = 0; i < container.method_5439() && !stack.method_7960(); i++) {
            class_1799 target = container.method_5438(i);
            if (class_1799.method_31577(target, stack)) {
                holds = true;
                // Example: 40 in hand and 60 of max 64 in the target gives 4 moved, leaving 36 in
                // hand.
                int moved = Math.min(stack.method_7947(), target.method_7914() - target.method_7947());
                target.method_7933(moved);
                stack.method_7934(moved);
            }
        }
        // The first empty slot that accepts the stack takes all of it, which empties the stack and
        // ends the loop.
        for (int i = 0; i < container.method_5439() && holds && !stack.method_7960(); i++) {
            if (container.method_5438(i).method_7960() && container.method_5437(i, stack)) {
                container.method_5447(i, stack.method_7972());
                stack.method_7934(stack.method_7947());
            }
        }
    }
}
