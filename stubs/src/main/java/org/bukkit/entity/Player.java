// Stand-in for the Minecraft server's player.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;

/**
 * Bukkit's Player declares far more methods than these.
 */
public interface Player extends Entity, CommandSender {

	String getName();

	Location getLocation();

	void playSound(Location location, Sound sound, float volume, float pitch);

}
