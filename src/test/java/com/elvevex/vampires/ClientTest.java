/*
 * Renders mod content through a client-mode instance and inspects what was recorded. The entity
 * render dispatcher returns a recorder whose drawn entries carry a texture, entity, entity type,
 * subject and model part names, and GeckoLib renderers expose what they last rendered. The tests
 * cover the seven vampire mobs, held silver weapons, the bat disguise as seen by the client, the
 * silver arrow's rotations, the Z and B bindings with their translations, and item tooltips.
 * DisguiseTrackerClient is used through static calls keyed by UUID. A test that marks a player
 * undoes the mark afterwards, either in a finally block or by toggling back.
 */
package com.elvevex.vampires;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.elvevex.vampires.Renderers.Item.SilverKatanaRenderer;
import com.elvevex.vampires.client.DisguiseTrackerClient;
import com.elvevex.vampires.entity.SilverArrowEntity;
import java.util.List;
import java.util.Map;
import net.fabricmc.loader.impl.launch.Launcher;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2477;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_304;
import net.minecraft.class_3222;
import net.minecraft.class_4597;
import net.minecraft.class_7833;
import net.minecraft.class_898;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;
import software.bernie.geckolib.animatable.client.RenderProvider;
import software.bernie.geckolib.core.animation.Animation;
import software.bernie.geckolib.renderer.GeoRenderer;

class ClientTest {
    /**
     * The twelve model parts of a player-shaped model, in drawing order. Mobs are compared against
     * this exact list, so a reordered or extra part fails.
     */
    private static final List<String> PLAYER_PARTS = List.of("head", "hat", "body", "jacket", "right_arm", "right_sleeve", "left_arm",
            "left_sleeve", "right_leg", "right_pants", "left_leg", "left_pants");
    private final MinecraftServer server = Launcher.start("client");
    private final class_310 client = class_310.method_1551();
    private final class_3222 player = Game.join(server);

    private static class_2960 vampires(String path) { return new class_2960("vampires", path); }

    @Test
    void theSevenMobsRenderWithTheirTexturesAndModelParts() {
        // Each of the seven entity types maps to its texture path in the vampires namespace;
        // Map.of throws on a duplicate key, so each type can appear only once.
        Map<class_1299<?>, String> textures = Map.of(
                ModEntities.VAMPIRE_F, "textures/entity/vampire_skin_f.png",
                ModEntities.VAMPIRE_M, "textures/entity/vampire_skin_m.png",
                ModEntities.VAMPIRELORD_F, "textures/entity/vampire_lord_skin_f.png",
                ModEntities.VAMPIRELORD_M, "textures/entity/vampire_lord_skin_m.png",
                ModEntities.VAMPIRE_KING, "textures/entity/vampire_king.png",
                ModEntities.VAMPIRE_QUEEN, "textures/entity/vampire_queen.png",
                ModEntities.VAMPIRE_GUARD, "textures/entity/vampire_guard.png");
        class_898 dispatcher = client.method_1561();
        textures.forEach((type, texture) -> {
            // Each mob is created in the client world and rendered directly. Its first drawn entry
            // must be this mob, with its own texture and the twelve player parts.
            class_1297 mob = type.method_5883(client.field_1687);
            class_4597.Recorder drawn = dispatcher.render(mob);
            assertEquals(vampires(texture), drawn.drawn.get(0).texture(), type.toString());
            assertSame(mob, drawn.drawn.get(0).entity());
            assertEquals(PLAYER_PARTS, drawn.drawn.get(0).parts(), type.toString());
            // Only the two plain vampires wear a cape. For them, a second entry drawn with the
            // cape texture holds the single part cape, making 2 entries in all; every other mob
            // draws 1.
            boolean caped = type == ModEntities.VAMPIRE_F || type == ModEntities.VAMPIRE_M;
            List<class_4597.Drawn> cape = drawn.drawnWith(vampires("textures/entity/vampire_cape.png"));
            assertEquals(caped ? 1 : 0, cape.size(), type.toString());
            if (caped) assertEquals(List.of("cape"), cape.get(0).parts());
            assertEquals(caped ? 2 : 1, drawn.drawn.size(), type + " " + drawn);
        });
        // A guard holding a silver sword in the field_6173 slot draws the sword as its second
        // entry, after the body.
        class_1297 guard = ModEntities.VAMPIRE_GUARD.method_5883(client.field_1687);
        guard.method_5673(class_1304.field_6173, new class_1799(ModItems.SILVER_SWORD));
        class_4597.Recorder drawn = dispatcher.render(guard);
        assertEquals(vampires("textures/item/silver_sword.png"), drawn.drawn.get(1).texture());
    }

    @Test
    void aDisguisedPlayerIsDrawnAsABat() {
        class_898 dispatcher = client.method_1561();
        class_4597.Recorder asPlayer = dispatcher.render(client.field_1724);
        // Undisguised, the local player draws the wide steve texture with the twelve player parts,
        // which is the baseline for the disguised case.
        assertEquals(new class_2960("textures/entity/player/wide/steve.png"), asPlayer.drawn.get(0).texture());
        assertEquals(PLAYER_PARTS, asPlayer.drawn.get(0).parts());

        // Marking the local player's UUID makes the next render draw only a bat: one entry of type
        // field_6108 with the bat texture and wing parts, and no right_leg anywhere in the
        // recorder.
        DisguiseTrackerClient.markDisguised(client.field_1724.method_5667());
        try {
            class_4597.Recorder asBat = dispatcher.render(client.field_1724);
            assertEquals(1, asBat.drawn.size(), asBat.toString());
            assertEquals(class_1299.field_6108, asBat.drawn.get(0).entityType());
            assertEquals(new class_2960("textures/entity/bat.png"), asBat.drawn.get(0).texture());
            assertTrue(asBat.drawn.get(0).parts().containsAll(List.of("head", "body", "right_wing", "left_wing")));
            assertFalse(asBat.parts().contains("right_leg"));
        } finally {
            DisguiseTrackerClient.unmarkDisguised(client.field_1724.method_5667());
        }
    }

    @Test
    void aHeldKatanaIsDrawnByItsGeckoLibRendererPlayingIdle() {
        class_1799 katana = new class_1799(ModItems.SILVER_KATANA);
        class_1297 guard = ModEntities.VAMPIRE_GUARD.method_5883(client.field_1687);
        guard.method_5673(class_1304.field_6173, katana);
        class_4597.Recorder drawn = client.method_1561().render(guard);
        // The drawn subject is the very stack given to the guard, checked by identity.
        assertSame(katana, drawn.drawn.get(1).subject());
        assertEquals(vampires("textures/item/silver_katana.png"), drawn.drawn.get(1).texture());
        assertEquals(List.of("silver_katana"), drawn.drawn.get(1).parts());
        // RenderProvider.of(katana) must hand out a SilverKatanaRenderer. Its last render records
        // the geo model, the animation file and an idle loop on the controller named controller.
        SilverKatanaRenderer renderer = assertInstanceOf(SilverKatanaRenderer.class, RenderProvider.of(katana).getCustomRenderer());
        GeoRenderer.Rendered r = renderer.getLastRendered();
        assertSame(katana, r.subject());
        assertEquals(vampires("geo/item/silver_katana.geo.json"), r.model());
        assertEquals(vampires("animations/item/silver_katana.animation.json"), r.animation());
        assertEquals(new GeoRenderer.Played("controller", "idle", Animation.LoopType.LOOP), r.controller("controller"));
    }

    @Test
    void theSilverArrowIsTurnedToItsYawAndPitch() {
        SilverArrowEntity arrow = new SilverArrowEntity(ModEntities.SILVER_ARROW, client.field_1687);
        arrow.method_36456(90);
        arrow.method_36457(30);
        class_4597.Recorder drawn = client.method_1561().render(arrow);
        // The arrow's renderer is fetched from the dispatcher and cast to GeoRenderer so that the
        // render just made can be read back.
        GeoRenderer.Rendered r = ((GeoRenderer<?>) client.method_1561().method_3953(arrow)).getLastRendered();
        assertEquals(vampires("geo/entity/silver_arrow.geo.json"), r.model());
        assertEquals(vampires("textures/entity/silver_arrow.png"), drawn.drawn.get(0).texture());
        // The rotations must come in this order: 90 degrees about field_40716 from the first
        // angle, then 30 degrees about field_40714 from the second. Swapping them fails the list
        // comparison.
        assertEquals(List.of(class_7833.field_40716.rotationDegrees(90), class_7833.field_40714.rotationDegrees(30)), r.rotations());
        assertEquals("idle", r.controller("controller").animation());
    }

    @Test
    void theBatKeyTurnsAVampireIntoABatOnTheClientToo() {
        Game.use(player, ModItems.Vampire_Blood);
        // Drinking the blood alone does not mark the client tracker.
        assertFalse(DisguiseTrackerClient.isDisguised(player.method_5667()));
        client.pressKey(GLFW.GLFW_KEY_Z);
        client.tick();
        assertTrue(BatToggleHandler.isDisguised(player));
        assertTrue(DisguiseTrackerClient.isDisguised(player.method_5667()));
        assertTrue(BatToggleHandler.isDisguisedLocally());
        assertEquals(class_1299.field_6108, client.method_1561().render(client.field_1724).drawn.get(0).entityType());
        // A second client tick without a new press must not toggle again, so the bat form stays.
        client.tick();
        assertTrue(BatToggleHandler.isDisguised(player), "one press toggles once");
        // A second press toggles back and clears both the tracker and the local flag.
        client.pressKey(GLFW.GLFW_KEY_Z);
        client.tick();
        assertFalse(DisguiseTrackerClient.isDisguised(player.method_5667()));
        assertFalse(BatToggleHandler.isDisguisedLocally());
    }

    @Test
    void theBatAndDashKeysAreBoundToZAndB() {
        Map<String, Integer> keys = new java.util.HashMap<>();
        for (class_304 binding : client.getKeyBindings()) {
            // Only bindings in the key.vampires.keybinds category are collected, keyed by
            // translation key, so the map must hold exactly the two mod keys, on Z and B.
            if ("key.vampires.keybinds".equals(binding.getCategory())) keys.put(binding.getTranslationKey(), binding.getCode());
        }
        assertEquals(Map.of("key.vampires.bat_shift", GLFW.GLFW_KEY_Z, "key.vampires.dashKey", GLFW.GLFW_KEY_B), keys);
        for (String key : List.of("key.vampires.bat_shift", "key.vampires.dashKey", "key.vampires.keybinds")) {
            // Both key names and the category itself need a translation entry.
            assertTrue(class_2477.getInstance().hasTranslation(key), key);
        }
    }

    private List<String> tooltip(class_1792 item) {
        List<class_2561> lines = new java.util.ArrayList<>();
        // Tooltip lines are collected with the BASIC context and turned into plain strings.
        item.method_7851(new class_1799(item), client.field_1687, lines, class_1836.BASIC);
        return lines.stream().map(class_2561::getString).toList();
    }

    @Test
    void tooltipsReadTheirTranslatedLines() {
        // The sword and ring tooltips must be exactly these lines; for the arrow and the katana,
        // only the first line is checked.
        assertEquals(List.of("A sword of pure silver.", "This item burns vampires!"), tooltip(ModItems.SILVER_SWORD));
        assertEquals("An arrow tipped with silver.", tooltip(ModItems.Silver_Arrow).get(0));
        assertEquals("A katana forged of silver.", tooltip(ModItems.SILVER_KATANA).get(0));
        assertEquals(List.of("A golden ring with a UV coating", "Prevents vampires from getting hurt in sunlight"), tooltip(ModItems.UV_Ring));
        assertEquals("Vampires", ModItems.VAMPIRES_GROUP.method_7737().getString());
    }
}
