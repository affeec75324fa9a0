// Stand-in for Minecraft 1.21.1: DamageSources.
package net.minecraft;

public class class_8109 {
    public class_1282 method_48795(class_5321<class_8110> key) { return new class_1282(key, null); }

    public class_1282 method_48836() { return method_48795(class_8111.field_42354); }

    public class_1282 method_48831() { return method_48795(class_8111.field_42349); }

    /**
     * Ignores the explosion, so no attacker, unlike Minecraft.
     */
    public class_1282 method_48807(class_1927 explosion) { return method_48795(class_8111.field_42331); }

    public class_1282 method_48812(class_1309 attacker) { return new class_1282(class_8111.field_42360, attacker); }

    public class_1282 method_48802(class_1657 attacker) { return new class_1282(class_8111.field_42320, attacker); }
}
