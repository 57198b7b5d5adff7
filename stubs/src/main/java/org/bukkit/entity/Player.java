// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;

public class Player extends LivingEntity implements CommandSender {
	private final String name;
	private final boolean op;

	public Player(String name, double health, boolean op) {
		this.name = name;
		this.health = health;
		this.op = op;
	}

	public String getPlayerListName() {
		return name;
	}

	public boolean isOp() {
		return op;
	}

	/**
	 * Ignores the node and returns op; Bukkit checks the actual permission.
	 */
	public boolean hasPermission(String permission) {
		return op;
	}

	@Override
	public void sendMessage(String message) {
		Bukkit.getServer().console.sendMessage("[" + name + "] " + message);
	}
}
