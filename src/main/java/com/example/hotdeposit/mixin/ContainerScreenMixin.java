/*
 * Adds a small toggle button to container screens when a container position has been synced,
 * placing it at the panel's right edge between the container slots and the player's slots. A click
 * flips the shared disabled flag in HotDepositClient at once. It then updates the button's label
 * and tooltip, passes a status text to the player and sends the position in a
 * ToggleBlacklistPayload. The last injection clears the stored position, so each container screen
 * needs its own sync to show the button.
 */
package com.example.hotdeposit.mixin;

import com.example.hotdeposit.client.HotDepositClient;
import com.example.hotdeposit.network.ToggleBlacklistPayload;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1735;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_465;
import net.minecraft.class_7919;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_465.class)
public abstract class ContainerScreenMixin extends class_437 {

    /**
     * When the button position is computed, field_2776 and field_2800 are added as the panel's
     * left and top offsets, and field_2792 is used as its width.
     */
    @Shadow
    protected int field_2792;
    @Shadow
    protected int field_2779;
    @Shadow
    protected int field_2776;
    @Shadow
    protected int field_2800;

    protected ContainerScreenMixin(class_2561 title) {
        super(title);
    }

    @Inject(method = "method_25426", at = @At("TAIL"))
    private void hot_deposit$addToggleButton(CallbackInfo ci) {
        class_465<?> screen = (class_465<?>) (Object) this;
        class_310 mc = class_310.method_1551();

        // Only show the button if we have info from the server
        if (HotDepositClient.currentContainerPos != null && mc.field_1724 != null) {
            // These start values survive the loop only when no slot of that kind exists.
            int lowestContainerY = 0;
            int highestPlayerY = 9999;

            // Find slot coordinates to center the button
            for (class_1735 slot : screen.method_17577().field_7761) {
                // Slots are split by whether their inventory is the player's own: container slots
                // raise lowestContainerY and player slots lower highestPlayerY.
                boolean isPlayerInventory = slot.field_7871 == mc.field_1724.method_31548();
                if (isPlayerInventory) {
                    if (slot.field_7872 < highestPlayerY) highestPlayerY = slot.field_7872;
                } else {
                    if (slot.field_7872 > lowestContainerY) lowestContainerY = slot.field_7872;
                }
            }

            // A container whose lowest slot sits at y 0 also takes this fallback of 68.
            if (lowestContainerY == 0) lowestContainerY = 68;
            if (highestPlayerY == 9999) highestPlayerY = 84;

            int buttonWidth = 12;
            int buttonHeight = 12;

            // Position at the right edge, between the container and player slots
            int x = this.field_2776 + this.field_2792 - buttonWidth - 8;
            // x sits 20 pixels left of the panel's right edge (12 of button plus 8). With both
            // fallbacks, y is (68 + 16 + 84) / 2 = 84, minus 6 for half the height, which gives 78
            // below the top offset.
            int y = this.field_2800 + (lowestContainerY + 16 + highestPlayerY) / 2 - buttonHeight / 2;

            class_2561 label = HotDepositClient.currentContainerDisabled
                    ? class_2561.method_43471("gui.hot_deposit.icon.disabled")
                    : class_2561.method_43471("gui.hot_deposit.icon.enabled");

            class_4185 button = class_4185.method_46430(label, b -> {
                // The flag flips before any server reply, so the label, tooltip and status text
                // below all show the new value.
                HotDepositClient.currentContainerDisabled = !HotDepositClient.currentContainerDisabled;

                // Update visual immediately
                b.method_25355(HotDepositClient.currentContainerDisabled
                        ? class_2561.method_43471("gui.hot_deposit.icon.disabled")
                        : class_2561.method_43471("gui.hot_deposit.icon.enabled"));
                b.method_47400(class_7919.method_47407(HotDepositClient.currentContainerDisabled
                        ? class_2561.method_43471("gui.hot_deposit.tooltip.disabled")
                        : class_2561.method_43471("gui.hot_deposit.tooltip.enabled")));

                if (mc.field_1724 != null) {
                    mc.field_1724.method_7353(HotDepositClient.currentContainerDisabled
                            ? class_2561.method_43471("gui.hot_deposit.status.disabled")
                            : class_2561.method_43471("gui.hot_deposit.status.enabled"), true);
                }

                // Only the position is sent, and the new flag value is not part of the payload.
                ClientPlayNetworking.send(new ToggleBlacklistPayload(HotDepositClient.currentContainerPos));
            }).method_46434(x, y, buttonWidth, buttonHeight).method_46431();

            button.method_47400(class_7919.method_47407(HotDepositClient.currentContainerDisabled
                    ? class_2561.method_43471("gui.hot_deposit.tooltip.disabled")
                    : class_2561.method_43471("gui.hot_deposit.tooltip.enabled")));

            ((ScreenAccessor) screen).hot_deposit$addRenderableWidget(button);
        }
    }

    // A later screen that gets no sync shows no button
    @Inject(method = "method_25432", at = @At("TAIL"))
    private void hot_deposit$forgetContainer(CallbackInfo ci) {
        HotDepositClient.currentContainerPos = null;
    }
}
