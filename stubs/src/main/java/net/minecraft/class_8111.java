// Stand-in for Minecraft 1.21.1: DamageTypes (the ones the mod and the stand-in game use).
package net.minecraft;

public interface class_8111 {
    class_5321<class_8110> field_42335 = of("in_fire"), field_42337 = of("on_fire"), field_42338 = of("lava"),
            field_42339 = of("hot_floor"), field_42342 = of("drown"), field_42354 = of("freeze"), field_42349 = of("magic"),
            field_42331 = of("explosion"), field_42360 = of("mob_attack"), field_42320 = of("player_attack");

    private static class_5321<class_8110> of(String id) {
        return class_5321.method_29179(class_7924.field_42534, class_2960.method_60655("minecraft", id));
    }
}
