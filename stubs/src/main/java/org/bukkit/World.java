// Stand-in for the Minecraft server's world.
package org.bukkit;

public interface World {

	String getName();

}
