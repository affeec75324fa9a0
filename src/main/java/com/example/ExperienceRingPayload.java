/*
 * Declares an empty network payload with the id anel:experience_ring_use; it carries no fields, so
 * its arrival is itself the message.
 */
package com.example;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record ExperienceRingPayload() implements class_8710 {
    public static final class_8710.class_9154<ExperienceRingPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("anel", "experience_ring_use"));

    /**
     * The codec always yields the one shared instance and carries no data.
     */
    public static final class_9139<class_9129, ExperienceRingPayload> CODEC = class_9139.method_56431(new ExperienceRingPayload());

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
