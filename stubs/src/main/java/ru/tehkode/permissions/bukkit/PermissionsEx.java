package ru.tehkode.permissions.bukkit;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.bukkit.entity.Player;

/** Stand-in for PermissionsEx: keeps one user per player, who has only the permissions granted to them. */
public class PermissionsEx {
	private static final Map<Player, PermissionsEx> users = new HashMap<>();
	private final Set<String> permissions = new HashSet<>();

	public static PermissionsEx getUser(Player player) {
		return users.computeIfAbsent(player, p -> new PermissionsEx());
	}

	public void addPermission(String permission) {
		permissions.add(permission);
	}

	public boolean has(String permission) {
		// Only exact nodes match here, whereas PermissionsEx also honours wildcards such as
		// clearchat.*.
		return permissions.contains(permission);
	}
}
