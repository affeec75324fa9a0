/*
 * An accessory ring that records the largest hit its wearer has taken and, on a 5% roll per hit,
 * strikes back at the attacker. processDamageEvent is a static entry point that a caller passes
 * the victim, attacker, damage and ring stack. It stores the record in the stack's custom data
 * component under the same key the tooltip reads. On a successful roll it plays sounds, weakens
 * the attacker and spawns a floating copy of the ring. It then draws a particle line from that
 * copy to the attacker, deals 100 damage, and later removes the copy on the server thread.
 */
package com.example;

import io.wispforest.accessories.api.AccessoryItem;

import java.util.List;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

public class DeathMirrorRingItem extends AccessoryItem {

    public DeathMirrorRingItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        tooltip.add(class_2561.method_43471("tooltip.anel.death_mirror.desc"));
        tooltip.add(class_2561.method_43471("tooltip.anel.death_mirror.chance"));

        // Lemos o nosso Registador NBT
        class_2487 nbt = stack.method_57825(class_9334.field_49628, class_9279.field_49302).method_57461();
        // processDamageEvent is the only writer of this key shown here. The value prints with one
        // decimal, so a stored 7 shows as 7.0.
        float currentMax = nbt.method_10583("MaxDamageRecorded");

        tooltip.add(class_2561.method_43469("tooltip.anel.death_mirror.max_damage", String.format("%.1f", currentMax)));
    }

    /**
     * Processa o dano recebido pelo portador do anel.
     */
    public static void processDamageEvent(class_1309 player, class_1309 attacker, float damageAmount, class_1799 ringStack) {
        // The sounds, particles and spawned entity need a server world. On the client the whole
        // event is skipped, including the recording.
        if (!(player.method_37908() instanceof class_3218 world)) return;

        // 1. A MEMÓRIA: Atualiza o registador de dano máximo no item NBT
        class_2487 nbt = ringStack.method_57825(class_9334.field_49628, class_9279.field_49302).method_57461();
        // The record is read from the stack's custom data each call, so it carries over between
        // hits on the same ring.
        float currentMax = nbt.method_10583("MaxDamageRecorded");

        if (damageAmount > currentMax) {
            // The record only rises and never passes 100. For example, a 150 hit on a ring holding
            // 40 stores 100, and after that no hit changes it.
            float newMax = Math.min(damageAmount, 100.0f); // Limitado a 100
            nbt.method_10548("MaxDamageRecorded", newMax);
            // Without writing the compound back, the stack would keep the old record. The 5% roll
            // below is independent of this step, so every hit is recorded and also gets its
            // chance.
            ringStack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
        }

        // 2. A SORTE (5%)
        if (world.field_9229.method_43057() < 0.05f) {

            // Sons do evento
            world.method_8396(null, player.method_24515(), class_3417.field_15081, class_3419.field_15248, 1.0f, 0.5f);
            world.method_8396(null, player.method_24515(), class_3417.field_14588, class_3419.field_15248, 1.0f, 0.8f);

            // Lentidão e Fraqueza no máximo (255) durante 5 segundos (100 ticks)
            attacker.method_6092(new class_1293(class_1294.field_5909, 100, 255, false, true));
            // Both effects go on the attacker, not the wearer, with the particle flag set.
            attacker.method_6092(new class_1293(class_1294.field_5911, 100, 255, false, true));

            // 3. A APARIÇÃO DO ANEL (Holograma Volador)
            class_1542 hologram = new class_1542(world, player.method_23317(), player.method_23318() + 2.5, player.method_23321(), ringStack.method_7972());
            // The floating item holds a copy of the ring stack, so the worn ring stays in its
            // slot. It appears 2.5 above the wearer's position and is held motionless in the air.
            hologram.method_5875(true); // Sem gravidade
            hologram.method_6988();
            hologram.method_6989();
            hologram.method_5684(true); // Invulnerável
            hologram.method_5834(true); // Brilha
            hologram.method_18800(0, 0, 0); // Parado no ar
            world.method_8649(hologram);

            // 4. O Feixe de Luz do anel até ao inimigo
            class_243 start = hologram.method_19538();
            // The beam ends half the attacker's height above its position, roughly at its middle.
            class_243 end = attacker.method_19538().method_1031(0, attacker.method_17682() / 2.0, 0);
            double distance = start.method_1022(end);
            class_243 direction = end.method_1020(start).method_1029();

            // Desenha o feixe que APONTA para o inimigo
            for (double i = 0; i < distance; i += 0.15) {
                // Points step 0.15 along the unit direction, so a distance of 3.0 gives about 20
                // points. Each point gets two particle bursts and a 40% chance of a third.
                class_243 particlePos = start.method_1019(direction.method_1021(i));

                world.method_14199(class_2398.field_11233, particlePos.field_1352, particlePos.field_1351, particlePos.field_1350, 3, 0.05, 0.05, 0.05, 0.0);
                world.method_14199(class_2398.field_11237, particlePos.field_1352, particlePos.field_1351, particlePos.field_1350, 2, 0.08, 0.08, 0.08, 0.01);
                if (world.field_9229.method_43057() < 0.4f) {
                    world.method_14199(class_2398.field_11249, particlePos.field_1352, particlePos.field_1351, particlePos.field_1350, 1, 0.15, 0.15, 0.15, 0.0);
                }
            }

            // 5. A SENTENÇA (100 de dano)
            attacker.method_5643(world.method_48963().method_48831(), 100.0f);

            // 6. O Atraso do Drop (Só desvanece após 1.5 segundos)
            new Thread(() -> {
                // By the time this wait ends, the 100 damage has already been dealt. The thread
                // only sleeps for 1.5 seconds.
                try {
                    Thread.sleep(1500);
                    // The removal is handed to the server's executor, so the entity is discarded
                    // on the server thread rather than on the sleeping thread.
                    world.method_8503().execute(() -> {
                        hologram.method_31472(); // Destrói a entidade sem deixar itens!
                    });
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }).start();
        }
    }
}
