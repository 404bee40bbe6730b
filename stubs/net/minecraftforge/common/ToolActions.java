// Stand-in for Forge.
package net.minecraftforge.common;

public class ToolActions {

    /**
     * Only five of Forge's tool actions.
     */
    public static final ToolAction AXE_DIG = new ToolAction("axe_dig");
    public static final ToolAction HOE_DIG = new ToolAction("hoe_dig");
    public static final ToolAction PICKAXE_DIG = new ToolAction("pickaxe_dig");
    public static final ToolAction SHEARS_DIG = new ToolAction("shears_dig");
    public static final ToolAction SHOVEL_DIG = new ToolAction("shovel_dig");
}
