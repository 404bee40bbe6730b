// Stand-in for Minecraft's launcher: loads a mod as Forge would, then plays a player action a line.
package net.minecraft.client.main;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLPaths;

public class Main {

    private static final Minecraft MC = Minecraft.m_91087_();
    private static Path gameDir;
    private static List<KeyMapping> keyMappings;

    // Arguments: [--gameDir DIR] MOD_CLASS
    public static void main(String[] args) throws Exception {
        start(Path.of(args[0].equals("--gameDir") ? args[1] : "run"), Class.forName(args[args.length - 1])).forEach(System.out::println);
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            play(in.nextLine()).forEach(System.out::println);
        }
    }

    public static List<String> start(Path dir, Class<?> mod) throws Exception {
        gameDir = dir;
        FMLPaths.setGameDir(dir);
        Language.load(mod.getAnnotation(Mod.class).value());
        mod.getConstructor().newInstance();
        RegisterKeyMappingsEvent keys = new RegisterKeyMappingsEvent();
        // Only key registration is posted; Forge also fires its setup lifecycle events on this
        // bus, and none reach the mod here.
        FMLJavaModLoadingContext.get().getModEventBus().post(keys);
        keyMappings = keys.keyMappings;
        return keyMappings.stream().map(key -> "key binding: " + Language.get(key.name) + " (" + Language.get(key.category) + "), key " + key.key).toList();
    }

    // Plays one action and a client tick; gives what the player sees.
    public static List<String> play(String line) {
        List<String> out = new ArrayList<>();
        String[] words = line.trim().split("\\s+", 3);
        String action = words.length > 1 ? words[0] + " " + words[1] : words[0];
        String rest = words.length > 2 ? words[2] : null;
        if (MC.f_91074_ == null && action.matches("hold.*|press|tooltip")) {
            out.add("join first");
        } else if (action.matches("join (world|server)") && rest != null) {
            MC.join(words[1].equals("world") ? gameDir.resolve("saves").resolve(rest) : null, rest);
            MinecraftForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingIn());
        } else if (action.equals("hold nothing")) {
            MC.f_91074_.mainHand = ItemStack.f_41583_;
        } else if (action.startsWith("hold ") && BuiltInRegistries.f_257033_.get(words[1]) != null) {
            MC.f_91074_.mainHand = new ItemStack(BuiltInRegistries.f_257033_.get(words[1])).setHoverName(rest == null ? null : Component.m_237113_(rest));
        } else if (action.equals("press")) {
            keyMappings.get(0).setDown(true);
            keyMappings.get(0).setDown(false);
        } else if (action.matches("screen (open|close)")) {
            MC.f_91080_ = words[1].equals("open") ? new Screen() : null;
        } else if (action.matches("attack (down|up)")) {
            MC.f_91066_.f_92096_.setDown(words[1].equals("down"));
        } else if (action.equals("tooltip")) {
            List<Component> lines = new ArrayList<>();
            MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(MC.f_91074_.m_21205_(), lines));
            lines.forEach(text -> out.add(text.getString()));
        } else {
            out.add("unknown action or item: " + line.trim());
        }
        // One tick event follows each action line, with no start or end phase as Forge gives each
        // game tick.
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent());
        if (MC.f_91074_ != null) {
            out.addAll(MC.f_91074_.received);
            MC.f_91074_.received.clear();
        }
        return out;
    }
}
