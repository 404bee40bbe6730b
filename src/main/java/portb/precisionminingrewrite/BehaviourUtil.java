package portb.precisionminingrewrite;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import manifold.rt.api.NoBootstrap;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.LevelResource;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.ToolActions;
import net.minecraftforge.fml.loading.FMLPaths;

@OnlyIn(Dist.CLIENT)
@NoBootstrap
public class BehaviourUtil {

    private static Set<Integer> TOOLS_PRECISION_MODE = null;

    /**
     * Returns whether the tool configuration set is loaded.
     */
    public static boolean isToolConfigurationLoaded() {
        return TOOLS_PRECISION_MODE != null;
    }
    /**
     * Loads tool mining configurations into the in-memory set.
     * This set holds the hashes of the tools that are in precision mode; all other tools use general mode.
     */
    public static void loadToolConfigurations() {
        Path file = getToolModeFile();

        // Backed by an insertion-ordered LinkedHashMap, so once more than MAX_CLIENT_TRACKED_ITEMS
        // hashes are added the oldest one is dropped, and that tool falls back to general mode.
        TOOLS_PRECISION_MODE = Collections.newSetFromMap(new LinkedHashMap<Integer, Boolean>() {
            @Override
            protected boolean removeEldestEntry(Map.Entry eldest) {
                return size() > Constants.MAX_CLIENT_TRACKED_ITEMS;
            }
        });

        // A missing file leaves the set empty, so every tool starts in general mode.
        if (Files.exists(file)) {
            try {
                // The file is a flat run of 4-byte big-endian ints, the same layout
                // saveToolConfigurations writes. For example, 12 bytes load as 3 hashes, and any
                // trailing bytes short of a full int are ignored.
                IntBuffer intBuffer = ByteBuffer.wrap(Files.readAllBytes(file)).order(ByteOrder.BIG_ENDIAN).asIntBuffer();
                while (intBuffer.hasRemaining()) {
                    TOOLS_PRECISION_MODE.add(intBuffer.get());
                }
            } catch (IOException e) {
                // A read failure is rethrown unchecked, not skipped.
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Saves the tool mining configuration map to disk
     */
    public static void saveToolConfigurations() {
        try {
            Path file = getToolModeFile();
            // Allocates 4 bytes per hash, so 3 hashes take 12 bytes. The IntBuffer view shares
            // this array, so the puts below end up in byteBuf.array().
            ByteBuffer byteBuf = ByteBuffer.allocate(TOOLS_PRECISION_MODE.size() * Integer.BYTES).order(ByteOrder.BIG_ENDIAN);
            IntBuffer intBuf = byteBuf.asIntBuffer();
            for (Integer hash : TOOLS_PRECISION_MODE) {
                intBuf.put(hash);
            }
            // Creates the parent folder so the first save in a fresh directory does not fail.
            Files.createDirectories(file.getParent());
            Files.write(file, byteBuf.array());
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the config file being used to store the tool config map
     */
    private static Path getToolModeFile() {
        // One branch keeps the file inside the world's folder and the other under
        // config/precisionmining, so each world or connection has its own set.
        if (Constants.mc().m_91090_()) {
            return Constants.mc().m_91092_().m_129843_(LevelResource.f_78182_).resolve("precision_mode_tools.prsm");
        }
        return FMLPaths.CONFIGDIR.get().resolve("precisionmining").resolve(Constants.mc().m_91089_().f_105363_.replace(':', '_') + ".prsm");
    }

    /**
     * Returns whether the held item is enabled for precision mode
     *
     * @param itemStack held item
     * @return whether precision mode is enabled
     */
    public static boolean isPrecisionModeEnabled(ItemStack itemStack) {
        // Requires loadToolConfigurations to have run first, since the set stays null until then.
        return TOOLS_PRECISION_MODE.contains(hashItem(itemStack));
    }

    /**
     * Toggles precision mode for the held tool
     *
     * @param itemStack held item
     * @return whether precision mode is enabled
     */
    public static boolean togglePrecisionModeEnabled(ItemStack itemStack) {
        int hash = hashItem(itemStack);
        if (TOOLS_PRECISION_MODE.contains(hash)) {
            TOOLS_PRECISION_MODE.remove(hash);
            return false;
        } else {
            TOOLS_PRECISION_MODE.add(hash);
            return true;
        }
    }

    /**
     * Generates a hash of the item for the config file
     */
    private static int hashItem(ItemStack itemStack) {
        // The hash covers the registry id, the display name and two more stack values. Renaming a
        // tool changes its hash, so its mode is lost. Two stacks with equal hashes share one mode.
        return Objects.hash(
                BuiltInRegistries.f_257033_.m_7981_(itemStack.m_41720_()).toString(),
                itemStack.m_41786_().getString(),
                itemStack.m_41785_(),
                itemStack.m_41610_()
        );
    }

    /**
     * Returns whether the given item is a tool
     *
     * @return whether precision mode is applicable
     */
    public static boolean isItemTool(ItemStack stack) {
        // A stack counts as a tool if it can perform any one of these dig actions.
        for (ToolAction toolAction : List.of(ToolActions.AXE_DIG, ToolActions.HOE_DIG, ToolActions.PICKAXE_DIG, ToolActions.SHEARS_DIG, ToolActions.SHOVEL_DIG)) {
            if (stack.m_41720_().canPerformAction(stack, toolAction)) {
                return true;
            }
        }
        return false;
    }

}
