// Stand-in for the Bukkit API.
package org.bukkit.entity;

public class Projectile extends Entity {
	public LivingEntity shooter;

	public LivingEntity getShooter() {
		return shooter;
	}
}
