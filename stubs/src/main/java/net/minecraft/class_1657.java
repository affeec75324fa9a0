// Stand-in for Minecraft 1.21.1: PlayerEntity (abilities, hunger, XP with the game's arithmetic, cooldowns, inventory, screens, attack).
package net.minecraft;

import java.util.OptionalInt;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;

public abstract class class_1657 extends class_1309 {
    public int field_7520, field_7495;
    public float field_7510;
    public class_1703 field_7512;
    private final class_1656 abilities = new class_1656();
    private final class_1702 hungerManager = new class_1702();
    private final class_1796 itemCooldownManager = new class_1796();
    private final class_1661 inventory = new class_1661();

    protected class_1657(class_1937 world) { super(class_1299.field_6097, world); }

    public abstract boolean method_7337();

    public class_1656 method_31549() { return abilities; }

    public class_1702 method_7344() { return hungerManager; }

    public class_1796 method_7357() { return itemCooldownManager; }

    public class_1661 method_31548() { return inventory; }

    public void method_7355() {
    }

    public void method_7353(class_2561 message, boolean overlay) {
    }

    /**
     * Always opens the menu with sync id 1, whereas the server player counts its sync ids up and
     * the base player class opens nothing.
     */
    public OptionalInt method_17355(class_3908 factory) {
        field_7512 = factory.createMenu(1, inventory, this);
        return OptionalInt.of(1);
    }

    public void method_7324(class_1297 target) {
        // A hit allowed by the callback deals a fixed 1 damage in this stub, with no attack
        // attribute, cooldown, critical hit or knockback.
        if (AttackEntityCallback.EVENT.invoker().interact(this, field_6002, class_1268.field_5808, target, null) == class_1269.field_5811)
            target.method_5643(field_6002.method_48963().method_48802(this), 1.0F);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        itemCooldownManager.method_7903();
    }

    public int method_7349() {
        if (field_7520 >= 30) return 112 + (field_7520 - 30) * 9;
        return field_7520 >= 15 ? 37 + (field_7520 - 15) * 5 : 7 + field_7520 * 2;
    }

    public void method_7255(int experience) {
        field_7510 += (float) experience / method_7349();
        field_7495 = Math.max(field_7495 + experience, 0);
        while (field_7510 < 0.0F) {
            float f = field_7510 * method_7349();
            if (field_7520 > 0) {
                method_7316(-1);
                field_7510 = 1.0F + f / method_7349();
            } else {
                method_7316(-1);
                field_7510 = 0.0F;
            }
        }
        while (field_7510 >= 1.0F) {
            field_7510 = (field_7510 - 1.0F) * method_7349();
            method_7316(1);
            field_7510 /= method_7349();
        }
    }

    public void method_7316(int levels) {
        field_7520 += levels;
        if (field_7520 < 0) {
            field_7520 = 0;
            field_7510 = 0.0F;
            field_7495 = 0;
        }
    }
}
