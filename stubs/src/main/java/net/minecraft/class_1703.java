// Stand-in for Minecraft 1.21.1: ScreenHandler.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1703 {
    protected final List<class_1735> slots = new ArrayList<>();

    public class_1735 method_7611(int index) { return slots.get(index); }
}
