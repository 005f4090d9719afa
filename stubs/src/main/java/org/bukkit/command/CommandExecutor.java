package org.bukkit.command;

/** Stand-in for Bukkit's CommandExecutor: what a command hands each use to. */
public interface CommandExecutor {
	boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);
}
