// Stand-in for Minecraft's client, window and font (6 pixels a character); main is the start.
package net.minecraft.client;

import com.lanrenor.autoparkour.config.ModConfig;
import com.terraformersmc.modmenu.api.ModMenuApi;
import me.shedaniel.clothconfig2.api.ConfigBuilder;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.ClientInput;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;

import java.nio.file.Files;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public LocalPlayer player;
    public ClientLevel level;
    public final Gui gui = new Gui();
    public final Font font = new Font();

    private Minecraft() { FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient); }

    public static Minecraft getInstance() { return INSTANCE; }
    /**
     * Returns the client itself; Minecraft returns its Window.
     */
    public Minecraft getWindow() { return this; }
    /**
     * Fixed here; in Minecraft the scaled size follows the window and GUI scale.
     */
    public int getGuiScaledWidth() { return 427; }
    public int getGuiScaledHeight() { return 240; }

    public void tick() {
        if (player != null) player.tick(level);
        ClientTickEvents.END_CLIENT_TICK.forEach(listener -> listener.onEndTick(this));
    }

    /**
     * Every character is 6 pixels wide here, while Minecraft's font widths vary by glyph.
     */
    public static class Font { public int width(Component text) { return 6 * text.getString().length(); } }

    public static void main(String[] args) throws Exception {
        Minecraft game = getInstance();
        game.level = new ClientLevel(4, 5);
        game.player = new LocalPlayer(0.5, 1);
        game.player.input.keyPresses = new ClientInput.Input(true, false, false);
        for (int tick = 1; tick <= 75; tick++) {
            if (tick == 35 || tick == 70) KeyMappingHelper.KEY_MAPPINGS.get(0).click();
            if (tick == 50) { game.player.experienceLevel = 1; game.gui.setOverlayMessage(Component.literal("Action bar")); }
            game.tick();
            System.out.println("tick " + tick + ": " + game.player + ", HUD " + game.gui.render());
        }
        var screen = (ConfigBuilder) FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class).get(0).getModConfigScreenFactory().create(null);
        System.out.println("Save accepted: " + screen.save());
        System.out.println(Files.readString(ModConfig.FILE));
    }
}
