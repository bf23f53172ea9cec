// Stand-in for the Minecraft server's event of one entity hitting another.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityDamageByEntityEvent {

	private final Entity damager;
	private final Entity entity;
	private double damage;
	/**
	 * Fixed at construction: unlike Bukkit's event, this stub has no setCancelled.
	 */
	private final boolean cancelled;

	public EntityDamageByEntityEvent(Entity damager, Entity entity, double damage, boolean cancelled) {
		this.damager = damager;
		this.entity = entity;
		this.damage = damage;
		this.cancelled = cancelled;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public Entity getDamager() {
		return damager;
	}

	public Entity getEntity() {
		return entity;
	}

	public double getDamage() {
		return damage;
	}

	public void setDamage(double damage) {
		this.damage = damage;
	}

}
