// Stand-in for the Bukkit API.
package org.bukkit.entity;

public class Entity {
	public String location = "0 0 0";

	public void teleport(Entity destination) {
		location = destination.location;
	}
}
