// Stand-in for the Bukkit API and for the Minecraft server that loads the plugins.
package org.bukkit;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.entity.Snowball;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public CommandSender console = System.out::println;
	private final File plugins;
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Player> players = new HashMap<>();
	private final Map<String, JavaPlugin> commands = new HashMap<>();

	public Server(File plugins) {
		this.plugins = plugins;
		Bukkit.server = this;
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("plugins"));
		JavaPlugin[] enabled = new JavaPlugin[args.length];
		for (int i = 0; i < args.length; i++) {
			enabled[i] = server.load(new File(args[i]));
		}
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			server.line(in.nextLine());
		}
		for (JavaPlugin plugin : enabled) {
			plugin.onDisable();
		}
	}

	public JavaPlugin load(File jar) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { jar.toURI().toURL() }, Server.class.getClassLoader());
		Map<String, Object> description;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			description = new Yaml().load(in);
		}
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getConstructor().newInstance();
		plugin.init(new File(plugins, (String) description.get("name")), loader);
		Map<?, ?> declared = (Map<?, ?>) description.get("commands");
		if (declared != null) {
			for (Object command : declared.keySet()) {
				commands.put((String) command, plugin);
			}
		}
		plugin.onEnable();
		return plugin;
	}

	public void line(String line) throws ReflectiveOperationException {
		String[] words = line.trim().split(" +");
		if (words[0].equals("join")) {
			// Joining fires no PlayerJoinEvent, unlike a real server.
			players.put(words[1], new Player(words[1], Double.parseDouble(words[2]), words.length > 3));
		} else if (words[0].equals("throw")) {
			Player player = players.get(words[1]);
			Snowball snowball = new Snowball();
			snowball.shooter = player;
			snowball.location = String.join(" ", Arrays.copyOfRange(words, 2, 5));
			// Only the hit is fired; a real server also fires ProjectileLaunchEvent when the
			// snowball is thrown.
			pluginManager.callEvent(new ProjectileHitEvent(snowball));
			System.out.println(words[1] + " is at " + player.location);
		} else if (words.length > 1) {
			CommandSender sender = words[0].equals("console") ? console : players.get(words[0]);
			String label = words[1].substring(1);
			JavaPlugin plugin = commands.get(label);
			if (plugin == null) {
				sender.sendMessage("Unknown command.");
			} else {
				// The boolean result is ignored, and no plugin.yml permission is checked first.
				// Bukkit checks that permission before calling onCommand and sends the command's
				// usage message when onCommand returns false.
				plugin.onCommand(sender, new Command(label), label, Arrays.copyOfRange(words, 2, words.length));
			}
		}
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public Player getPlayer(String name) {
		return players.get(name);
	}
}
