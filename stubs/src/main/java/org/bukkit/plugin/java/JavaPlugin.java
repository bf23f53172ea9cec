// Stand-in for the Minecraft server's plugin base class: enabling from plugin.yml, and config.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;

public class JavaPlugin {

	private File dataFolder;
	private YamlConfiguration config;

	// makes the class that the loader's plugin.yml names, with its data folder and commands, and enables it
	public static void enable(ClassLoader loader, File plugins) throws Exception {
		YamlConfiguration description = YamlConfiguration
				.loadConfiguration(new InputStreamReader(loader.getResourceAsStream("plugin.yml"), "UTF-8"));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getString("main")).newInstance();
		plugin.dataFolder = new File(plugins, description.getString("name"));
		for (String name : description.getConfigurationSection("commands").getKeys(false))
			Bukkit.commands.put(name, new Command(name));
		plugin.onEnable();
	}

	public void onEnable() {
	}

	public Command getCommand(String name) {
		return Bukkit.commands.get(name);
	}

	public File getDataFolder() {
		return dataFolder;
	}

	public YamlConfiguration getConfig() {
		if (config == null)
			config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
		return config;
	}

	public void saveConfig() {
		try {
			getConfig().save(new File(dataFolder, "config.yml"));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	// writes the config.yml inside the plugin's jar into the data folder
	public void saveDefaultConfig() {
		dataFolder.mkdirs();
		config = YamlConfiguration
				.loadConfiguration(new InputStreamReader(getClass().getClassLoader().getResourceAsStream("config.yml")));
		saveConfig();
	}

}
