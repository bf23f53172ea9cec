package listeners;

import api.API;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class Join implements Listener {

	@EventHandler
	void join(PlayerJoinEvent e) {

		// addPoints unboxes these entries, so both must exist before a player's first hit.
		API.resistance.put(e.getPlayer(), 0);
		API.strength.put(e.getPlayer(), 0);

	}

}
