/*
 * Applies training on each uncancelled damage-by-entity event outside the prohibited worlds. A
 * player attacker earns a strength point and deals extra damage equal to their strength level. A
 * player victim earns a resistance point and takes damage reduced by their resistance level, never
 * below 0.
 */
package listeners;

import api.API;

import br.com.PrivaTix.maTraining.Main;

import enums.PointsType;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class Hit implements Listener {

	@EventHandler
	void hit(EntityDamageByEntityEvent e) {

		if (!e.isCancelled()) {

			// The world is taken from the damager, not the victim.
			if (!Main.plugin.getConfig().getStringList("prohibited_worlds")
					.contains(e.getDamager().getWorld().getName())) {

				if (e.getDamager() instanceof Player) {

					Player player = (Player) e.getDamager();

					new API().addPoints(player, PointsType.Strength);

					// Read after addPoints, so a level gained by this very hit already counts.
					int damage_bonus = Main.plugin.getConfig()
							.getInt("players." + player.getName().toLowerCase() + ".strength");

					e.setDamage(e.getDamage() + damage_bonus);

				}

				if (e.getEntity() instanceof Player) {

					Player player = (Player) e.getEntity();

					new API().addPoints(player, PointsType.Resistance);

					int resistance_bonus = Main.plugin.getConfig()
							.getInt("players." + player.getName().toLowerCase() + ".resistance");

					// Runs after the attacker bonus, so a player hitting a player with damage 5,
					// strength 2 and resistance 3 deals 5+2-3=4.
					if ((e.getDamage() - resistance_bonus) <= 0)
						e.setDamage(0);
					else
						e.setDamage(e.getDamage() - resistance_bonus);

				}

			}

		}

	}

}
