/*
 * Replays stdin lines: join NAME PERMS adds a player; NAME /cmd ARGS runs that command.
 */
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

import ru.tehkode.permissions.bukkit.PermissionsEx;

/** Stand-in for the Bukkit server; its main is a console that runs the plugin named in plugin.yml. */
public class Bukkit {
	private static Map<String, Player> players;
	private static PluginManager pluginManager;

	public static Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	public static Player getPlayerExact(String name) {
		return players.get(name);
	}

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	public static void main(String[] args) throws Exception {
		players = new LinkedHashMap<>();
		pluginManager = new PluginManager();
		Map<String, Object> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		for (Object name : ((Map<?, ?>) yml.get("commands")).keySet()) {
			plugin.commands.put((String) name, new Command());
		}
		plugin.onEnable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.trim().split(" +");
			if (words[0].equals("join")) {
				Player player = new Player(words[1]);
				players.put(words[1], player);
				for (int i = 2; i < words.length; i++) {
					PermissionsEx.getUser(player).addPermission(words[i]);
				}
				pluginManager.callEvent(new PlayerJoinEvent(player));
			} else {
				String label = words[1].substring(1);
				// Unlike Bukkit, which sends the usage on a false result, this drops the returned
				// boolean.
				plugin.getCommand(label).execute(players.get(words[0]), label, Arrays.copyOfRange(words, 2, words.length));
			}
		}
		plugin.onDisable();
	}
}
