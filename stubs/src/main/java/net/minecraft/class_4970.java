// Stand-in for Minecraft 1.21.1: AbstractBlock, with its Settings (random ticks).
package net.minecraft;

public abstract class class_4970 {
    protected final boolean field_23159;

    public class_4970(class_2251 settings) { this.field_23159 = settings.randomTicks; }

    protected boolean method_9542(class_2680 state) { return field_23159; }

    protected void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
    }

    public static class class_2251 {
        private boolean randomTicks;

        public static class_2251 method_9637() { return new class_2251(); }

        public class_2251 method_9640() {
            randomTicks = true;
            return this;
        }
    }
}
