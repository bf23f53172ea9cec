// Stand-in for the Minecraft server's sounds.
package org.bukkit;

public enum Sound {

	LEVEL_UP;

}
