// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.util.HashMap;

public class FileConfiguration extends HashMap<String, Object> {
	public boolean getBoolean(String path) {
		// Missing keys give false, with no jar defaults as in Bukkit.
		return Boolean.TRUE.equals(get(path));
	}

	public void set(String path, Object value) {
		put(path, value);
	}
}
