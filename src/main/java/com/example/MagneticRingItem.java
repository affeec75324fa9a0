package com.example;

import io.wispforest.accessories.api.AccessoryItem;
import io.wispforest.accessories.api.slot.SlotReference;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3959;

/**
 * Pulls dropped items inside a 5-block box toward the wearer, on the server only.
 */
public class MagneticRingItem extends AccessoryItem {

    public MagneticRingItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        // Descrição do item
        tooltip.add(class_2561.method_43471("tooltip.anel.magnetic.desc")
                .method_27692(class_124.field_1080));

        // Linha em branco
        tooltip.add(class_2561.method_43473());

        // Como ativar
        tooltip.add(class_2561.method_43471("tooltip.anel.equip_to_activate")
                .method_27695(class_124.field_1060, class_124.field_1067));

        super.method_7851(stack, context, tooltip, type);
    }

    @Override
    public void onEquip(class_1799 stack, SlotReference reference) {
        // Efeito sonoro quando o Anel for equipado
        if (!reference.entity().method_37908().method_8608()) {
            // Runs only on the server, so the sound is played once and not also by the client.
            reference.entity().method_37908().method_8396(null, 
                reference.entity().method_24515(), 
                class_3417.field_14761.comp_349(), 
                class_3419.field_15248, 1.0f, 1.0f);
        }
    }

    @Override
    public void onUnequip(class_1799 stack, SlotReference reference) {
        // Efeito sonoro quando o Anel for desequipado
        if (!reference.entity().method_37908().method_8608()) {
            reference.entity().method_37908().method_8396(null, 
                reference.entity().method_24515(), 
                class_3417.field_14862.comp_349(), 
                class_3419.field_15248, 1.0f, 0.8f);
            // Os itens que o anel puxava voltam a ter gravidade e colisão
            for (class_1542 item : reference.entity().method_37908().method_8390(class_1542.class, reference.entity().method_5829().method_1014(10.0), item -> !item.method_6977())) {
                item.field_5960 = false;
                item.method_5875(false);
            }
        }
    }

    @Override
    public void tick(class_1799 stack, SlotReference reference) {
        if (reference.entity().method_37908().method_8608()) return;

        // Verifica se a entidade é um jogador
        if (reference.entity() instanceof class_1657 player) {
                
            double range = 5.0; // Raio de puxamento
            class_238 box = player.method_5829().method_1009(range, range, range);
            // The search box is grown by another 5 so items that have just left the pull box are
            // still found and released below.
            List<class_1542> items = player.method_37908().method_8390(class_1542.class, box.method_1014(range), item -> !item.method_6977());

            for (class_1542 item : items) {
                // Fora do raio o item volta a ter gravidade e colisão
                if (!box.method_994(item.method_5829())) {
                    item.field_5960 = false;
                    item.method_5875(false);
                    continue;
                }
                item.field_5960 = true;         // Permite atravessar blocos
                item.method_5875(true);         // Torna o item flutuante

                class_243 itemPos = item.method_19538();    // Posição atual do item
                // Feet plus half the height; with a height of 1.8 the target is 0.9 above the
                // feet.
                class_243 targetPos = player.method_19538().method_1031(0, player.method_17682() / 2.0, 0);    // Centro do jogador
                    
                double distance = itemPos.method_1022(targetPos); // Distância entre item e jogador
                    
                // Checagem de Colisão (Raycasting)
                class_239 hit = player.method_37908().method_17742(new class_3959(itemPos, targetPos, class_3959.class_3960.field_17558, class_3959.class_242.field_1348, item));
                // Walls cannot hold items back because of no-clip, so a blocked item is taken at
                // once instead of being pulled through.
                boolean isBlockedByWall = hit.method_17783() == class_239.class_240.field_1332;

                // A. LÓGICA DE COLETA (Perto o suficiente OU bloqueado por parede)
                if (distance < 1.5 || isBlockedByWall) {
                    // Moving the item first puts it at the player before the pickup runs.
                    item.method_33574(targetPos); // Teletransporta o item direto para o jogador
                    item.method_5694(player);       // Executa a lógica de coleta padrão
                // B. LÓGICA DE PUXAR (Ainda longe)
                } else {
                    // Vetor da direção para o ímã
                    class_243 pullDir = targetPos.method_1020(itemPos).method_1029();
                    double speed = 0.35;    // Velocidade de puxão

                    // Velocity is replaced, not added, so the speed stays at 0.35 per tick
                    // whatever the distance: an item 4 away crosses the 1.5 limit in about 8
                    // ticks.
                    item.method_18799(pullDir.method_1021(speed));
                    item.field_6037 = true;    // Informa que a velocidade mudou (sincroniza com clientes)
                }
            }
        }
    }
}
