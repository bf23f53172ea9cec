/*
 * Tracks per-player training for strength and resistance. The two static maps hold in-memory point
 * counters toward the next level. The levels themselves live in the plugin config under
 * players.<lowercased name> and are saved on each level-up. addPoints drives the flow: it reads
 * its limits from config, builds text through getMessage and shows it with actionbarMessage.
 * Main.plugin must be set before any method here runs.
 */
package api;

import br.com.PrivaTix.maTraining.Main;

import enums.Messages;
import enums.PointsType;

import java.util.HashMap;

import net.minecraft.server.v1_8_R3.IChatBaseComponent;
import net.minecraft.server.v1_8_R3.PacketPlayOutChat;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class API {

	/**
	 * Keyed by the Player object, not the name; counts strength points since the last level-up,
	 * and Join resets it to 0.
	 */
	public static HashMap<Player, Integer> strength = new HashMap<Player, Integer>();
	public static HashMap<Player, Integer> resistance = new HashMap<Player, Integer>();

	/**
	 * Reads the stored level; a player with no config entry gets 0 from getInt.
	 */
	public int getLevel(Player player, PointsType point) {

		if (point == PointsType.Resistance) {

			return Main.plugin.getConfig()
					.getInt("players." + player.getName().toLowerCase() + ".resistance");

		} else {

			return Main.plugin.getConfig().getInt("players." + player.getName().toLowerCase() + ".strength");

		}

	}

	public String getMessage(Messages message, Player player) {

		if (message == Messages.strengthUp) {

			return Main.plugin.getConfig().getString("messages.strengthup").replace("&", "§")
					.replace("@newlevel", String.valueOf(getLevel(player, PointsType.Strength) + 1));

		} else if (message == Messages.strengthMessage) {

			return Main.plugin.getConfig().getString("messages.strengthmessage").replace("&", "§");

		} else if (message == Messages.resistanceUp) {

			return Main.plugin.getConfig().getString("messages.resistanceup").replace("&", "§")
					.replace("@newlevel", String.valueOf(getLevel(player, PointsType.Resistance) + 1));

		} else if (message == Messages.resistanceMessage) {

			return Main.plugin.getConfig().getString("messages.resistancemessage").replace("&", "§");

		}

		return null;

	}

	/**
	 * Each call adds one point. Once the counter already equals the max, the next call resets it
	 * to 0 and raises the stored level by one instead. With max_strength 3, calls show 1/3, 2/3,
	 * 3/3, and the fourth levels up. Nothing changes once the stored level reaches limit.
	 */
	public void addPoints(Player player, PointsType type) {

		if (type == PointsType.Strength) {

			int limit = Main.plugin.getConfig().getInt("limit");
			int maxpoints = Main.plugin.getConfig().getInt("max_strength");
			int points = API.strength.getOrDefault(player, 0);

			if (Main.plugin.getConfig().getInt("players." + player.getName().toLowerCase() + ".strength") < limit) {

				if (points < maxpoints) {

					API.strength.put(player, points + 1);
					actionbarMessage(player, getMessage(Messages.strengthMessage, player)
							.replace("@points", String.valueOf(points + 1))
							.replace("@maxpoints", String.valueOf(maxpoints)));

				} else {

					API.strength.put(player, 0);

					// Must come before the config write so that the +1 in getMessage shows the new
					// level.
					actionbarMessage(player, getMessage(Messages.strengthUp, player));

					Main.plugin.getConfig().set("players." + player.getName().toLowerCase() + ".strength", Main.plugin.getConfig()
							.getInt("players." + player.getName().toLowerCase() + ".strength") + 1);

					Main.plugin.saveConfig();

				}

			}

		} else if (type == PointsType.Resistance) {

			int limit = Main.plugin.getConfig().getInt("limit");
			int maxpoints = Main.plugin.getConfig().getInt("max_resistance");
			int points = API.resistance.getOrDefault(player, 0);

			if (Main.plugin.getConfig().getInt("players." + player.getName().toLowerCase() + ".resistance") < limit) {

				if (points < maxpoints) {

					API.resistance.put(player, points + 1);
					actionbarMessage(player, getMessage(Messages.resistanceMessage, player)
							.replace("@points", String.valueOf(points + 1))
							.replace("@maxpoints", String.valueOf(maxpoints)));

				} else {

					API.resistance.put(player, 0);

					actionbarMessage(player, getMessage(Messages.resistanceUp, player));

					Main.plugin.getConfig().set("players." + player.getName().toLowerCase() + ".resistance", Main.plugin.getConfig()
							.getInt("players." + player.getName().toLowerCase() + ".resistance") + 1);

					Main.plugin.saveConfig();

				}
			}

		}

	}

	/**
	 * Wraps the text in a JSON chat component and sends it straight over the player's server
	 * connection, so it needs the CraftBukkit 1.8 R3 classes.
	 */
	public static void actionbarMessage(Player player, String message) {

		// chat position 2 shows the text in the action bar
		PacketPlayOutChat packet = new PacketPlayOutChat(
				IChatBaseComponent.ChatSerializer.a("{\"text\":\"" + message + "\"}"), (byte) 2);
		((CraftPlayer) player).getHandle().playerConnection.sendPacket(packet);

	}

}
