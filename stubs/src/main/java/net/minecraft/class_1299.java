// Stand-in for Minecraft 1.21.1: EntityType (creates its entity; size; tags from data packs).
package net.minecraft;

import java.util.function.BiFunction;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_3222> field_6097 = register("player", null, 0.6F, 1.8F);
    public static final class_1299<class_1542> field_6052 = register("item", class_1542::new, 0.25F, 0.25F);
    public static final class_1299<class_1439> field_6147 = register("iron_golem", class_1439::new, 1.4F, 2.7F);
    public static final class_1299<class_1473> field_6047 = register("snow_golem", class_1473::new, 0.7F, 1.9F);
    public static final class_1299<class_1498> field_6139 = register("horse", class_1498::new, 1.4F, 1.6F);
    public static final class_1299<class_1506> field_6075 = register("skeleton_horse", class_1506::new, 1.4F, 1.6F);
    public static final class_1299<class_1560> field_6091 = register("enderman", class_1560::new, 0.6F, 2.9F);
    public static final class_1299<class_1642> field_6051 = register("zombie", class_1642::new, 0.6F, 1.95F);
    public static final class_1299<class_1430> field_6085 = register("cow", class_1430::new, 0.9F, 1.4F);
    private final BiFunction<class_1299<T>, class_1937, T> factory;
    /**
     * Each type has one fixed size here, while the game's sizes vary with pose.
     */
    final float width, height;

    private class_1299(BiFunction<class_1299<T>, class_1937, T> factory, float width, float height) {
        this.factory = factory;
        this.width = width;
        this.height = height;
    }

    private static <T extends class_1297> class_1299<T> register(String id, BiFunction<class_1299<T>, class_1937, T> factory, float width, float height) {
        return class_2378.method_10230(class_7923.field_41177, class_2960.method_60655("minecraft", id), new class_1299<>(factory, width, height));
    }

    /**
     * The game also returns null when the type's feature flag is off; here only the player type,
     * which has no factory, gives null.
     */
    public T method_5883(class_1937 world) { return factory == null ? null : factory.apply(this, world); }

    public String method_5882() { return "entity." + class_7923.field_41177.method_10221(this).toString().replace(':', '.'); }

    public boolean method_20210(class_6862<class_1299<?>> tag) { return class_7923.field_41177.isIn(tag, this); }
}
