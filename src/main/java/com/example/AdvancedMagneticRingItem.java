/*
 * Defines a wearable ring that, on the server, pulls nearby dropped items toward the player
 * wearing it each tick. It filters them by up to nine item stacks stored in the ring stack's
 * container component. Using the ring in hand opens a 3x3 menu backed by FilterInventory, which
 * copies that component into its slots and writes every change back, so tick reads whatever the
 * menu last saved. Pulled items lose gravity and collision while pulled; tick and onUnequip
 * restore both so items no longer pulled fall normally again.
 */
package com.example;

import io.wispforest.accessories.api.AccessoryItem;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1716;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_238;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3908;
import net.minecraft.class_9288;
import net.minecraft.class_9334;

public class AdvancedMagneticRingItem extends AccessoryItem {

    public AdvancedMagneticRingItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<net.minecraft.class_2561> tooltip, class_1836 type) {
        // Tooltip order is the description, a blank line, hints for tag filters, blacklist,
        // whitelist and opening the menu, then the base accessory lines.
        tooltip.add(net.minecraft.class_2561.method_43471("tooltip.anel.adv_magnetic.desc").method_27692(class_124.field_1080));
        tooltip.add(net.minecraft.class_2561.method_43473());
        tooltip.add(net.minecraft.class_2561.method_43471("tooltip.anel.adv_magnetic.tags").method_27692(class_124.field_1075));
        tooltip.add(net.minecraft.class_2561.method_43471("tooltip.anel.adv_magnetic.blacklist").method_27692(class_124.field_1061));
        tooltip.add(net.minecraft.class_2561.method_43471("tooltip.anel.adv_magnetic.whitelist").method_27692(class_124.field_1060));
        tooltip.add(net.minecraft.class_2561.method_43471("tooltip.anel.adv_magnetic.open").method_27692(class_124.field_1065));
        super.method_7851(stack, context, tooltip, type);
    }

    @Override
    public net.minecraft.class_1271<class_1799> method_7836(net.minecraft.class_1937 world, net.minecraft.class_1657 user, net.minecraft.class_1268 hand) {
        class_1799 stack = user.method_5998(hand);

        // The menu is opened only on the server side; on the client the call just returns the
        // stack.
        if (!world.method_8608()) {
            user.method_17355(new class_3908() {
                @Override
                public net.minecraft.class_2561 method_5476() {
                    return net.minecraft.class_2561.method_43471("menu.anel.filter");
                }

                @Override
                public class_1703 createMenu(int syncId, class_1661 playerInventory, net.minecraft.class_1657 player) {
                    // The anonymous factory captures the stack in the hand, so FilterInventory
                    // reads and writes that stack's component.
                    return new class_1716(syncId, playerInventory, new FilterInventory(stack));
                }
            });
        }

        return net.minecraft.class_1271.method_22427(stack);
    }

    @Override
    public void onEquip(class_1799 stack, io.wispforest.accessories.api.slot.SlotReference reference) {
        // The sound plays only on the server; passing null as the player leaves no player out of
        // hearing it.
        if (!reference.entity().method_37908().method_8608()) {
            reference.entity().method_37908().method_8396(null, reference.entity().method_24515(), class_3417.field_14761.comp_349(), class_3419.field_15248, 1.0F, 1.0F);
        }
    }

    @Override
    public void onUnequip(class_1799 stack, io.wispforest.accessories.api.slot.SlotReference reference) {
        if (!reference.entity().method_37908().method_8608()) {
            // Same server-only sound handling as equipping, but at pitch 0.8.
            reference.entity().method_37908().method_8396(null, reference.entity().method_24515(), class_3417.field_14862.comp_349(), class_3419.field_15248, 1.0F, 0.8F);
            // Os itens que o anel puxava voltam a ter gravidade e colisão
            for (class_1542 item : reference.entity().method_37908().method_8390(class_1542.class, reference.entity().method_5829().method_1014(20.0), itemEntity -> !itemEntity.method_6977())) {
                // The 20-block expansion covers the same area that tick queries (10 for the pull
                // zone plus 10 more).
                item.field_5960 = false;
                item.method_5875(false);
            }
        }
    }

    @Override
    public void tick(class_1799 stack, io.wispforest.accessories.api.slot.SlotReference reference) {
        // Pulling and flag resets run on the server only.
        if (reference.entity().method_37908().method_8608()) return;

        if (reference.entity() instanceof class_1657 player) {
            // A stack without the component yields the default empty container, so an unconfigured
            // ring has no filter and pulls everything.
            class_9288 container = stack.method_57825(class_9334.field_49622, class_9288.field_49334);

            List<class_1799> filterItems = new java.util.ArrayList<>();
            // Uma tocha de redstone no filtro transforma a lista branca em lista negra
            boolean hasRedstoneTorch = false;

            // Redstone torches only set the mode flag and never become filter entries. Example: a
            // filter holding only a torch leaves filterItems empty, so every item is pulled.
            for (class_1799 filterStack : container.method_59714()) {
                if (filterStack.method_31574(net.minecraft.class_1802.field_8530)) hasRedstoneTorch = true;
                else filterItems.add(filterStack);
            }

            final double radius = 10.0;
            // The pull zone is the player's bounding box grown by 10 blocks on every side.
            class_238 box = player.method_5829().method_1009(radius, radius, radius);

            // The query box grows another 10 blocks, so items up to 20 blocks out are found; those
            // outside the pull zone are only reset. Items that cannot be picked up are skipped.
            List<class_1542> items = player.method_37908().method_8390(class_1542.class, box.method_1014(radius), itemEntity -> !itemEntity.method_6977());

            for (class_1542 item : items) {
                // Um item só fica sem gravidade e colisão enquanto é puxado (também os que saíram do raio)
                item.field_5960 = false;
                item.method_5875(false);
                // Items outside the pull zone stop here, after their flags were cleared.
                if (!box.method_994(item.method_5829())) continue;
                // Items whose own block position holds one of these block types are left alone,
                // even when the filter would pull them.
                net.minecraft.class_2680 state = player.method_37908().method_8320(item.method_24515());
                if (state.method_27852(net.minecraft.class_2246.field_10336) ||
                        state.method_27852(net.minecraft.class_2246.field_10099) ||
                        state.method_27852(net.minecraft.class_2246.field_22092) ||
                        state.method_27852(net.minecraft.class_2246.field_22093) ||
                        state.method_27852(net.minecraft.class_2246.field_10523) ||
                        state.method_27852(net.minecraft.class_2246.field_10301)) {
                    continue;
                }

                boolean matchesFilter = false;
                class_1799 groundStack = item.method_6983();

                for (class_1799 filterStack : filterItems) {
                    // Itens renomeados para "namespace:tag" (ou "#namespace:tag") filtram por tag
                    if (filterStack.method_57826(class_9334.field_49631)) {
                        // The name is trimmed and lowercased and must contain a colon; a leading #
                        // is dropped, so "#minecraft:logs" and "minecraft:logs" give the same tag.
                        // A name that does not parse gives a null id and falls through to plain
                        // item matching.
                        String customName = filterStack.method_7964().getString().trim().toLowerCase();
                        if (customName.contains(":")) {
                            String tagString = customName.startsWith("#") ? customName.substring(1) : customName;
                            net.minecraft.class_2960 tagId = net.minecraft.class_2960.method_12829(tagString);
                            if (tagId != null) {
                                net.minecraft.class_6862<net.minecraft.class_1792> tagKey = net.minecraft.class_6862.method_40092(net.minecraft.class_7924.field_41197, tagId);

                                if (groundStack.method_31573(tagKey)) {
                                    matchesFilter = true;
                                    break;
                                }
                            }
                        }
                    }

                    // Every filter entry, renamed or not, also matches ground items of the same
                    // item type.
                    if (groundStack.method_31574(filterStack.method_7909())) {
                        matchesFilter = true;
                        break;
                    }
                }

                // With no filter entries everything is pulled; without a torch only matches are
                // pulled, with a torch matches are skipped. Example: filter {cobblestone} pulls
                // only cobblestone, while {cobblestone, redstone torch} pulls everything except
                // cobblestone.
                boolean shouldPull = true;
                if (!filterItems.isEmpty()) {
                    if (hasRedstoneTorch) {
                        if (matchesFilter) shouldPull = false;
                    } else {
                        if (!matchesFilter) shouldPull = false;
                    }
                }

                if (!shouldPull) continue;

                // Only pulled items get the flags back each tick after the reset above, so they
                // pass through blocks on their way and drop again once released.
                item.field_5960 = true;
                item.method_5875(true);

                net.minecraft.class_243 itemPos = item.method_19538();
                // The target is the player's midpoint: the feet position raised by half the entity
                // height.
                net.minecraft.class_243 targetPos = player.method_19538().method_1031(0, player.method_17682() / 2.0, 0);
                double distance = itemPos.method_1022(targetPos);

                // The ray runs from the item to the target; a block hit means a wall stands
                // between them.
                net.minecraft.class_239 hit = player.method_37908().method_17742(new net.minecraft.class_3959(itemPos, targetPos, net.minecraft.class_3959.class_3960.field_17558, net.minecraft.class_3959.class_242.field_1348, item));
                boolean isBlockedByWall = hit.method_17783() == net.minecraft.class_239.class_240.field_1332;

                // Items closer than 1.5 blocks or behind a wall are teleported to the target and
                // passed to the player collision handler, which attempts the pickup, instead of
                // being flown further.
                if (distance < 1.5 || isBlockedByWall) {
                    item.method_33574(targetPos);
                    item.method_5694(player);
                } else {
                    // The velocity is replaced, not added to, with a unit vector toward the target
                    // scaled to 0.65 blocks per tick, and is marked as changed.
                    net.minecraft.class_243 direction = targetPos.method_1020(itemPos).method_1029();
                    double pullSpeed = 0.65;

                    item.method_18799(direction.method_1021(pullSpeed));
                    item.field_6037 = true;
                }
            }
        }
    }

    /**
     * Nine-slot inventory mirroring the ring's container component; the slot count matches the 3x3
     * menu it backs.
     */
    public static class FilterInventory extends net.minecraft.class_1277 {
        private final class_1799 ringStack;

        public FilterInventory(class_1799 ringStack) {
            super(9);
            this.ringStack = ringStack;
            // Only the first nine stored stacks are loaded, each copied so the slots share no
            // objects with the component.
            class_9288 container = ringStack.method_57825(class_9334.field_49622, class_9288.field_49334);
            List<class_1799> list = new java.util.ArrayList<>();
            container.method_59714().forEach(list::add);
            for (int i = 0; i < Math.min(list.size(), 9); i++) {
                this.method_5447(i, list.get(i).method_7972());
            }
        }

        @Override
        public void method_5431() {
            // Each change rebuilds the whole component from copies of all nine slots and stores it
            // on the captured ring stack.
            super.method_5431();
            List<class_1799> currentStacks = new java.util.ArrayList<>();
            for (int i = 0; i < 9; i++) currentStacks.add(this.method_5438(i).method_7972());
            ringStack.method_57379(class_9334.field_49622, class_9288.method_57493(currentStacks));
        }
    }
}
