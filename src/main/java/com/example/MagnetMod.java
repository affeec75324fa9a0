/*
 * Registers each ring item under the "anel" namespace, adds one server damage hook, declares five
 * client-to-server payload types with their server receivers, and lists the rings in a creative
 * item group. The item constants are created once when the class loads. Registration, the damage
 * hook, the packet handlers and the group listing all use these same instances, so a handler can
 * find the matching ring in a player's accessory slots. Damage passes through one ALLOW_DAMAGE
 * callback. It may cancel damage to tagged golems, and it forwards attacks on players to the death
 * mirror ring. Each payload receiver checks again on the server that the ring is equipped before
 * it runs that ring's action.
 */
package com.example;

import io.wispforest.accessories.api.AccessoriesCapability;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1473;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_8111;

/**
 * Acts as the mod initializer, so the loader calls onInitialize once at startup.
 */
public class MagnetMod implements ModInitializer {

    /**
     * Namespace for every item ID registered below; an ID is this plus the ring's name, for
     * example anel:magnetic_ring.
     */
    public static final String MOD_ID = "anel";

    /**
     * Every ring except the explosion ring is built with the same settings call and argument 1.
     * These single instances are the keys for the registry, the accessory lookups and the
     * item-group listing.
     */
    public static final class_1792 MAGNETIC_RING = new MagneticRingItem(new class_1792.class_1793().method_7889(1));
    public static final class_1792 ADVANCED_MAGNETIC_RING = new AdvancedMagneticRingItem(new class_1792.class_1793().method_7889(1));
    public static final class_1792 FLIGHT_RING = new FlightRingItem(new class_1792.class_1793().method_7889(1));
    public static final class_1792 HEALING_RING = new HealingRingItem(new class_1792.class_1793().method_7889(1));
    public static final class_1792 VOID_RING = new VoidRingItem(new class_1792.class_1793().method_7889(1));
    public static final class_1792 BUILDER_RING = new BuilderRingItem(new class_1792.class_1793().method_7889(1));
    public static final class_1792 ANTI_HUNGER_RING = new AntiHungerRing(new class_1792.class_1793().method_7889(1));
    public static final class_1792 VOID_RESCUE_RING = new VoidRescueRing(new class_1792.class_1793().method_7889(1));
    public static final class_1792 PORTAL_RING = new PortalRing(new class_1792.class_1793().method_7889(1));

    public static final class_1792 VAMPIRISM_RING = new VampirismRing(new class_1792.class_1793().method_7889(1));
    public static final class_1792 SCULK_RING = new SculkRing(new class_1792.class_1793().method_7889(1));
    public static final class_1792 ICE_RING = new IceRing(new class_1792.class_1793().method_7889(1));
    public static final class_1792 AQUATIC_RING = new AquaticRing(new class_1792.class_1793().method_7889(1));
    public static final class_1792 EXPERIENCE_RING = new ExperienceRing(new class_1792.class_1793().method_7889(1));
    public static final class_1792 TIME_RING = new TimeRingItem(new class_1792.class_1793().method_7889(1));
    public static final class_1792 DEATH_MIRROR_RING = new DeathMirrorRingItem(new class_1792.class_1793().method_7889(1));
    public static final class_1792 PUMPKIN_RING = new PumpkinRingItem(new class_1792.class_1793().method_7889(1));
    /**
     * Only the explosion ring uses a different settings call, with 3, and it skips the call the
     * other rings get, so its item limits differ from theirs.
     */
    public static final class_1792 EXPLOSION_RING = new ExplosionRingItem(new class_1792.class_1793().method_7895(3));
    public static final class_1792 SPIRIT_OF_VENGEANCE_RING = new SpiritOfVengeanceRingItem(new class_1792.class_1793().method_7889(1));

    /**
     * Items are registered first, then the vampirism hook, the damage callback, the payload types,
     * their receivers and the item-group listing.
     */
    @Override
    public void onInitialize() {
        // Registro dos Anéis
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(MOD_ID, "magnetic_ring"), MAGNETIC_RING);
        // These ID strings are what saved stacks refer to, so renaming one detaches items already
        // stored under the old name.
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(MOD_ID, "advanced_magnetic_ring"), ADVANCED_MAGNETIC_RING);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(MOD_ID, "flight_ring"), FLIGHT_RING);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(MOD_ID, "healing_ring"), HEALING_RING);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(MOD_ID, "void_ring"), VOID_RING);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(MOD_ID, "builder_ring"), BUILDER_RING);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(MOD_ID, "anti_hunger_ring"), ANTI_HUNGER_RING);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(MOD_ID, "void_rescue_ring"), VOID_RESCUE_RING);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(MOD_ID, "portal_ring"), PORTAL_RING);

        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(MOD_ID, "vampirism_ring"), VAMPIRISM_RING);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(MOD_ID, "sculk_ring"), SCULK_RING);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(MOD_ID, "ice_ring"), ICE_RING);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(MOD_ID, "aquatic_ring"), AQUATIC_RING);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(MOD_ID, "experience_ring"), EXPERIENCE_RING);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(MOD_ID, "time_ring"), TIME_RING);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(MOD_ID, "death_mirror_ring"), DEATH_MIRROR_RING);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(MOD_ID, "pumpkin_ring"), PUMPKIN_RING);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(MOD_ID, "explosion_ring"), EXPLOSION_RING);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(MOD_ID, "spirit_of_vengeance_ring"), SPIRIT_OF_VENGEANCE_RING);

        // The vampirism ring sets up its listener through its own static call instead of the
        // shared damage callback below, after all items are registered.
        VampirismRing.registerEvent();

        // Evento de Dano (golem de neve e Espelho da Morte)
        ServerLivingEntityEvents.ALLOW_DAMAGE.register((entity, source, amount) -> {
            // --- REGRAS DE BLOQUEIO DE NEVE ---
            if (entity instanceof class_1473 snowGolem) {
                // Only entities that carry this exact command tag are protected; the string must
                // match, character for character, the tag added elsewhere.
                if (snowGolem.method_5752().contains("anel.pumpking_golem.melt_immune")) {
                    // Any of these five damage types cancels the hit. Other sources fall through
                    // and, because the entity is not a player, reach the final return true.
                    if (source.method_49708(class_8111.field_42337) || source.method_49708(class_8111.field_42335) || 
                        source.method_49708(class_8111.field_42338) || source.method_49708(class_8111.field_42339) || 
                        source.method_49708(class_8111.field_42342)) {
                        return false; // Cancela o dano
                    }
                }
            }

            // --- ESPELHO DA MORTE ---
            if (entity instanceof class_3222 player) {
                // The mirror runs only when the source has a living attacker; a null attacker or a
                // non-living one skips it.
                class_1297 attackerEntity = source.method_5529();
                if (attackerEntity instanceof class_1309 attacker) {
                    // Null when the player has no accessories data, which is why it is checked
                    // before use.
                    var capability = AccessoriesCapability.get(player);
                    if (capability != null && capability.isEquipped(DEATH_MIRROR_RING)) {
                        // Runs once for each equipped mirror, so two mirrors process the same hit
                        // twice, each with its own stack. It never cancels the damage, because
                        // execution still reaches return true.
                        capability.getEquipped(DEATH_MIRROR_RING).forEach(stackReference -> {
                            DeathMirrorRingItem.processDamageEvent(player, attacker, amount, stackReference.stack());
                        });
                    }
                }
            }
            // True lets the damage proceed; this applies to every case not cancelled above.
            return true;
        });

        // Registro dos Payloads
        PayloadTypeRegistry.playC2S().register(PortalRingPayload.ID, PortalRingPayload.CODEC);
        // All five payload types are registered for the client-to-server direction before any
        // receiver below is tied to their IDs.
        PayloadTypeRegistry.playC2S().register(IceRingPayload.ID, IceRingPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(ExperienceRingPayload.ID, ExperienceRingPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(TimeRingPayload.ID, TimeRingPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(ExplosionRingPayload.ID, ExplosionRingPayload.CODEC);

        // Handlers de Lógica do Servidor
        ServerPlayNetworking.registerGlobalReceiver(PortalRingPayload.ID, (payload, context) -> {
            // Queues the work on the server executor, so the player, its equipment and its world
            // are read and changed from the server's main thread.
            context.server().execute(() -> {
                class_3222 player = context.player();
                AccessoriesCapability capability = AccessoriesCapability.get(player);
                // The equipped check is repeated here, so a packet sent without the ring equipped
                // does nothing. With two portal rings, each stack is activated in turn using its
                // own saved anchor.
                if (capability != null && capability.isEquipped(PORTAL_RING)) {
                    capability.getEquipped(PORTAL_RING).forEach(ref -> {
                        PortalRing.activatePortal(player, player.method_37908(), ref.stack());
                    });
                }
            });
        });

        // Unlike the other receivers, this one acts once however many ice rings are equipped, and
        // it passes no stack.
        ServerPlayNetworking.registerGlobalReceiver(IceRingPayload.ID, (payload, context) -> {
            context.server().execute(() -> {
                class_3222 player = context.player();
                AccessoriesCapability capability = AccessoriesCapability.get(player);
                if (capability != null && capability.isEquipped(ICE_RING)) {
                    // Gets the world through a different accessor than the other handlers use.
                    IceRing.activateFreeze(player, player.method_51469());
                }
            });
        });

        ServerPlayNetworking.registerGlobalReceiver(ExperienceRingPayload.ID, (payload, context) -> {
            context.server().execute(() -> {
                class_3222 player = context.player();
                AccessoriesCapability capability = AccessoriesCapability.get(player);
                if (capability != null && capability.isEquipped(EXPERIENCE_RING)) {
                    // Each equipped experience ring is handled in turn, with the player's current
                    // world and that ring's own stack.
                    capability.getEquipped(EXPERIENCE_RING).forEach(ref -> {
                        ExperienceRing.handleXP(player, player.method_37908(), ref.stack());
                    });
                }
            });
        });

        ServerPlayNetworking.registerGlobalReceiver(TimeRingPayload.ID, (payload, context) -> {
            context.server().execute(() -> {
                class_3222 player = context.player();
                AccessoriesCapability capability = AccessoriesCapability.get(player);
                if (capability != null && capability.isEquipped(TIME_RING)) {
                    // Toggles once per equipped time ring on each packet, so two equipped rings
                    // both flip.
                    capability.getEquipped(TIME_RING).forEach(ref -> {
                        TimeRingItem.toggle(player, ref.stack());
                    });
                }
            });
        });

        ServerPlayNetworking.registerGlobalReceiver(ExplosionRingPayload.ID, (payload, context) -> {
            context.server().execute(() -> {
                class_3222 player = context.player();
                AccessoriesCapability capability = AccessoriesCapability.get(player);
                if (capability != null && capability.isEquipped(EXPLOSION_RING)) {
                    // This is the only handler that reads the payload. Its charging flag is copied
                    // onto every equipped explosion ring, so a true packet followed by a false one
                    // sets the flag and then clears it on each stack.
                    capability.getEquipped(EXPLOSION_RING).forEach(ref -> {
                        ExplosionRingItem.setCharging(player, ref.stack(), payload.isCharging());
                    });
                }
            });
        });

        // Adicionando ao Grupo de Itens
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(content -> {
            // Rings appear in the creative tab in the order of these calls; a ring left out here
            // is still registered but is not listed.
            content.method_45421(MAGNETIC_RING);
            content.method_45421(ADVANCED_MAGNETIC_RING);
            content.method_45421(FLIGHT_RING);
            content.method_45421(HEALING_RING);
            content.method_45421(VOID_RING);
            content.method_45421(BUILDER_RING);
            content.method_45421(ANTI_HUNGER_RING);
            content.method_45421(VOID_RESCUE_RING);
            content.method_45421(PORTAL_RING);

            content.method_45421(VAMPIRISM_RING);
            content.method_45421(SCULK_RING);
            content.method_45421(ICE_RING);
            content.method_45421(AQUATIC_RING);
            content.method_45421(EXPERIENCE_RING);
            content.method_45421(TIME_RING);
            content.method_45421(DEATH_MIRROR_RING);
            content.method_45421(PUMPKIN_RING);
            content.method_45421(EXPLOSION_RING);
            // A new ring needs an entry here, as well as a constant and a registry call above, to
            // show up in the tab.
            content.method_45421(SPIRIT_OF_VENGEANCE_RING);
        });
    }
}
