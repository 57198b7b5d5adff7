/*
 * Loads the plugin against two data roots. With an empty one, a throw moves Steve to 1 2 3. With
 * one whose SnowballTeleporter/config.yml sets teleporting-snowballs to false, Steve stays at 0 0
 * 0.
 */
package me.alsanix.bukkit.snowballteleporter;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SnowballTeleporterMainTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private String throwAt(File plugins) throws Exception {
		Server server = new Server(plugins);
		server.load(new File("target/classes"));
		server.line("join Steve 20");
		server.line("throw Steve 1 2 3");
		return server.getPlayer("Steve").location;
	}

	@Test
	public void snowballMovesThrowerUnlessConfigSaysFalse() throws Exception {
		assertEquals("1 2 3", throwAt(folder.newFolder()));
		File plugins = folder.newFolder("off", "SnowballTeleporter");
		Files.write(new File(plugins, "config.yml").toPath(), "teleporting-snowballs: false\n".getBytes());
		// The parent is passed because Server.load appends the plugin.yml name to reach the config
		// folder.
		assertEquals("0 0 0", throwAt(plugins.getParentFile()));
	}
}
