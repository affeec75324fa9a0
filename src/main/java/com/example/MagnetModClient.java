/*
 * Registers client-side renderers for the ring items and five key bindings, then on the end of
 * every client tick turns key input into network payloads sent to the server. The portal, ice,
 * experience and time keys send one empty payload per queued press. The explosion key sends a
 * boolean payload only when its held state changes, using the wasExplosionKeyPressed field to
 * remember the previous tick. The bindings are stored in static fields during onInitializeClient,
 * before the tick handler reads them.
 */
package com.example;

import io.wispforest.accessories.api.client.AccessoriesRendererRegistry;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1792;
import net.minecraft.class_304;
import net.minecraft.class_3675;

public class MagnetModClient implements ClientModInitializer {
    private static class_304 portalKeyBinding;
    private static class_304 iceKeyBinding;
    private static class_304 xpKeyBinding;
    private static class_304 timeKeyBinding;
    private static class_304 explosionKeyBinding;

    /**
     * Holds the explosion key's state from the previous tick; it starts false, so a key already
     * held on the first tick with a player still sends true once.
     */
    private boolean wasExplosionKeyPressed = false;

    @Override
    public void onInitializeClient() {
        // 1. Registro do Renderizador de Aneis
        RingRenderer ringRenderer = new RingRenderer();
        // All eighteen rings in this array share the single RingRenderer created above.
        class_1792[] allRings = {
            MagnetMod.MAGNETIC_RING, MagnetMod.ADVANCED_MAGNETIC_RING, MagnetMod.FLIGHT_RING,
            MagnetMod.HEALING_RING, MagnetMod.VOID_RING, MagnetMod.BUILDER_RING, 
            MagnetMod.ANTI_HUNGER_RING, MagnetMod.VOID_RESCUE_RING, MagnetMod.PORTAL_RING,
            MagnetMod.VAMPIRISM_RING, MagnetMod.SCULK_RING, MagnetMod.ICE_RING, 
            MagnetMod.AQUATIC_RING, MagnetMod.EXPERIENCE_RING, MagnetMod.TIME_RING,
            MagnetMod.DEATH_MIRROR_RING, MagnetMod.PUMPKIN_RING, MagnetMod.EXPLOSION_RING
        };
        for (class_1792 ring : allRings) {
            // The supplier returns the same captured instance on every call, so any state inside
            // RingRenderer is shared by every ring listed.
            AccessoriesRendererRegistry.registerRenderer(ring, () -> ringRenderer);
        }

        // Anel do Espírito da Vingança
        SpiritOfVengeanceRenderer vengeanceRenderer = new SpiritOfVengeanceRenderer();
        // This ring gets its own renderer instead of the shared one.
        AccessoriesRendererRegistry.registerRenderer(MagnetMod.SPIRIT_OF_VENGEANCE_RING, () -> vengeanceRenderer);
        

        // 2. Registo das Teclas (Keybindings): R, V, X, Y, B
        portalKeyBinding = KeyBindingHelper.registerKeyBinding(new class_304("key.anel.use_portal", class_3675.class_307.field_1668, class_3675.field_31907, "category.anel.keys"));
        iceKeyBinding = KeyBindingHelper.registerKeyBinding(new class_304("key.anel.use_ice", class_3675.class_307.field_1668, class_3675.field_31911, "category.anel.keys"));
        xpKeyBinding = KeyBindingHelper.registerKeyBinding(new class_304("key.anel.use_xp", class_3675.class_307.field_1668, class_3675.field_31913, "category.anel.keys"));
        timeKeyBinding = KeyBindingHelper.registerKeyBinding(new class_304("key.anel.toggle_time", class_3675.class_307.field_1668, class_3675.field_31914, "category.anel.keys"));
        explosionKeyBinding = KeyBindingHelper.registerKeyBinding(new class_304("key.anel.charge_explosion", class_3675.class_307.field_1668, class_3675.field_32016, "category.anel.keys"));

        // 3. Evento de Teclado (Processamento Único)
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            while (portalKeyBinding.method_1436()) if (client.field_1724 != null) ClientPlayNetworking.send(new PortalRingPayload());
            while (iceKeyBinding.method_1436()) if (client.field_1724 != null) ClientPlayNetworking.send(new IceRingPayload());
            while (xpKeyBinding.method_1436()) if (client.field_1724 != null) ClientPlayNetworking.send(new ExperienceRingPayload());
            while (timeKeyBinding.method_1436()) if (client.field_1724 != null) ClientPlayNetworking.send(new TimeRingPayload());

            // Edge detection is skipped while there is no player, so the flag keeps its old value;
            // a key released during that time sends false on the first tick after the player
            // returns.
            if (client.field_1724 != null) {
                // Reads whether the key is held now instead of counting queued presses. Example:
                // held on ticks 1 to 3 and released on tick 4 sends true on tick 1, nothing on
                // ticks 2 and 3, and false on tick 4.
                boolean isExplosionPressed = explosionKeyBinding.method_1434();
                
                // Detecta: Tecla ACABOU de ser PRESSIONADA
                if (isExplosionPressed && !wasExplosionKeyPressed) {
                    ClientPlayNetworking.send(new ExplosionRingPayload(true));
                    // Setting the flag right after sending stops the same press from sending true
                    // again on later ticks.
                    wasExplosionKeyPressed = true;
                }
                // Detecta: Tecla ACABOU de ser SOLTA
                else if (!isExplosionPressed && wasExplosionKeyPressed) {
                    ClientPlayNetworking.send(new ExplosionRingPayload(false));
                    // Resetting here lets the next press send true again.
                    wasExplosionKeyPressed = false;
                }
            }
        });
    }
}
