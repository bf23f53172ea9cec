package listeners;

import api.API;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class Join implements Listener {

	@EventHandler
	void join(PlayerJoinEvent e) {

		// Progress starts again from 0 on each join.
		API.resistance.put(e.getPlayer(), 0);
		API.strength.put(e.getPlayer(), 0);

	}

}
