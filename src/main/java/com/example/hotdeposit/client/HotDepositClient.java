/*
 * Client side of hot deposit: it registers a key binding in its own category and sends an empty
 * deposit request for each press made during play. It also stores the container position and
 * disabled flag that the server syncs. Those two static fields are the state that
 * ContainerScreenMixin reads to place and label its toggle button. The sync handler writes them on
 * the client and then re-lays out any open container screen so the button matches.
 */
package com.example.hotdeposit.client;

import com.example.hotdeposit.network.HotDepositRequestPayload;
import com.example.hotdeposit.network.SyncBlacklistPayload;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import net.minecraft.class_465;

@Environment(EnvType.CLIENT)
public class HotDepositClient implements ClientModInitializer {

    public static class_304 depositKey;
    public static class_304.class_11900 depositCategory;

    // Client-side state for the currently open container
    public static class_2338 currentContainerPos = null;
    /**
     * This flag only means something while currentContainerPos is non-null, and the toggle button
     * flips it locally before the server is told.
     */
    public static boolean currentContainerDisabled = false;

    @Override
    public void onInitializeClient() {
        // Register a custom keybind category
        depositCategory = class_304.class_11900.method_74698(class_2960.method_60655("hot_deposit", "main"));

        depositKey = KeyBindingHelper.registerKeyBinding(
                new class_304(
                        "key.hot_deposit.deposit",
                        class_3675.class_307.field_1668,
                        71, // Default: G key
                        depositCategory
                )
        );

        // Listen for the key press during client ticks
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Requests go out only when the player and world exist and the field that the sync
            // handler tests as the open screen is null.
            if (client.field_1724 != null && client.field_1687 != null && client.field_1755 == null) {
                // The loop runs until the binding stops reporting a press, sending one payload per
                // pass.
                while (depositKey.method_1436()) {
                    ClientPlayNetworking.send(new HotDepositRequestPayload());
                }
            }
        });

        // Handle sync packet from server
        ClientPlayNetworking.registerGlobalReceiver(SyncBlacklistPayload.TYPE, (payload, context) -> {
            // execute schedules the update as a task on the client, so the fields and the screen
            // are changed there rather than inside the receiver.
            context.client().execute(() -> {
                currentContainerPos = payload.pos();
                currentContainerDisabled = payload.disabled();

                // Refresh the screen to show the correct icon if it's open
                class_310 mc = class_310.method_1551();
                if (mc.field_1755 instanceof class_465<?> screen) {
                    screen.method_25423(mc, screen.field_22789, screen.field_22790);
                }
            });
        });
    }
}
