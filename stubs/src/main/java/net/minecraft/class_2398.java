// Stand-in for Minecraft 1.21.1: ParticleTypes (the ones the mod shows).
package net.minecraft;

public class class_2398 {
    public static final class_2400 field_11201 = new class_2400(), field_11209 = new class_2400(), field_11211 = new class_2400(),
            field_11215 = new class_2400(), field_11233 = new class_2400(), field_11237 = new class_2400(),
            field_11239 = new class_2400(), field_11240 = new class_2400(), field_11249 = new class_2400(),
            field_28013 = new class_2400(), field_38002 = new class_2400(), field_38908 = new class_2400();
}
