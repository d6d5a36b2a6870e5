// Stand-in for Minecraft's LocalPlayer.
package net.minecraft.client.player;

import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class LocalPlayer {
    public final ClientInput input = new ClientInput();
    public int experienceLevel;
    private final double x, y;
    private Vec3 deltaMovement = new Vec3(0, 0, 0);
    private boolean onGround = true, sprinting;

    public LocalPlayer(double x, double y) { this.x = x; this.y = y; }

    public boolean isCrouching() { return input.keyPresses.shift(); }
    public boolean isSprinting() { return sprinting; }
    public void setSprinting(boolean sprinting) { this.sprinting = sprinting; }
    public boolean isInWater() { return false; }
    public boolean isFallFlying() { return false; }
    public boolean onGround() { return onGround; }
    public void setOnGround(boolean onGround) { this.onGround = onGround; }
    public Vec3 getDeltaMovement() { return deltaMovement; }
    public void setDeltaMovement(Vec3 deltaMovement) { this.deltaMovement = deltaMovement; }
    public AABB getBoundingBox() { return new AABB(x - 0.3, y, 0.2, x + 0.3, y + 1.8, 0.8); }
    public void jumpFromGround() { deltaMovement = new Vec3(deltaMovement.x, 0.42, deltaMovement.z); onGround = false; }
}
