/*
 * Client entry point that registers two key bindings, renderers and model layers for the vampire
 * mobs and the silver arrow, two receivers for disguise packets, and the render provider for the
 * silver katana. Key presses are checked at the end of each client tick and sent to the server as
 * empty packets. The server's disguise updates arrive on the disguise_sync and disguise_state
 * channels. Each receiver reads the buffer at once and hands its work to the client thread through
 * client.execute, because network handlers do not run on that thread.
 */
package com.elvevex.vampires;

import com.elvevex.vampires.EntityRenderer.VampireEntityRenderer_F;
import com.elvevex.vampires.EntityRenderer.VampireEntityRenderer_M;
import com.elvevex.vampires.EntityRenderer.VampireGuardEntityRenderer;
import com.elvevex.vampires.EntityRenderer.VampireKingRenderer;
import com.elvevex.vampires.EntityRenderer.VampireLordEntityRenderer_F;
import com.elvevex.vampires.EntityRenderer.VampireLordEntityRenderer_M;
import com.elvevex.vampires.EntityRenderer.VampireQueenRenderer;
import com.elvevex.vampires.Items.SilverKatanaItem;
import com.elvevex.vampires.Renderers.Entity.SilverArrowRenderer;
import com.elvevex.vampires.Renderers.Item.SilverKatanaRenderer;
import com.elvevex.vampires.client.DisguiseTrackerClient;
import com.elvevex.vampires.client.VampireCapeFeatureRenderer_F;
import com.elvevex.vampires.client.VampireCapeFeatureRenderer_M;

import java.util.UUID;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_3675;
import net.minecraft.class_5601;
import net.minecraft.class_5605;
import net.minecraft.class_5607;
import net.minecraft.class_591;
import net.minecraft.class_756;

import org.lwjgl.glfw.GLFW;

import software.bernie.geckolib.animatable.client.RenderProvider;

@Environment(EnvType.CLIENT)
public class VampiresClient implements ClientModInitializer {
    /**
     * Static so the tick callback registered in onInitializeClient can read them; both are null
     * until that method has run.
     */
    private static class_304 toggleKey;
    private static class_304 dashKey;

    /**
     * The disguise_sync payload is a single boolean for the local player. It is read inside the
     * handler, before the deferred task runs, and the task then passes it to
     * BatToggleHandler.setDisguisedLocally.
     */
    public static void registerClientReceiver() {
        ClientPlayNetworking.registerGlobalReceiver(new class_2960("vampires",
                "disguise_sync"), (client, handler, buf, responseSender) -> {
            boolean disguised = buf.readBoolean();

            client.execute(() -> BatToggleHandler.setDisguisedLocally(disguised));
        });
    }

    /**
     * The disguise_state payload is a player UUID followed by a boolean, and it must be read in
     * that order. A true value adds the UUID to DisguiseTrackerClient and a false value removes
     * it.
     */
    public void registerDisguiseStateReceiver() {
        ClientPlayNetworking.registerGlobalReceiver(new class_2960("vampires",
                "disguise_state"), (client, handler, buf, responseSender) -> {
            UUID playerId = buf.method_10790();
            boolean disguised = buf.readBoolean();

            client.execute(() -> {
                if (disguised) {
                    DisguiseTrackerClient.markDisguised(playerId);
                } else {
                    DisguiseTrackerClient.unmarkDisguised(playerId);
                }
            });
        });
    }

    /**
     * Each location pairs a vampires id with the layer name "main". A model built from one of
     * these locations needs a matching registerModelLayer call in onInitializeClient.
     */
    public static final class_5601 VAMPIRE_LAYER_F = new class_5601(
            new class_2960("vampires", "vampire_female"), "main");
    public static final class_5601 VAMPIRE_LAYER_M = new class_5601(
            new class_2960("vampires", "vampire_male"), "main");

    public static final class_5601 VAMPIRE_LORD_LAYER_F = new class_5601(
            new class_2960("vampires", "vampire_lord_female"), "main");
    public static final class_5601 VAMPIRE_LORD_LAYER_M = new class_5601(
            new class_2960("vampires", "vampire_lord_male"), "main");

    public static final class_5601 VAMPIRE_CAPE_LAYER_F = new class_5601(
            new class_2960("vampires", "vampire_cape_f"), "main");
    public static final class_5601 VAMPIRE_CAPE_LAYER_M = new class_5601(
            new class_2960("vampires", "vampire_cape_m"), "main");

    public static final class_5601 VAMPIRE_KING_LAYER = new class_5601(
            new class_2960("vampires", "vampire_king"), "main");

    public static final class_5601 VAMPIRE_QUEEN_LAYER = new class_5601(
            new class_2960("vampires", "vampire_queen"), "main");

    public static final class_5601 VAMPIRE_GUARD_LAYER = new class_5601(
            new class_2960("vampires", "vampire_guard"), "main");

    @Override
    public void onInitializeClient() {
        // The default keys are Z for key.vampires.bat_shift and B for key.vampires.dashKey, and
        // both bindings are grouped under the key.vampires.keybinds category.
        toggleKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.vampires.bat_shift", class_3675.class_307.field_1668, GLFW.GLFW_KEY_Z, "key.vampires.keybinds"));
        dashKey = KeyBindingHelper.registerKeyBinding(new class_304(
        "key.vampires.dashKey", class_3675.class_307.field_1668, GLFW.GLFW_KEY_B, "key.vampires.keybinds"));

        EntityRendererRegistry.register(ModEntities.VAMPIRE_F, VampireEntityRenderer_F::new);
        EntityRendererRegistry.register(ModEntities.VAMPIRE_M, VampireEntityRenderer_M::new);
        EntityRendererRegistry.register(ModEntities.VAMPIRELORD_F, VampireLordEntityRenderer_F::new);
        EntityRendererRegistry.register(ModEntities.VAMPIRELORD_M, VampireLordEntityRenderer_M::new);

        // The mob layers all use the same definition: body model data built with zero dilation on
        // a 64 by 64 texture. A texture drawn at a different size would need these numbers
        // changed.
        EntityModelLayerRegistry.registerModelLayer(VAMPIRE_LAYER_F, () ->
                class_5607.method_32110(class_591.method_32028(class_5605.field_27715, false), 64, 64));
        EntityModelLayerRegistry.registerModelLayer(VAMPIRE_LAYER_M, () ->
                class_5607.method_32110(class_591.method_32028(class_5605.field_27715, false), 64, 64));

        EntityModelLayerRegistry.registerModelLayer(VAMPIRE_LORD_LAYER_F, () ->
                class_5607.method_32110(class_591.method_32028(class_5605.field_27715, false), 64, 64));
        EntityModelLayerRegistry.registerModelLayer(VAMPIRE_LORD_LAYER_M, () ->
                class_5607.method_32110(class_591.method_32028(class_5605.field_27715, false), 64, 64));

        // The cape layers take their geometry from the createCapeModel methods of the cape feature
        // renderers instead of the shared body definition.
        EntityModelLayerRegistry.registerModelLayer(VAMPIRE_CAPE_LAYER_F,
                VampireCapeFeatureRenderer_F::createCapeModel);
        EntityModelLayerRegistry.registerModelLayer(VAMPIRE_CAPE_LAYER_M,
                VampireCapeFeatureRenderer_M::createCapeModel);

        EntityModelLayerRegistry.registerModelLayer(VAMPIRE_KING_LAYER, () ->
                class_5607.method_32110(class_591.method_32028(class_5605.field_27715, false), 64, 64));
        EntityRendererRegistry.register(ModEntities.VAMPIRE_KING, VampireKingRenderer::new);

        EntityModelLayerRegistry.registerModelLayer(VAMPIRE_QUEEN_LAYER, () ->
                class_5607.method_32110(class_591.method_32028(class_5605.field_27715, false), 64, 64));
        EntityRendererRegistry.register(ModEntities.VAMPIRE_QUEEN, VampireQueenRenderer::new);

        EntityModelLayerRegistry.registerModelLayer(VAMPIRE_GUARD_LAYER, () ->
                class_5607.method_32110(class_591.method_32028(class_5605.field_27715, false), 64, 64));
        EntityRendererRegistry.register(ModEntities.VAMPIRE_GUARD, VampireGuardEntityRenderer::new);

        // Runs at the end of every client tick. Each check that succeeds sends an empty packet on
        // the matching ToggleShapeC2SPacket channel, so the server decides what a press actually
        // does.
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (toggleKey.method_1436()) {
                ClientPlayNetworking.send(ToggleShapeC2SPacket.ID, PacketByteBufs.empty());
            }
            if (dashKey.method_1436()) {
                ClientPlayNetworking.send(ToggleShapeC2SPacket.DASHID, PacketByteBufs.empty());
            }
        });

        // Both receivers are registered globally, so they stay in place for every server
        // connection.
        registerClientReceiver();
        registerDisguiseStateReceiver();

        EntityRendererRegistry.register(ModEntities.SILVER_ARROW, SilverArrowRenderer::new);
        // The katana renderer is created the first time it is requested and then reused, so it is
        // not built during initialization and only one instance ever exists.
        SilverKatanaItem.renderProviderHolder.setValue(new RenderProvider() {
            private SilverKatanaRenderer renderer;

            @Override
            public class_756 getCustomRenderer() {
                if (this.renderer == null)
                    this.renderer = new SilverKatanaRenderer();

                return this.renderer;
            }
        });
    }
}
