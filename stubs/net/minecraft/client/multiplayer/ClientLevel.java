// Stand-in for Minecraft's ClientLevel: a floor at y 0 from x -5 to 19 but for the gaps.
package net.minecraft.client.multiplayer;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.phys.AABB;

import java.util.*;

public class ClientLevel {
    private final List<AABB> blocks = new ArrayList<>();

    public ClientLevel(int... gaps) {
        for (int x = -5; x < 20; x++) if (Arrays.binarySearch(gaps, x) < 0) blocks.add(new AABB(x, 0, 0, x + 1, 1, 1));
    }

    public List<AABB> getBlockCollisions(LocalPlayer entity, AABB box) { return blocks.stream().filter(box::intersects).toList(); }
}
