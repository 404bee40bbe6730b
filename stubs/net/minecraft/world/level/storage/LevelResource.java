// Stand-in for Minecraft.
package net.minecraft.world.level.storage;

public class LevelResource {

    public static final LevelResource f_78182_ = new LevelResource();
}
