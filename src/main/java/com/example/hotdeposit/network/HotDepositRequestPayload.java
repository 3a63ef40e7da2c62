/*
 * Field-less payload that the client sends to ask for a deposit, with its codec built from one
 * shared instance because there is nothing to encode or decode.
 */
package com.example.hotdeposit.network;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public record HotDepositRequestPayload() implements class_8710 {
    public static final class_8710.class_9154<HotDepositRequestPayload> TYPE = new class_8710.class_9154<>(class_2960.method_60655("hot_deposit", "hot_deposit_request"));
    public static final class_9139<class_2540, HotDepositRequestPayload> CODEC = class_9139.method_56431(new HotDepositRequestPayload());

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return TYPE;
    }
}
