/*
 * Loads the mod once through Main.start and adds a default-priority tooltip listener for another
 * mod. Each test then sends player action lines through play and checks the chat, sound and
 * tooltip text they return. The toggle test also checks, byte by byte, the saved tool files under
 * the temporary game directory. Static game state and the event bus persist across tests.
 */
package portb.precisionminingrewrite;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Objects;
import java.util.stream.Stream;

import net.minecraft.client.main.Main;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.network.chat.Component;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fml.IExtensionPoint;
import net.minecraftforge.fml.ModLoadingContext;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import portb.precisionminingrewrite.mixin.client.PlayerControllerAccessor;

class PrecisionMiningTest {

    @TempDir
    static Path gameDir;

    static List<String> started;

    @BeforeAll
    static void start() throws Exception {
        // JUnit sets the static temp directory before this runs. start must come before any play,
        // since play uses the key mappings that start stores.
        started = Main.start(gameDir, PrecisionMining.class);
        // Another mod's line, at the default priority.
        MinecraftForge.EVENT_BUS.addListener((ItemTooltipEvent event) -> event.getToolTip().add(Component.m_237113_("other")));
    }

    /**
     * Output lines keep the order of the input lines, and each input line also ends with a client
     * tick.
     */
    static List<String> play(String... lines) {
        return Stream.of(lines).flatMap(line -> Main.play(line).stream()).toList();
    }

    @Test
    void loadRegistersTheKeyBindingAndADisplayTestAcceptingAnyServer() {
        assertEquals(List.of("key binding: Toggle precision mode (Precision Mining), key 92"), started);
        assertTrue(ModLoadingContext.get().getExtensionPoint(IExtensionPoint.DisplayTest.class).remoteVersionTest().test("any", true));
    }

    @Test
    void toggleSavesTheSetThatLoginLoads() throws Exception {
        // The expected file name is the server address with the colon turned into an underscore.
        Path server = gameDir.resolve("config/precisionmining/10.0.0.4_25565.prsm");
        // No toggle with an empty hand or a non-tool.
        assertEquals(List.of("other", "Precision mode: off", "chat: Precision mode on", "sound: f_12088_ volume 0.4 pitch 0.9"),
                play("join server 10.0.0.4:25565", "press", "hold minecraft:stick", "press", "hold minecraft:iron_shovel", "tooltip", "press"));
        byte[] on = Files.readAllBytes(server);
        // Pitch 0.8 marks turning off, and 0.9 marks turning on.
        assertEquals(List.of("chat: Precision mode off", "sound: f_12088_ volume 0.4 pitch 0.8"), play("press"));
        // With the only tracked tool removed, the file is written empty rather than deleted.
        assertEquals(0, Files.size(server));
        // One 4-byte big-endian hash a tool; bytes short of a full hash are ignored on load.
        assertEquals(List.of(4, Objects.hash("minecraft:iron_shovel", "item.minecraft.iron_shovel", List.of(), 0)), List.of(on.length, ByteBuffer.wrap(on).getInt()));
        Path world = Files.createDirectories(gameDir.resolve("saves/w1"));
        // The file is seven bytes: the saved hash, then three zero bytes.
        Files.write(world.resolve("precision_mode_tools.prsm"), ByteBuffer.allocate(7).put(on).array());
        // A renamed tool has another hash; a non-tool gets no line.
        assertEquals(List.of("other", "Precision mode: on", "other", "Precision mode: off", "other"),
                play("join world w1", "hold minecraft:iron_shovel", "tooltip", "hold minecraft:iron_shovel Digger", "tooltip", "hold minecraft:stick", "tooltip"));
        // Past MAX_CLIENT_TRACKED_ITEMS hashes, the oldest is dropped.
        ByteBuffer file = ByteBuffer.allocate(4 * Constants.MAX_CLIENT_TRACKED_ITEMS + 4).put(on);
        // The file ends up with MAX_CLIENT_TRACKED_ITEMS + 1 hashes, the shovel's first, counting
        // up from it.
        for (int hash = ByteBuffer.wrap(on).getInt() + 1; file.hasRemaining(); hash++) {
            file.putInt(hash);
        }
        Files.write(server, file.array());
        // Index 0 is the other mod's line; the shovel's hash was the oldest, so this line reads
        // off.
        assertEquals("Precision mode: off", play("join server 10.0.0.4:25565", "hold minecraft:iron_shovel", "tooltip", "press").get(1));
        // Pressing adds the shovel back, and the saved list stays at the cap.
        assertEquals(4 * Constants.MAX_CLIENT_TRACKED_ITEMS, Files.size(server));
        assertTrue(BehaviourUtil.isToolConfigurationLoaded());
        // With a screen open, the toggle key gives no chat or sound.
        assertEquals(List.of(), play("screen open", "press"));
    }

    @Test
    void releasingAttackClearsTheBrokenBlockFlag() {
        PrecisionMining.hasPlayerBrokenBlock = true;
        // Holding attack down leaves the flag as it was.
        play("attack down");
        assertTrue(PrecisionMining.hasPlayerBrokenBlock);
        play("attack up");
        assertFalse(PrecisionMining.hasPlayerBrokenBlock);
    }

    @Test
    void mixinConfigAsksForTheAccessorOfAPrivateField() throws Exception {
        assertTrue(new String(getClass().getResourceAsStream("/precisionmining.mixins.json").readAllBytes()).contains("\"client.PlayerControllerAccessor\""));
        // The accessor's getter must return the exact type of the private field.
        assertEquals(PlayerControllerAccessor.class.getMethod("getDestroyBlockPos").getReturnType(), MultiPlayerGameMode.class.getDeclaredField("destroyBlockPos").getType());
    }
}
