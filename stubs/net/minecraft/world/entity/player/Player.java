// Stand-in for Minecraft's Player; one that no server owns.
package net.minecraft.world.entity.player;

public class Player {
    public static final String PERSISTED_NBT_TAG = "PlayerPersisted";
}
