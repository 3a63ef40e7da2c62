/*
 * Gives each block entity a disabled flag, exposed through BlacklistableContainer. The flag is
 * kept across saves by appending it to the block entity's written data and reading it back once
 * loading finishes.
 */
package com.example.hotdeposit.mixin;

import com.example.hotdeposit.util.BlacklistableContainer;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_2586;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2586.class)
public class BlockEntityMixin implements BlacklistableContainer {

    private boolean hot_deposit$disabled = false;

    @Override
    public boolean hot_deposit$isDisabled() {
        return hot_deposit$disabled;
    }

    @Override
    public void hot_deposit$setDisabled(boolean disabled) {
        this.hot_deposit$disabled = disabled;
    }

    @Inject(method = "method_11007", at = @At("TAIL"))
    private void hot_deposit$saveDisabled(class_11372 output, CallbackInfo ci) {
        // Only a true flag is written, so enabled block entities get no extra key, and the false
        // default on load covers that absence.
        if (hot_deposit$disabled) {
            output.method_71472("HotDepositDisabled", true);
        }
    }

    @Inject(method = "method_11014", at = @At("TAIL"))
    private void hot_deposit$loadDisabled(class_11368 input, CallbackInfo ci) {
        this.hot_deposit$disabled = input.method_71433("HotDepositDisabled", false);
    }
}
