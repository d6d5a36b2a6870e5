package com.lanrenor.autoparkour.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import net.fabricmc.loader.api.FabricLoader;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

/** Settings kept in config/autoparkour.json. The defaults are what the settings screen resets to. */
public class ModConfig {
    /**
     * load() replaces this object, so read ModConfig.INSTANCE each time rather than keeping a
     * reference.
     */
    public static ModConfig INSTANCE = new ModConfig();
    public static final Path FILE = FabricLoader.getInstance().getConfigDir().resolve("autoparkour.json");

    public boolean autoParkourEnabled = true;
    public boolean autoSprintEnabled;
    public double minDepth = 0.5;
    public double edgeDistance = 0.001;
    public boolean jumpWhileSneaking;
    public int minimumJumpCooldown = 10;

    public static void load() {
        try {
            ModConfig loaded = new Gson().fromJson(Files.readString(FILE), ModConfig.class);
            // Gson gives null for an empty file; fields missing from the JSON keep the defaults
            // above.
            if (loaded != null) INSTANCE = loaded;
        } catch (Exception e) {
            // A missing or unreadable file keeps the defaults, so the game still starts.
        }
    }

    public static void save() {
        try {
            Files.createDirectories(FILE.getParent());
            Files.writeString(FILE, new GsonBuilder().setPrettyPrinting().create().toJson(INSTANCE));
        } catch (IOException e) {
            // A failed write is not swallowed, unlike a failed load.
            throw new UncheckedIOException(e);
        }
    }
}
