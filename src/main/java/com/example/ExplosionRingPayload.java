/*
 * A network payload under the id anel:explosion_charge that carries a single boolean charging
 * state. CODEC writes and reads just that boolean through the record accessor and constructor, and
 * the payload reports ID as its type.
 */
package com.example;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record ExplosionRingPayload(boolean isCharging) implements class_8710 {
    public static final class_8710.class_9154<ExplosionRingPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("anel", "explosion_charge"));
    public static final class_9139<class_9129, ExplosionRingPayload> CODEC = class_9139.method_56434(
            class_9135.field_48547, ExplosionRingPayload::isCharging,
            ExplosionRingPayload::new
    );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
