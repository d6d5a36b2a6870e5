// Stand-in for Fabric API's HudElementRegistry and HudElement.
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import net.minecraft.client.gui.Gui;
import net.minecraft.resources.Identifier;

import java.util.*;

public final class HudElementRegistry {
    public static final List<Identifier> ORDER = new ArrayList<>(List.of(VanillaHudElements.CHAT));
    public static final Map<Identifier, HudElement> ELEMENTS = new LinkedHashMap<>();

    public static void attachElementBefore(Identifier before, Identifier id, HudElement element) { ORDER.add(ORDER.indexOf(before), id); ELEMENTS.put(id, element); }

    public interface HudElement { void extractRenderState(Gui.GuiGraphicsExtractor graphics, Object deltaTracker); }
}
