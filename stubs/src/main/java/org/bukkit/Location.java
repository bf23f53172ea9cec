// Stand-in for the Minecraft server's location: the plugin only hands it on.
package org.bukkit;

public class Location {
}
