// Stand-in for the Bukkit API.
package org.bukkit.entity;

public class Damageable extends Entity {
	public double health;

	public double getHealth() {
		return health;
	}
}
