/*
 * Answers the /health command: with one name it tells a player sender the health of an online
 * player, and with "bypass true" or "bypass false" it stores whether OPs are shielded from that
 * lookup. The shield flag lives in the plugin config under enable-op-bypass-healthvision. It is
 * read on every lookup and written and saved by the bypass subcommand, so a change applies to the
 * next lookup. onEnable writes the bundled default config if none exists yet.
 */
package me.alsanix.bukkit.playerhealthvision;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Damageable;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Class for the plugin PlayerHealthVision
 */
public class VisionMain extends JavaPlugin implements Listener {
	/**
	 * Nessecary method for enabling the plugin
	 */
	@Override
	public void onEnable() {
		// Copies the bundled config.yml to the data folder only when no file is there, so a saved
		// bypass setting survives restarts.
		this.saveDefaultConfig();
	}

	/**
	 * Nessecary method for unloading the plugin
	 */
	@Override
	public void onDisable() {

	}

	/**
	 * Method for performing the actual command
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandlabel, String[] args) {
		if (cmd.getName().equalsIgnoreCase("health")) {
			// With no arguments only the usage text is sent.
			if (args.length == 0) {
				sender.sendMessage(ChatColor.GOLD + "[" + ChatColor.DARK_GREEN + "Player" + ChatColor.DARK_RED
						+ " Health " + ChatColor.DARK_AQUA + "Vision" + ChatColor.GOLD + "] "
						+ "Usage: /health [PlayerName] to see someones health! Or do /health "
						+ "bypass [true/false] to set the bypass function!");
			} else if (args.length == 1) {
				final Player target = Bukkit.getPlayer(args[0]);
				// The lookup goes ahead unless all three hold: bypass enabled, target online and
				// target OP. Example: with bypass true, an offline name gives a null target, so
				// the sender gets the missing/offline error instead of the OP notice.
				if (!this.getConfig().getBoolean("enable-op-bypass-healthvision") || target == null || !target.isOp()) {
					// Non-player senders such as the console are refused here, but only after the
					// OP check, so they can still get the OP notice.
					if (!(sender instanceof Player)) {
						sender.sendMessage(ChatColor.DARK_RED + "This command can only be performed by a player!");
						return true;
					} else {
						if (args[0].equalsIgnoreCase(args[0])) {
							final Damageable visionhealth = Bukkit.getPlayer(args[0]);
							if (visionhealth != null) {
								// getHealth returns a double, which is printed as it is, for
								// example 7.5.
								final double playerhealth = visionhealth.getHealth();
								final Player visionplayer = Bukkit.getPlayer(args[0]);
								sender.sendMessage(ChatColor.GOLD + "[" + ChatColor.DARK_GREEN + "Player"
										+ ChatColor.DARK_RED + " Health " + ChatColor.DARK_AQUA + "Vision"
										+ ChatColor.GOLD + "] " + ChatColor.WHITE
										+ "The health of player " + ChatColor.YELLOW
										+ visionplayer.getPlayerListName() + ChatColor.WHITE + " is "
										+ ChatColor.RED + playerhealth);
							} else {
								sender.sendMessage(ChatColor.GOLD + "[" + ChatColor.DARK_GREEN + "Player"
										+ ChatColor.DARK_RED + " Health " + ChatColor.DARK_AQUA + "Vision"
										+ ChatColor.GOLD + "] " + ChatColor.RED + "Error: "
										+ ChatColor.WHITE + "Target player is missing/offline!");
							}
						}
					}
				} else {
					sender.sendMessage(ChatColor.GOLD + "[" + ChatColor.DARK_GREEN + "Player" + ChatColor.DARK_RED
							+ " Health " + ChatColor.DARK_AQUA + "Vision" + ChatColor.GOLD + "] "
							+ ChatColor.WHITE + "The player you requested is OP. In the config the enable "
							+ "bypass function is true, so OP's can block your action. This can be "
							+ "changed in the config or the /health bypass [true/false] command!");
				}
			} else if (args.length == 2) {
				// Any other first word, or a second word other than true or false, gets no reply.
				if (args[0].equalsIgnoreCase("bypass")) {
					if (args[1].equalsIgnoreCase("true")) {
						// set changes only the config held in memory; saveConfig then writes it to
						// disk.
						this.getConfig().set("enable-op-bypass-healthvision", true);
						this.saveConfig();
						sender.sendMessage(ChatColor.GOLD + "[" + ChatColor.DARK_GREEN + "Player"
								+ ChatColor.DARK_RED + " Health " + ChatColor.DARK_AQUA + "Vision"
								+ ChatColor.GOLD + "] " + ChatColor.WHITE + "Set bypass function to: "
								+ ChatColor.BLUE + "true");
					} else if (args[1].equalsIgnoreCase("false")) {
						this.getConfig().set("enable-op-bypass-healthvision", false);
						this.saveConfig();
						sender.sendMessage(ChatColor.GOLD + "[" + ChatColor.DARK_GREEN + "Player"
								+ ChatColor.DARK_RED + " Health " + ChatColor.DARK_AQUA + "Vision"
								+ ChatColor.GOLD + "] " + ChatColor.WHITE + "Set bypass funtion to: "
								+ ChatColor.BLUE + "false");
					}
				}
			}
		}
		// Returning true from every path stops Bukkit from sending the command's usage string,
		// including for three or more arguments.
		return true;
	}
}
