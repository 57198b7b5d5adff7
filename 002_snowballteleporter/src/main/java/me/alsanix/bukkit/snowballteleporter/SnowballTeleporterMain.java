/*
 * When a config flag is on, teleports the player who threw a snowball to the spot where it lands,
 * and lets permitted players toggle that flag by command. The hit handler and the command share
 * the plugin config: the command writes and saves the flag, and the handler reads it again on
 * every hit.
 */
package me.alsanix.bukkit.snowballteleporter;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.entity.Snowball;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class SnowballTeleporterMain extends JavaPlugin implements Listener {
	
	public void onEnable() {
	    getLogger().info("[Snowball Teleporter] Is Enabled.");
	    // Registers this instance as its own listener; without this, onTP never receives hit
	    // events.
	    getServer().getPluginManager().registerEvents(this, this);
	    // Writes the bundled default config only when no config file exists yet.
	    this.saveDefaultConfig();
	}
	
	public void onDisable() {
	    getLogger().info("[Snowball Teleporter] Is Disabled.");
	}  
	
	@EventHandler
	public void onTP(ProjectileHitEvent e) {
		Projectile proj = e.getEntity();
		// Read on every hit, so a toggle applies at once; a missing key reads as false.
		if (getConfig().getBoolean("teleporting-snowballs")) {
			if (proj instanceof Snowball) {
				Snowball sb = (Snowball) proj;
				if (sb.getShooter() instanceof Player) {
					LivingEntity p = (Player) sb.getShooter();
					// Moves the player to the snowball's location at the moment of impact.
					p.teleport(sb);
				}
			}
		}
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String commandlabel, String[] args) {
		if (cmd.getName().equalsIgnoreCase("snowballteleporter")) {
			Player p = sender instanceof Player ? (Player) sender : null;
			FileConfiguration config = this.getConfig();
			if (sender instanceof Player) {	
				if (p.hasPermission("snowballteleporter.change")) {
					// Only "teleport true" or "teleport false", in any letter case, changes
					// anything; other input gets no reply.
					if (args.length == 2) {
						if (args[0].equalsIgnoreCase("teleport")) {
							if (args[1].equalsIgnoreCase("true")) {
								config.set("teleporting-snowballs", true);
								this.saveConfig();
								p.sendMessage(ChatColor.GOLD + "[" + ChatColor.WHITE + "Snowball" + ChatColor.DARK_AQUA + "Teleporter" + ChatColor.GOLD + "] " 
										+ ChatColor.DARK_GREEN + "The teleport function is: " + ChatColor.LIGHT_PURPLE + "Enabled" + ChatColor.DARK_GREEN + "!");
							} else if (args[1].equalsIgnoreCase("false")) {
								config.set("teleporting-snowballs", false);
								this.saveConfig();
								p.sendMessage(ChatColor.GOLD + "[" + ChatColor.WHITE + "Snowball" + ChatColor.DARK_AQUA + "Teleporter" + ChatColor.GOLD + "] " 
										+ ChatColor.DARK_GREEN + "The teleport function is: " + ChatColor.LIGHT_PURPLE + "Disabled" + ChatColor.DARK_GREEN + "!");
							}
						}
					}
				}	
			}

		}
		// Always true, so Bukkit never prints the usage text, even for bad arguments.
		return true;
	}
}
