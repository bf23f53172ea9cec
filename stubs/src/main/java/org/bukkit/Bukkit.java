// Stand-in for the Minecraft server: its plugin manager, commands and players, and the console.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Entity;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {

	public static final Map<String, Command> commands = new HashMap<>();
	private static final PluginManager pluginManager = new PluginManager();
	private static final Map<String, Entity> entities = new HashMap<>();

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	// enables every jar in plugins/, then runs each line read until input ends
	public static void main(String[] args) throws Exception {
		File plugins = new File("plugins");
		for (File jar : plugins.listFiles((folder, name) -> name.endsWith(".jar")))
			JavaPlugin.enable(new URLClassLoader(new URL[] { jar.toURI().toURL() }, Bukkit.class.getClassLoader()), plugins);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;)
			dispatch(line);
	}

	// "join <player> [world]", "hit <damager> <victim> <damage> [cancel]" or "<player>|console /<command> [args]"
	public static void dispatch(String line) throws Exception {
		String[] words = line.trim().split(" +");
		if (words[0].equals("join")) {
			CraftPlayer player = new CraftPlayer(words[1], () -> words.length > 2 ? words[2] : "world");
			entities.put(words[1], player);
			pluginManager.callEvent(new PlayerJoinEvent(player));
		} else if (words[0].equals("hit")) {
			Entity mob = () -> () -> "world";
			EntityDamageByEntityEvent event = new EntityDamageByEntityEvent(entities.getOrDefault(words[1], mob),
					entities.getOrDefault(words[2], mob), Double.parseDouble(words[3]), words.length > 4);
			pluginManager.callEvent(event);
			System.out.println("damage " + event.getDamage());
		} else {
			CommandSender sender = words[0].equals("console") ? text -> System.out.println("console> " + text)
					: (CommandSender) entities.get(words[0]);
			String label = words[1].substring(1);
			// A label with no registered command throws a NullPointerException here, whereas
			// Bukkit's server answers with an unknown-command message.
			commands.get(label).execute(sender, label, Arrays.copyOfRange(words, 2, words.length));
		}
	}

}
