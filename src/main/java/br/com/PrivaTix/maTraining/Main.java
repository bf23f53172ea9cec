/*
 * Plugin entry point that publishes itself as Main.plugin, registers the hit and join listeners
 * and the training command, and writes the default config when none exists.
 */
package br.com.PrivaTix.maTraining;

import comandos.Stats;

import java.io.File;

import listeners.Hit;
import listeners.Join;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	public static Main plugin;

	@Override
	public void onEnable() {

		plugin = this;

		Bukkit.getPluginManager().registerEvents(new Hit(), this);
		Bukkit.getPluginManager().registerEvents(new Join(), this);

		getCommand("training").setExecutor(new Stats());

		if (!new File(getDataFolder(), "config.yml").exists())
			saveDefaultConfig();

	}

}
