package com.example;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record PortalRingPayload() implements class_8710 {
    // Identificador unico que diz "este pacote veio do meu anel"
    public static final class_8710.class_9154<PortalRingPayload> ID = new class_8710.class_9154<>(class_2960.method_60655(MagnetMod.MOD_ID, "portal_ring_use"));
    // Codec necessario para enviar o pacote pela rede (aqui e vazio porque e so um aviso que a tecla foi tocada)
    public static final class_9139<class_9129, PortalRingPayload> CODEC = class_9139.method_56431(new PortalRingPayload());

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
