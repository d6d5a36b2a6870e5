// Stand-in for Cloth Config's ConfigBuilder; the built screen is the builder itself.
package me.shedaniel.clothconfig2.api;

import me.shedaniel.clothconfig2.api.ConfigEntryBuilder.FieldBuilder;
import net.minecraft.network.chat.Component;

import java.util.*;

public class ConfigBuilder {
    public final List<FieldBuilder<?>> entries = new ArrayList<>();
    private Runnable savingRunnable;

    public static ConfigBuilder create() { return new ConfigBuilder(); }
    /**
     * Parent screen and title are both dropped here.
     */
    public ConfigBuilder setParentScreen(Object parent) { return this; }
    public ConfigBuilder setTitle(Component title) { return this; }
    public void setSavingRunnable(Runnable savingRunnable) { this.savingRunnable = savingRunnable; }
    public ConfigCategory getOrCreateCategory(Component name) { return entries::add; }
    public ConfigEntryBuilder entryBuilder() { return new ConfigEntryBuilder(); }
    /**
     * Returns the builder itself; Cloth Config builds a Screen.
     */
    public ConfigBuilder build() { return this; }

    public boolean save() {
        if (!entries.stream().allMatch(FieldBuilder::inRange)) return false;
        entries.forEach(FieldBuilder::save);
        savingRunnable.run();
        return true;
    }
}
