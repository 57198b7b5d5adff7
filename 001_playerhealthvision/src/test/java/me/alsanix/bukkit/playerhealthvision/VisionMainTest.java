/*
 * Runs the health plugin inside the stub server and checks, by position, the chat lines it sends.
 * Every reply goes into one list in the order the scripted commands produced it.
 */
package me.alsanix.bukkit.playerhealthvision;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class VisionMainTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void healthCommand() throws Exception {
		Server server = new Server(folder.getRoot());
		server.load(new File("target/classes"));
		List<String> console = new ArrayList<>();
		// Player.sendMessage forwards to this sender with a "[name] " prefix. Replies to players
		// and to the console all land in the same list.
		server.console = console::add;
		// Any fourth word makes the player op, so Steve is op and Alex is not.
		server.line("join Steve 20 op");
		server.line("join Alex 17.5");
		server.line("Steve /health");
		server.line("Steve /health Alex");
		server.line("Steve /health Nobody");
		server.line("console /health Alex");
		server.line("Steve /health bypass true");
		server.line("Steve /health Alex");
		server.line("Alex /health Steve");
		assertTrue(console.get(0).contains("Usage"));
		assertTrue(console.get(1).endsWith("Alex\u00a7f is \u00a7c17.5"));
		assertTrue(console.get(2).endsWith("offline!"));
		assertTrue(console.get(3).startsWith("\u00a74This command"));
		assertTrue(console.get(5).endsWith("17.5"));
		assertTrue(console.get(6).contains("is OP"));
	}
}
