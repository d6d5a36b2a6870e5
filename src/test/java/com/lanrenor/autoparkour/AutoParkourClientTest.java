package com.lanrenor.autoparkour;

import com.lanrenor.autoparkour.config.*;
import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder.FieldBuilder;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.*;
import net.minecraft.network.chat.Component;
import org.junit.jupiter.api.*;

import java.nio.file.*;

import static org.junit.jupiter.api.Assertions.*;

/** Plays the stand-in game with a gap from x 4 to 6. */
class AutoParkourClientTest {
    static final Minecraft GAME = Minecraft.getInstance();

    @BeforeEach
    void standTillTheTimersRunOut() {
        ModConfig.INSTANCE = new ModConfig();
        GAME.level = new ClientLevel(4, 5);
        GAME.gui.setOverlayMessage(null);
        GAME.player = new LocalPlayer(0, 1);
        // Sixty idle ticks outlast the toggle message, which the first test shows lasting sixty
        // ticks.
        tick(60);
    }

    /**
     * The stub checks the floor before it moves the player, so a player placed at 4.1 ends its
     * tick at 4.32, over the gap yet still on the ground; the result is true only if the mod
     * jumped it.
     */
    static boolean leavesTheGround(double x, boolean jump, boolean sneak) {
        GAME.player = new LocalPlayer(x, 1);
        GAME.player.input.keyPresses = new ClientInput.Input(true, jump, sneak);
        tick(1);
        return !GAME.player.onGround();
    }

    static String tick(int ticks) {
        for (int i = 0; i < ticks; i++) GAME.tick();
        return GAME.gui.render().toString();
    }

    @Test
    void toggleStopsTheJumpsAndSavesButShowsItsStateForSixtyTicksOnlyWithAPlayer() throws Exception {
        AutoParkourClient.toggleKey.click();
        assertEquals("[message.autoparkour.disabled at 129,172]", tick(1));
        assertFalse(leavesTheGround(4.1, false, false));
        GAME.player = null;
        AutoParkourClient.toggleKey.click();
        tick(1);
        assertTrue(Files.readString(ModConfig.FILE).contains("\"autoParkourEnabled\": true"));
        GAME.player = new LocalPlayer(0, 1);
        assertTrue(tick(57).contains("disabled"));
        assertEquals("[]", tick(1));
    }

    @Test
    void sprintsJumpsTheGapAtItsEdgeAndOnceLandedShowsTheCooldownRaisedForExperienceAndTheActionBar() {
        ModConfig.INSTANCE.autoSprintEnabled = true;
        ModConfig.INSTANCE.minimumJumpCooldown = 40;
        leavesTheGround(0.5, false, false);
        assertEquals("[]", tick(21));
        assertEquals("[§eAuto Parkour Cooldown: 1.5s at 126,172]", tick(1));
        // 0.5 plus one walking step of 0.22, then 22 sprinting steps of 0.28, gives 6.88, so
        // sprinting began after the first tick.
        assertEquals("x 6.88 y 1.00 on the ground sprinting", GAME.player.toString());
        GAME.player.experienceLevel = 1;
        GAME.gui.setOverlayMessage(Component.literal("Saved"));
        assertEquals("[§eAuto Parkour Cooldown: 1.5s at 126,151]", tick(0));
    }

    @Test
    void noSprintUnlessSetOrWhileSneakingAndNoJumpHoldingJumpCoolingDownOrSneakingUnlessAllowed() {
        assertFalse(leavesTheGround(4.1, true, false) || GAME.player.isSprinting());
        ModConfig.INSTANCE.autoSprintEnabled = true;
        assertFalse(leavesTheGround(4.1, false, true) || GAME.player.isSprinting());
        ModConfig.INSTANCE.jumpWhileSneaking = true;
        assertTrue(leavesTheGround(4.1, false, true));
        // The jump just made is still cooling down, so this edge brings no jump.
        assertFalse(leavesTheGround(4.1, false, false));
    }

    @Test
    @SuppressWarnings("unchecked")
    void settingsScreenSavesIntoTheFileButRefusesAValueOutOfRangeAndABrokenFileIsIgnored() throws Exception {
        var screen = (ConfigBuilder) new ModMenuIntegration().getModConfigScreenFactory().create(null);
        // The third entry; the reload below shows that it writes minDepth.
        FieldBuilder depth = screen.entries.get(2);
        depth.value = 9.0;
        assertFalse(screen.save());
        depth.value = 2.5;
        assertTrue(screen.save());
        ModConfig.INSTANCE = new ModConfig();
        ModConfig.load();
        assertEquals(2.5, ModConfig.INSTANCE.minDepth);
        Files.writeString(ModConfig.FILE, "{");
        // The unparsable file must not throw out of load.
        ModConfig.load();
    }
}
