package com.lanrenor.autoparkour.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import net.fabricmc.loader.api.FabricLoader;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Settings kept in config/autoparkour.json. The defaults are what the settings screen resets to.
 */
public class ModConfig {
    public static ModConfig INSTANCE = new ModConfig();

    public boolean autoParkourEnabled = true;
    public boolean autoSprintEnabled = false;
    public double minDepth = 0.5;
    public double edgeDistance = 0.001;
    public boolean jumpWhileSneaking = false;
    public int minimumJumpCooldown = 10;

    public static void load() {
        try {
            ModConfig loaded = new Gson().fromJson(Files.readString(FabricLoader.getInstance().getConfigDir().resolve("autoparkour.json")), ModConfig.class);
            if (loaded != null) INSTANCE = loaded;
        } catch (Exception e) {
            // A missing or unreadable file keeps the defaults, so the game still starts.
        }
    }

    public static void save() {
        Path file = FabricLoader.getInstance().getConfigDir().resolve("autoparkour.json");
        try {
            Files.createDirectories(file.getParent());
            Files.writeString(file, new GsonBuilder().setPrettyPrinting().create().toJson(INSTANCE));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
