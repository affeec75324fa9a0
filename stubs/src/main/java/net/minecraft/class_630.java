// Stand-in for Minecraft 1.21.1: ModelPart (a pivot; the stand-in model stands in its rest pose).
package net.minecraft;

public final class class_630 {
    public float field_3657, field_3656, field_3655;

    public void method_2851(float x, float y, float z) {
        field_3657 = x;
        field_3656 = y;
        field_3655 = z;
    }

    public void method_22703(class_4587 matrices) { matrices.method_46416(field_3657 / 16.0F, field_3656 / 16.0F, field_3655 / 16.0F); }
}
