// Stand-in for Minecraft 1.21.1: LivingEntity (health, effects, attributes, hands, damage through Fabric's ALLOW_DAMAGE, death).
package net.minecraft;

import io.wispforest.accessories.impl.AccessoriesCapabilityImpl;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;

public abstract class class_1309 extends class_1297 {
    private float health = 20.0F;
    private final Map<class_6880<class_1291>, class_1293> effects = new HashMap<>();
    private final Map<class_6880<class_1320>, class_1324> attributes = new HashMap<>();
    private final Map<class_1268, class_1799> hands = new EnumMap<>(class_1268.class);

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) { super(type, world); }

    public float method_6032() { return health; }

    /**
     * Fixed at 20 in this stub, while LivingEntity reads the max health attribute.
     */
    public final float method_6063() { return 20.0F; }

    public void method_6033(float health) { this.health = Math.max(0, Math.min(health, method_6063())); }

    public void method_6025(float amount) {
        if (health > 0) method_6033(health + amount);
    }

    public boolean method_29504() { return health <= 0; }

    @Override
    public boolean method_5805() { return super.method_5805() && health > 0; }

    /**
     * Overwrites any current instance of the effect and always returns true, while LivingEntity
     * can refuse an effect and upgrades an existing one.
     */
    public final boolean method_6092(class_1293 effect) {
        effects.put(effect.method_5579(), effect);
        return true;
    }

    public boolean method_6059(class_6880<class_1291> effect) { return effects.containsKey(effect); }

    public class_1293 method_6112(class_6880<class_1291> effect) { return effects.get(effect); }

    public class_1324 method_5996(class_6880<class_1320> attribute) { return attributes.computeIfAbsent(attribute, class_1324::new); }

    public class_1799 method_5998(class_1268 hand) { return hands.getOrDefault(hand, class_1799.field_8037); }

    public void method_6122(class_1268 hand, class_1799 stack) { hands.put(hand, stack); }

    @Override
    public void method_5773() {
        super.method_5773();
        effects.values().removeIf(class_1293::tickDown);
        AccessoriesCapabilityImpl.tick(this);
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (field_6002.method_8608() || method_29504()) return false;
        if (!ServerLivingEntityEvents.ALLOW_DAMAGE.invoker().allowDamage(this, source, amount)) return false;
        method_6033(health - amount);
        if (method_29504()) method_6078(source);
        return true;
    }

    public void method_6078(class_1282 source) { AccessoriesCapabilityImpl.onDeath(this, source); }
}
