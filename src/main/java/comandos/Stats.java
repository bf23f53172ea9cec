/*
 * Handles /training: with exactly the argument stats from a player, it shows both stored levels
 * and plays a level-up sound.
 */
package comandos;

import api.API;

import enums.PointsType;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Stats implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (cmd.getName().equalsIgnoreCase("training")) {

			// Any argument count other than one gets the hint; returning true keeps Bukkit from
			// also printing the command's usage text.
			if (args.length < 1 || args.length > 1) {

				sender.sendMessage("§cCorrect command: /training stats");
				return true;

			}

			// Other arguments, or a console sender, fall through silently.
			if (args[0].equalsIgnoreCase("stats") && sender instanceof Player) {

				Player player = (Player) sender;

				player.sendMessage(
						"\n§a§lSTRENGTH LEVEL §c" + new API().getLevel(player, PointsType.Strength) 
								+ "\n§a§lRESISTANCE LEVEL §c" 
								+ new API().getLevel(player, PointsType.Resistance) + "\n");

				player.playSound(player.getLocation(), Sound.LEVEL_UP, 1.0f, 1.0f);

			}

		}

		return true;
	}

}
