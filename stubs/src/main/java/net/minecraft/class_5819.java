// Stand-in for Minecraft 1.21.1: Random (seedable).
package net.minecraft;

public interface class_5819 {
    float method_43057();

    void method_43052(long seed);

    static class_5819 method_43047() { return method_43049(new java.util.Random().nextLong()); }

    static class_5819 method_43049(long seed) {
        java.util.Random random = new java.util.Random(seed);
        return new class_5819() {
            public float method_43057() { return random.nextFloat(); }

            public void method_43052(long seed) { random.setSeed(seed); }
        };
    }
}
