// Stand-in for Minecraft.
package net.minecraft.core.registries;

import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ToolActions;

public class BuiltInRegistries {

    /**
     * Only six items, unlike Minecraft's full item registry.
     */
    public static final Registry<Item> f_257033_ = new Registry<>(Map.of(
            "minecraft:stick", new Item(),
            "minecraft:diamond_pickaxe", new Item(ToolActions.PICKAXE_DIG),
            "minecraft:iron_axe", new Item(ToolActions.AXE_DIG),
            "minecraft:iron_shovel", new Item(ToolActions.SHOVEL_DIG),
            "minecraft:stone_hoe", new Item(ToolActions.HOE_DIG),
            "minecraft:shears", new Item(ToolActions.SHEARS_DIG)));
}
