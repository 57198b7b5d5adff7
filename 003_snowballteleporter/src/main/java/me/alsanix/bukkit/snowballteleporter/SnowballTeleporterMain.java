package me.alsanix.bukkit.snowballteleporter;

import org.bukkit.Bukkit;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.entity.Snowball;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Registers itself as its own listener in onEnable.
 */
public class SnowballTeleporterMain extends JavaPlugin implements Listener {
	
	// Called On Plugin Enable
	@Override
	public void onEnable() {
		getLogger().info("[Snowball Teleporter] Is Enabled.");
		// Register Events
		Bukkit.getServer().getPluginManager().registerEvents(this, this);		
		// Saves Default Config
		saveDefaultConfig();
	}
	
	// Called on Plugin Disable
	@Override
	public void onDisable() {
		getLogger().info("[Snowball Teleporter] Is Disabled.");
	}
	
	// Event Handler when Projectile Hits
	@EventHandler
	public void onTP(ProjectileHitEvent e) {
		// The flag is read on every hit, so a reloaded config applies without re-registering.
		Projectile proj = e.getEntity();
		// Check Config to Enable snowball Teleportation
		if (getConfig().getBoolean("teleporting-snowballs")) {
			if (proj instanceof Snowball) {
				Snowball sb = (Snowball) proj;
				// Make Sure of The Projectile is a Snowball & Cast to it before continuing
				if (sb.getShooter() instanceof Player) {
					// Only player shooters are teleported; mobs and dispensers are ignored. The
					// player lands where the snowball hit.
					LivingEntity p = (Player) sb.getShooter();
					// Teleport Entity to Snowball Location
					p.teleport(sb);
				}
			}
		}		
	}

}
