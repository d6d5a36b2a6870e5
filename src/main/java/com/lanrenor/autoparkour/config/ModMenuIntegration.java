/*
 * Supplies the config screen that Mod Menu opens. Each time the screen is opened, a fresh Cloth
 * Config screen is built whose fields start from the current values in `ModConfig.INSTANCE`. On
 * save, each entry's save consumer writes its edited value back into that shared instance, and
 * `ModConfig.save` persists it. The tick code reads those fields every tick, so saved changes
 * apply without a restart.
 */
package com.lanrenor.autoparkour.config;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.minecraft.network.chat.Component;

public class ModMenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        // The factory runs per opening, not once, so the screen always starts from the live
        // values, including a toggle changed by the hotkey.
        return parent -> {
            // `parent` is the screen returned to when this one closes.
            ConfigBuilder builder = ConfigBuilder.create()
                    .setParentScreen(parent)
                    .setTitle(Component.translatable("title.autoparkour.config"));

            // Attaches the ModConfig.save() method to the Save button/screen closing
            builder.setSavingRunnable(ModConfig::save);

            // All six options share one category. The min, max and default calls clamp and reset
            // the inputs: depth from 0 to 5 blocks, edge margin from 0 to 1 block, and cooldown
            // from 0 to 40 ticks. A cooldown of 0 allows an edge check on every grounded tick.
            ConfigCategory general = builder.getOrCreateCategory(Component.translatable("category.autoparkour.general"));
            ConfigEntryBuilder entryBuilder = builder.entryBuilder();

            // 1. Auto Parkour
            general.addEntry(entryBuilder.startBooleanToggle(Component.translatable("option.autoparkour.auto_parkour"), ModConfig.INSTANCE.autoParkourEnabled)
                    .setDefaultValue(true)
                    .setSaveConsumer(newValue -> ModConfig.INSTANCE.autoParkourEnabled = newValue)
                    .build());

            // 2. Auto Sprint
            general.addEntry(entryBuilder.startBooleanToggle(Component.translatable("option.autoparkour.auto_sprint"), ModConfig.INSTANCE.autoSprintEnabled)
                    .setDefaultValue(false)
                    .setSaveConsumer(newValue -> ModConfig.INSTANCE.autoSprintEnabled = newValue)
                    .build());

            // 3. Min Depth
            general.addEntry(entryBuilder.startDoubleField(Component.translatable("option.autoparkour.min_depth"), ModConfig.INSTANCE.minDepth)
                    .setDefaultValue(0.5)
                    .setMin(0.0)
                    .setMax(5.0)
                    .setTooltip(Component.translatable("option.autoparkour.min_depth.tooltip"))
                    .setSaveConsumer(newValue -> ModConfig.INSTANCE.minDepth = newValue)
                    .build());

            // 4. Edge Distance
            general.addEntry(entryBuilder.startDoubleField(Component.translatable("option.autoparkour.edge_distance"), ModConfig.INSTANCE.edgeDistance)
                    .setDefaultValue(0.001)
                    .setMin(0.0)
                    .setMax(1.0)
                    .setTooltip(Component.translatable("option.autoparkour.edge_distance.tooltip"))
                    .setSaveConsumer(newValue -> ModConfig.INSTANCE.edgeDistance = newValue)
                    .build());

            // 5. Sneak Jump
            general.addEntry(entryBuilder.startBooleanToggle(Component.translatable("option.autoparkour.sneak_jump"), ModConfig.INSTANCE.jumpWhileSneaking)
                    .setDefaultValue(false)
                    .setSaveConsumer(newValue -> ModConfig.INSTANCE.jumpWhileSneaking = newValue)
                    .build());

            // 6. Cooldown
            general.addEntry(entryBuilder.startIntField(Component.translatable("option.autoparkour.cooldown"), ModConfig.INSTANCE.minimumJumpCooldown)
                    .setDefaultValue(10)
                    .setMin(0)
                    .setMax(40)
                    .setTooltip(Component.translatable("option.autoparkour.cooldown.tooltip"))
                    .setSaveConsumer(newValue -> ModConfig.INSTANCE.minimumJumpCooldown = newValue)
                    .build());

            // Nothing reaches `ModConfig` until the screen is saved.
            return builder.build();
        };
    }
}
