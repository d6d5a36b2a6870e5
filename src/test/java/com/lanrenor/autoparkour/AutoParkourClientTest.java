package com.lanrenor.autoparkour;

import com.lanrenor.autoparkour.config.ModConfig;
import com.terraformersmc.modmenu.api.ModMenuApi;
import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder.FieldBuilder;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.ClientInput;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.nio.file.Files;
import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.*;

/** Starts the mod through fabric.mod.json, as Fabric does, then plays the stand-in game. */
class AutoParkourClientTest {
    static final Minecraft GAME = Minecraft.getInstance();
    static final Path FILE = Path.of("run/config/autoparkour.json");

    static {
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        GAME.level = new ClientLevel(4, 5);
    }

    @BeforeEach
    void defaults() {
        ModConfig.INSTANCE = new ModConfig();
        GAME.gui.setOverlayMessage(null);
    }

    /** The player stands at x till the mod's timers run out, then walks a tick toward the gap. */
    static boolean jumps(double x, boolean jump, boolean sneak) {
        GAME.player = new LocalPlayer(x, 1);
        tick(60);
        GAME.player.input.keyPresses = new ClientInput.Input(true, jump, sneak);
        return walked();
    }

    static boolean walked() {
        GAME.player.setDeltaMovement(new Vec3(0.22, 0, 0));
        tick(1);
        return GAME.player.getDeltaMovement().y == 0.42;
    }

    static void tick(int ticks) {
        for (int i = 0; i < ticks; i++) GAME.tick();
    }

    static String pressAndDraw() {
        AutoParkourClient.toggleKey.click();
        tick(1);
        return GAME.gui.render().toString();
    }

    @Test
    void startRegistersKeyPAndOverlayBeforeChat() {
        assertEquals('P', KeyMappingHelper.KEY_MAPPINGS.get(0).key);
        assertEquals("autoparkour", AutoParkourClient.toggleKey.category.id().path());
        assertEquals("overlay", HudElementRegistry.ORDER.get(0).path());
    }

    @Test
    void toggleFlipsAndSavesButShowsItsStateForSixtyTicksOnlyWithAPlayer() throws Exception {
        jumps(0.5, false, false);
        assertEquals("[message.autoparkour.disabled at 129,172]", pressAndDraw());
        LocalPlayer player = GAME.player;
        GAME.player = null;
        pressAndDraw();
        assertTrue(Files.readString(FILE).contains("\"autoParkourEnabled\": true"));
        GAME.player = player;
        tick(58);
        assertTrue(GAME.gui.render().get(0).contains("disabled"));
        tick(1);
        assertEquals("[]", GAME.gui.render().toString());
    }

    @Test
    void autoSprintWhenSet() {
        ModConfig.INSTANCE.autoSprintEnabled = true;
        jumps(0.5, false, false);
        assertTrue(GAME.player.isSprinting());
    }

    @Test
    void jumpsAtTheEdgeButNotWithABlockAheadWhileSneakingUnlessAllowedHoldingJumpOrCoolingDown() {
        assertTrue(jumps(4.1, false, false));
        GAME.player.setOnGround(true);
        assertFalse(walked());
        assertFalse(jumps(3.5, false, false));
        assertFalse(jumps(4.1, false, true));
        assertFalse(jumps(4.1, true, false));
        ModConfig.INSTANCE.jumpWhileSneaking = true;
        assertTrue(jumps(4.1, false, true));
    }

    @Test
    void cooldownShowsOnTheGround() {
        ModConfig.INSTANCE.minimumJumpCooldown = 40;
        jumps(4.1, false, false);
        tick(9);
        assertEquals("[]", GAME.gui.render().toString());
        GAME.player.setOnGround(true);
        tick(1);
        assertEquals("[§eAuto Parkour Cooldown: 1.5s at 126,172]", GAME.gui.render().toString());
    }

    @Test
    void overlayRisesForExperienceAndTheActionBar() {
        jumps(0.5, false, false);
        GAME.player.experienceLevel = 1;
        GAME.gui.setOverlayMessage(Component.literal("Saved"));
        assertEquals("[message.autoparkour.disabled at 129,151]", pressAndDraw());
    }

    @Test
    void settingsAreKeptAndABrokenFileLeavesTheDefaults() throws Exception {
        ModConfig.INSTANCE.minDepth = 2.5;
        ModConfig.save();
        defaults();
        ModConfig.load();
        assertEquals(2.5, ModConfig.INSTANCE.minDepth);
        Files.writeString(FILE, "{");
        defaults();
        ModConfig.load();
        assertEquals(0.5, ModConfig.INSTANCE.minDepth);
    }

    @Test
    @SuppressWarnings("unchecked")
    void settingsScreenSavesAValueButRefusesOneOutOfRange() {
        var screen = (ConfigBuilder) FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class).get(0).getModConfigScreenFactory().create(null);
        var depth = (FieldBuilder<Double>) screen.entries.get(2);
        depth.value = 9.0;
        assertFalse(screen.save());
        depth.value = 2.0;
        assertTrue(screen.save());
        ModConfig.load();
        assertEquals(2.0, ModConfig.INSTANCE.minDepth);
    }
}
