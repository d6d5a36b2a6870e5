/*
 * Adds a client-side helper for movement: a key that turns auto-jumping on and off, optional
 * auto-sprint, and a jump made just before the player walks off an edge. One end-of-tick callback
 * handles the key, sprinting, the cooldown countdown and the edge check in `checkAndJump`. A HUD
 * element drawn before chat shows the message that the tick callback leaves in `currentMessage`
 * and `messageTicks`. All settings are read from `ModConfig.INSTANCE` on every tick, so edits take
 * effect at once.
 */
package com.lanrenor.autoparkour;

import com.mojang.blaze3d.platform.InputConstants;
import com.lanrenor.autoparkour.config.ModConfig;
import com.lanrenor.autoparkour.mixin.GuiAccessor;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.hud.VanillaHudElements;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class AutoParkourClient implements ClientModInitializer {
    public static KeyMapping toggleKey;
    /**
     * Ticks left before another auto-jump is allowed. `checkAndJump` sets it, and the tick
     * callback lowers it by one each tick.
     */
    private int jumpCooldown = 0;
    /**
     * The tick callback and the HUD element share this field and `currentMessage`. The HUD draws
     * only while this is above zero and the message is non-null.
     */
    private int messageTicks = 0;
    private Component currentMessage = null;

    @Override
    public void onInitializeClient() {
        ModConfig.load();

        KeyMapping.Category easyParkourCategory = KeyMapping.Category.register(
                Identifier.fromNamespaceAndPath("autoparkour", "autoparkour")
        );

        toggleKey = KeyMappingHelper.registerKeyMapping(new KeyMapping(
                "key.autoparkour.toggle",
                InputConstants.Type.KEYSYM,
                GLFW.GLFW_KEY_P,
                easyParkourCategory
        ));

        // Register tick logic and the toggle hotkey listener
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // The loop drains every queued press. Two presses in one tick flip the setting twice,
            // leaving it unchanged, and save both times.
            while (toggleKey.consumeClick()) {
                ModConfig.INSTANCE.autoParkourEnabled = !ModConfig.INSTANCE.autoParkourEnabled;
                ModConfig.save();
                if (client.player != null) {
                    currentMessage = Component.translatable(ModConfig.INSTANCE.autoParkourEnabled ?
                            "message.autoparkour.enabled"
                        : "message.autoparkour.disabled");
                    messageTicks = 60; // Show for ~3 seconds
                }
            }

            LocalPlayer player = client.player;
            // Past this point the code needs a player, so it bails out, but only after the toggle
            // has been handled.
            if (player == null) return;

            // 1. Auto Sprint Logic
            if (ModConfig.INSTANCE.autoSprintEnabled && !player.isCrouching() && !player.isSprinting() && player.input.hasForwardImpulse() && !player.isInWater() && !player.isFallFlying()) {
                player.setSprinting(true);
            }

            // 2. Cooldown & Feedback Logic
            if (jumpCooldown > 0) {
                jumpCooldown--;
                if (player.onGround()) {
                    // Show cooldown above hotbar
                    currentMessage = Component.literal("§eAuto Parkour Cooldown: " + String.format("%.1f", jumpCooldown / 20.0) + "s");
                    messageTicks = 5;
                }
            } else if (messageTicks > 0) {
                // The message countdown only runs when no cooldown is active.
                messageTicks--;
            }

            // 3. Auto Parkour Jump Logic
            if (ModConfig.INSTANCE.autoParkourEnabled &&
                    player.onGround() &&
                    !player.input.keyPresses.jump() &&
                    jumpCooldown <= 0 &&
                    (ModConfig.INSTANCE.jumpWhileSneaking || !player.isCrouching()) &&
                    player.getDeltaMovement().horizontalDistanceSqr() > 0.001) {

                // The squared speed must exceed 0.001, which is about 0.032 blocks per tick
                // horizontally, so standing still or drifting never triggers the check.
                checkAndJump(player, client);
            }
        });
        // Register the HUD Overlay Before chat
        HudElementRegistry.attachElementBefore(
                VanillaHudElements.CHAT,
                Identifier.fromNamespaceAndPath("autoparkour", "overlay"),
                (graphics, deltaTracker) -> {
                    Minecraft client = Minecraft.getInstance();
                    if (client.player == null || messageTicks <= 0 || currentMessage == null) return;

                    int width = client.getWindow().getGuiScaledWidth();
                    int height = client.getWindow().getGuiScaledHeight();
                    // With a scaled height of 240, the text sits at y 172. It moves to 166 when an
                    // XP level number is shown, and to 151 if an action-bar message is also up.
                    int y = height - 68;
                    if (client.player.experienceLevel > 0) y -= 6;

                    // Move up while the vanilla action bar message is showing
                    GuiAccessor gui = (GuiAccessor) client.gui;
                    if (gui.getOverlayMessageTime() > 0 && gui.getOverlayMessageString() != null) {
                        y -= 15;
                    }

                    int textWidth = client.font.width(currentMessage);
                    // The x position centres the text. The colour -1 is opaque white.
                    graphics.text(client.font, currentMessage, (width - textWidth) / 2, y, -1, true);
                }
        );
    }

    private void checkAndJump(LocalPlayer player, Minecraft client) {
        Vec3 velocity = player.getDeltaMovement();
        // This keeps `normalize` away from a near-zero vector.
        if (velocity.horizontalDistanceSqr() < 0.00001) return;

        Vec3 horizontalVec = new Vec3(velocity.x, 0, velocity.z);
        Vec3 direction = horizontalVec.normalize();
        Vec3 offset = direction.scale(ModConfig.INSTANCE.edgeDistance);
        // The look-ahead is one tick of movement plus the configured margin. For example, velocity
        // (0.2, 0, 0) with `edgeDistance` 0.001 gives an offset of 0.201 on x.
        Vec3 totalOffset = horizontalVec.add(offset);

        AABB currentBox = player.getBoundingBox();
        AABB aheadBox = currentBox.move(totalOffset.x, 0.0, totalOffset.z);
        // Region below the next position; no collisions there means an edge is ahead
        AABB dropBox = aheadBox.move(0, -0.05, 0).expandTowards(0, -ModConfig.INSTANCE.minDepth, 0);

        // `dropBox` spans from 0.05 below the shifted box's top down to `minDepth` plus 0.05 below
        // its feet. Any block shape anywhere in that span blocks the jump, including a wall at
        // body height. A jump happens only when nothing is found.
        if (client.level != null && !client.level.getBlockCollisions(player, dropBox).iterator().hasNext()) {
            player.jumpFromGround();
            // The cooldown is counted in ticks.
            jumpCooldown = ModConfig.INSTANCE.minimumJumpCooldown;
        }
    }
}
