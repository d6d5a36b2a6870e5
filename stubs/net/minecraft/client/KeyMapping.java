// Stand-in for Minecraft's KeyMapping.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;
import net.minecraft.resources.Identifier;

public class KeyMapping {
    private int clickCount;

    /**
     * Name, key and category are all ignored here.
     */
    public KeyMapping(String name, InputConstants.Type type, int key, Category category) { }

    public void click() { clickCount++; }
    public boolean consumeClick() { if (clickCount == 0) return false; clickCount--; return true; }

    public record Category(Identifier id) { public static Category register(Identifier id) { return new Category(id); } }
}
