package org.bukkit.entity;

import org.bukkit.command.CommandSender;

/** Stand-in for a Bukkit player: what it is sent prints as NAME: message. */
public class Player implements CommandSender {
	private final String name;

	public Player(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		System.out.println(name + ": " + message);
	}
}
