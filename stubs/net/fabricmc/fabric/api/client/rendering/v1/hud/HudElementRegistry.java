// Stand-in for Fabric API's HudElementRegistry and HudElement.
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import net.minecraft.client.gui.Gui;
import net.minecraft.resources.Identifier;

import java.util.*;

public final class HudElementRegistry {
    public static final List<HudElement> ELEMENTS = new ArrayList<>();

    /**
     * Ignores both identifiers, which Fabric uses for ordering.
     */
    public static void attachElementBefore(Identifier before, Identifier id, HudElement element) { ELEMENTS.add(element); }

    public interface HudElement { void extractRenderState(Gui.GuiGraphicsExtractor graphics, Object deltaTracker); }
}
