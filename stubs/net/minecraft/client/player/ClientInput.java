// Stand-in for Minecraft's ClientInput.
package net.minecraft.client.player;

public class ClientInput {
    public Input keyPresses = new Input(false, false, false);

    public boolean hasForwardImpulse() { return keyPresses.forward(); }

    public record Input(boolean forward, boolean jump, boolean shift) { }
}
