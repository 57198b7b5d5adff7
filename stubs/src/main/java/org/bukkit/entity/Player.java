// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.CommandSender;

public class Player extends LivingEntity implements CommandSender {
	public final List<String> messages = new ArrayList<>();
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

	public boolean hasPermission(String permission) {
		return op;
	}

	@Override
	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("[" + name + "] " + message);
	}
}
