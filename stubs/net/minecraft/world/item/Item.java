// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.Set;

import net.minecraftforge.common.ToolAction;

public class Item {

    private final Set<ToolAction> actions;

    public Item(ToolAction... actions) {
        this.actions = Set.of(actions);
    }

    public boolean canPerformAction(ItemStack stack, ToolAction toolAction) {
        return actions.contains(toolAction);
    }
}
