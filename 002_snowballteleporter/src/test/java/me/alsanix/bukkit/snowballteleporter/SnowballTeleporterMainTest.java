/*
 * Checks that a thrown snowball moves its thrower to where it lands, and that a shooter who is not
 * a player stays put. It also checks that the toggle command sends no reply to non-op Alex or the
 * console. After op Steve disables teleporting, a throw no longer moves him.
 */
package me.alsanix.bukkit.snowballteleporter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Snowball;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SnowballTeleporterMainTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void snowballsAndCommand() throws Exception {
		Server server = new Server(folder.getRoot());
		server.load(new File("target/classes"));
		List<String> console = new ArrayList<>();
		server.console = console::add;
		server.line("join Steve 20 op");
		server.line("join Alex 20");
		Player steve = server.getPlayer("Steve");
		// The stub fires ProjectileHitEvent for a snowball at 1 2 3 with Steve as shooter, while
		// Steve starts at Entity's default 0 0 0.
		server.line("throw Steve 1 2 3");
		assertEquals("1 2 3", steve.location);

		Snowball snowball = new Snowball();
		// A bare LivingEntity rather than a Player, so the assertion below expects it to keep its
		// default location.
		snowball.shooter = new LivingEntity();
		snowball.location = "7 8 9";
		server.getPluginManager().callEvent(new ProjectileHitEvent(snowball));
		assertEquals("0 0 0", snowball.shooter.location);
		server.line("Alex /snowballteleporter teleport false");
		server.line("console /snowballteleporter teleport false");
		assertTrue(console.isEmpty());

		server.line("Steve /snowballteleporter teleport false");
		assertTrue(console.get(0).endsWith("Disabled\u00a72!"));
		server.line("throw Steve 4 5 6");
		assertEquals("1 2 3", steve.location);
	}
}
