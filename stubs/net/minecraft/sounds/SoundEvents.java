// Stand-in for Minecraft.
package net.minecraft.sounds;

public class SoundEvents {

    public static final String f_12088_ = "f_12088_";
}
