// Stand-in for the Minecraft server's entity: a player or a mob.
package org.bukkit.entity;

import org.bukkit.World;

public interface Entity {

	World getWorld();

}
