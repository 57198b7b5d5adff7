// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	private File configFile;
	private URLClassLoader loader;
	private FileConfiguration config;

	public final void init(File dataFolder, URLClassLoader loader) {
		this.configFile = new File(dataFolder, "config.yml");
		this.loader = loader;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command cmd, String commandlabel, String[] args) {
		return false;
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	public Logger getLogger() {
		return Logger.getLogger(configFile.getParentFile().getName());
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			// A missing config.yml throws UncheckedIOException here. Bukkit instead gives an empty
			// configuration backed by the jar's config.yml defaults.
			try (InputStream in = Files.newInputStream(configFile.toPath())) {
				config = new Yaml().loadAs(in, FileConfiguration.class);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return config;
	}

	public void saveConfig() {
		try {
			Files.write(configFile.toPath(), new Yaml().dumpAsMap(getConfig()).getBytes());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void saveDefaultConfig() {
		if (!configFile.exists()) {
			configFile.getParentFile().mkdirs();
			try (InputStream in = loader.findResource("config.yml").openStream()) {
				Files.copy(in, configFile.toPath());
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}
}
