// Stand-in for Minecraft's LocalPlayer: it walks along x, falls and lands.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class LocalPlayer {
    public final ClientInput input = new ClientInput();
    public int experienceLevel;
    private double x, y;
    private Vec3 deltaMovement = new Vec3(0, 0, 0);
    private boolean onGround = true, sprinting;

    public LocalPlayer(double x, double y) { this.x = x; this.y = y; }

    public void tick(ClientLevel level) {
        // Fixed speeds with no acceleration or friction, unlike Minecraft's gradual speed changes.
        double dx = input.hasForwardImpulse() ? (sprinting ? 0.28 : 0.22) : 0, dy = deltaMovement.y - 0.08;
        var below = level.getBlockCollisions(this, getBoundingBox().move(0, dy, 0));
        onGround = !below.isEmpty();
        y = onGround ? below.get(0).maxY() : y + dy;
        if (level.getBlockCollisions(this, getBoundingBox().move(dx, 0, 0)).isEmpty()) x += dx; else dx = 0;
        deltaMovement = new Vec3(dx, onGround ? 0 : dy, 0);
    }

    public boolean isCrouching() { return input.keyPresses.shift(); }
    public boolean isSprinting() { return sprinting; }
    public void setSprinting(boolean sprinting) { this.sprinting = sprinting; }
    /**
     * Always false here, as is isFallFlying below; Minecraft checks the player's actual state.
     */
    public boolean isInWater() { return false; }
    public boolean isFallFlying() { return false; }
    public boolean onGround() { return onGround; }
    public Vec3 getDeltaMovement() { return deltaMovement; }
    public AABB getBoundingBox() { return new AABB(x - 0.3, y, 0.2, x + 0.3, y + 1.8, 0.8); }
    public void jumpFromGround() { deltaMovement = new Vec3(deltaMovement.x, 0.42, deltaMovement.z); onGround = false; }
    public String toString() { return String.format("x %.2f y %.2f", x, y) + (onGround ? " on the ground" : "") + (sprinting ? " sprinting" : ""); }
}
