// Stand-in for Minecraft's Gui with GuiAccessor mixed in; its graphics keep what is drawn.
package net.minecraft.client.gui;

import com.lanrenor.autoparkour.mixin.GuiAccessor;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;

import java.util.*;

public class Gui implements GuiAccessor {
    private Component overlayMessageString;
    private int overlayMessageTime;

    /**
     * The timer is never lowered here, whereas Minecraft's Gui counts it down each tick until the
     * message fades.
     */
    public void setOverlayMessage(Component message) { overlayMessageString = message; overlayMessageTime = 60; }
    public Component getOverlayMessageString() { return overlayMessageString; }
    public int getOverlayMessageTime() { return overlayMessageTime; }

    public List<String> render() {
        var graphics = new GuiGraphicsExtractor();
        HudElementRegistry.ELEMENTS.forEach(element -> element.extractRenderState(graphics, null));
        return graphics;
    }

    public static class GuiGraphicsExtractor extends ArrayList<String> {
        public void text(Minecraft.Font font, Component text, int x, int y, int colour, boolean shadow) { add(text.getString() + " at " + x + "," + y); }
    }
}
