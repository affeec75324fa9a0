/*
 * Empty network payload that signals a time ring toggle. It has no fields, so its codec, built
 * from one fixed instance, sends no data, and method_56479 returns the anel:time_ring_toggle ID.
 */
package com.example;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record TimeRingPayload() implements class_8710 {
    public static final class_8710.class_9154<TimeRingPayload> ID =
            new class_8710.class_9154<>(class_2960.method_60655("anel", "time_ring_toggle"));

    public static final class_9139<class_9129, TimeRingPayload> CODEC =
            class_9139.method_56431(new TimeRingPayload());

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
