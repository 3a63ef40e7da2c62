/*
 * Payload carrying a container's block position and its disabled flag. ServerPlayerMixin sends it
 * when a menu opens, and HotDepositClient stores both values.
 */
package com.example.hotdeposit.network;

import net.minecraft.class_2338;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record SyncBlacklistPayload(class_2338 pos, boolean disabled) implements class_8710 {
    public static final class_8710.class_9154<SyncBlacklistPayload> TYPE = new class_8710.class_9154<>(class_2960.method_60655("hot_deposit", "sync_blacklist"));
    /**
     * The codec writes pos and then disabled, and rebuilds the record through the canonical
     * constructor in that order, so the pairs must follow the record components.
     */
    public static final class_9139<class_2540, SyncBlacklistPayload> CODEC = class_9139.method_56435(
            class_2338.field_48404, SyncBlacklistPayload::pos,
            class_9135.field_48547, SyncBlacklistPayload::disabled,
            SyncBlacklistPayload::new
    );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return TYPE;
    }
}
