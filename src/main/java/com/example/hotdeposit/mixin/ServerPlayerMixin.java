/*
 * Hooks the server player so that opening any menu HotDepositMod maps to a container position
 * sends a SyncBlacklistPayload with that position and its disabled state. Each container close is
 * handed to HotDepositMod.onPlayerContainerClose.
 */
package com.example.hotdeposit.mixin;

import com.example.hotdeposit.HotDepositMod;
import com.example.hotdeposit.network.SyncBlacklistPayload;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1703;
import net.minecraft.class_2338;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3222.class)
public class ServerPlayerMixin {

    @Inject(method = "method_14235", at = @At("TAIL")) // initMenu
    private void hot_deposit$onMenuInit(class_1703 menu, CallbackInfo ci) {
        class_3222 player = (class_3222) (Object) this;
        class_2338 pos = HotDepositMod.getContainerPos(player, menu);
        // Menus without a position send nothing, and the client then shows no toggle button
        // because its stored position was cleared when the previous screen went away.
        if (pos != null) {
            boolean disabled = HotDepositMod.isContainerDisabled(player.method_51469(), pos);
            ServerPlayNetworking.send(player, new SyncBlacklistPayload(pos, disabled));
        }
    }

    @Inject(method = "method_7346", at = @At("TAIL")) // closeContainer
    private void hot_deposit$onMenuClose(CallbackInfo ci) {
        class_3222 player = (class_3222) (Object) this;
        HotDepositMod.onPlayerContainerClose(player);
    }
}
