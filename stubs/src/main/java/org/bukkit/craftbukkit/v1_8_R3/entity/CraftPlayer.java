// Stand-in for the Minecraft server's player: prints what the game would show it, behind its name.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import net.minecraft.server.v1_8_R3.PacketPlayOutChat;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.entity.Player;

public class CraftPlayer implements Player {

	public final CraftPlayer playerConnection = this; // its own handle and connection
	private final String name;
	private final World world;

	public CraftPlayer(String name, World world) {
		this.name = name;
		this.world = world;
	}

	public CraftPlayer getHandle() {
		return this;
	}

	public void sendPacket(PacketPlayOutChat packet) {
		System.out.println(name + (packet.position == 2 ? " actionbar> " : "> ") + packet.component.getText());
	}

	// one player by name, rejoined or not
	public boolean equals(Object other) {
		return other instanceof CraftPlayer && ((CraftPlayer) other).name.equals(name);
	}

	public int hashCode() {
		return name.hashCode();
	}

	public String getName() {
		return name;
	}

	public World getWorld() {
		return world;
	}

	public Location getLocation() {
		return new Location();
	}

	public void sendMessage(String message) {
		System.out.println(name + "> " + message);
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		System.out.println(name + " sound> " + sound);
	}

}
