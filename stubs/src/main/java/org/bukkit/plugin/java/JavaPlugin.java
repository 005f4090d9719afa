package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;

/** Stand-in for Bukkit's JavaPlugin: the server hands it the commands that plugin.yml declares. */
public class JavaPlugin {
	public final Map<String, Command> commands = new HashMap<>();

	public void onEnable() {
	}

	public void onDisable() {
	}

	public Command getCommand(String name) {
		return commands.get(name);
	}
}
