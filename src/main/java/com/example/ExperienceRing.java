/*
 * An accessory ring that stores experience levels in its own stack. handleXP moves one level per
 * call from the player into the ring, or from the ring back to the player, depending on a check on
 * the player. The count lives under the stored_xp key of the custom data component, which the
 * tooltip reads with the same default of 0. The drop rule keeps the ring on death, so the stored
 * count stays with it.
 */
package com.example;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_9334;

public class ExperienceRing extends io.wispforest.accessories.api.AccessoryItem {

	public ExperienceRing(class_1792.class_1793 settings) {
		super(settings);
	}

	@Override
	public io.wispforest.accessories.api.DropRule getDropRule(class_1799 stack, io.wispforest.accessories.api.slot.SlotReference reference, net.minecraft.class_1282 source) {
		// KEEP is returned whatever the stack, slot or damage source.
		return io.wispforest.accessories.api.DropRule.KEEP;
	}

	@Override
	public void method_7851(class_1799 stack, net.minecraft.class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
		class_2487 nbt = stack.method_57825(class_9334.field_49628, net.minecraft.class_9279.field_49302).method_57461();
		// A ring without the key shows 0.
		int storedLevels = nbt.method_10545("stored_xp") ? nbt.method_10550("stored_xp") : 0;

		tooltip.add(class_2561.method_43471("tooltip.anel.xp.desc").method_27692(class_124.field_1080));
		tooltip.add(class_2561.method_43469("tooltip.anel.xp.stored", storedLevels).method_27692(class_124.field_1060));

		tooltip.add(class_2561.method_43473());
		tooltip.add(class_2561.method_43471("tooltip.anel.xp.use_store").method_27692(class_124.field_1065));
		tooltip.add(class_2561.method_43471("tooltip.anel.xp.use_extract").method_27692(class_124.field_1075));

		// Aviso claro de que precisa estar no acessório!
		tooltip.add(class_2561.method_43473());
		tooltip.add(class_2561.method_43471("tooltip.anel.equip_to_activate").method_27695(class_124.field_1060, class_124.field_1067));

		super.method_7851(stack, context, tooltip, type);
	}

	/**
	 * One call moves exactly one level, so a caller moves several levels by calling repeatedly.
	 */
	public static void handleXP(class_3222 player, class_1937 world, class_1799 stack) {
		class_2487 nbt = stack.method_57825(class_9334.field_49628, net.minecraft.class_9279.field_49302).method_57461();
		// The count is read fresh each call, so calls build on each other: a ring at 4 goes to 5
		// and then 6 in store mode.
		int storedLevels = nbt.method_10545("stored_xp") ? nbt.method_10550("stored_xp") : 0;

		if (player.method_5715()) {
			// Storing needs the player's level field above zero. The -1 call and the increment
			// move one level across.
			if (player.field_7520 > 0) {
				player.method_7316(-1);
				storedLevels++;

				// Writing the compound back through the set call is what makes the stack hold the
				// new count.
				nbt.method_10569("stored_xp", storedLevels);
				stack.method_57379(class_9334.field_49628, net.minecraft.class_9279.method_57456(nbt));

				world.method_8396(null, player.method_24515(), class_3417.field_14627, class_3419.field_15248, 0.5f, 1.2f);
				player.method_7353(class_2561.method_43470("§a1 Nível Guardado! Total: " + storedLevels), true);
			} else {
				player.method_7353(class_2561.method_43470("§cVocê não tem níveis de XP suficientes para guardar!"), true);
			}
		} else {
			// Extraction stops at 0, so the count never goes negative, and an empty ring only
			// sends a message.
			if (storedLevels > 0) {
				storedLevels--;
				player.method_7316(1);

				nbt.method_10569("stored_xp", storedLevels);
				stack.method_57379(class_9334.field_49628, net.minecraft.class_9279.method_57456(nbt));

				world.method_8396(null, player.method_24515(), class_3417.field_14709, class_3419.field_15248, 0.5f, 1.0f);
				// Both modes report the new total back to the player.
				player.method_7353(class_2561.method_43470("§b1 Nível Sacado! Restante: " + storedLevels), true);
			} else {
				player.method_7353(class_2561.method_43470("§cO anel está vazio!"), true);
			}
		}
	}
}
