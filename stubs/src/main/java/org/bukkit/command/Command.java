package org.bukkit.command;

/** Stand-in for a Bukkit plugin command: keeps its executor and hands each use to it. */
public class Command {
	private CommandExecutor executor;

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public boolean execute(CommandSender sender, String label, String[] args) {
		// This throws when no executor was set, unlike Bukkit, which falls back to the plugin.
		return executor.onCommand(sender, this, label, args);
	}
}
