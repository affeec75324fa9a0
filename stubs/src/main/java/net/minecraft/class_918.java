// Stand-in for Minecraft 1.21.1: ItemRenderer; it records what it is asked to draw.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import org.joml.Matrix4f;

public class class_918 {
    public final List<Drawn> drawn = new ArrayList<>();

    /**
     * Draws nothing; unlike the game, which skips empty stacks, it records every call.
     */
    public void method_23177(class_1309 entity, class_1799 item, class_811 renderMode, boolean leftHanded, class_4587 matrices, class_4597 vertexConsumers, class_1937 world, int light, int overlay, int seed) {
        drawn.add(new Drawn(item, renderMode, light, new Matrix4f(matrices.method_23760().method_23761())));
    }

    public record Drawn(class_1799 item, class_811 mode, int light, Matrix4f matrix) {
    }
}
