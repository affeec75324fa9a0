// Stand-in for Minecraft 1.21.1: BipedEntityModel (head and arms at their vanilla pivots).
package net.minecraft;

public class class_572<T extends class_1309> extends class_583<T> {
    public final class_630 field_3398 = new class_630(), field_3401 = new class_630(), field_27433 = new class_630();

    public class_572() {
        field_3401.method_2851(-5.0F, 2.0F, 0.0F);
        field_27433.method_2851(5.0F, 2.0F, 0.0F);
    }
}
