/*
 * Starts the plugin by registering itself for join events and binding the cc, ccme, cchelp and
 * ccperm commands to Commands executors. When a player joins who holds clearchat.clear in
 * PermissionsEx, onJoin sends them a credit line. The static strings are shared message prefixes
 * that Commands also uses.
 */
package main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class ClearChat extends JavaPlugin implements Listener{
	
	/**
	 * Prefix for plugin announcements; Commands puts it before its clear, usage and error
	 * messages.
	 */
	public static String clear = "§2CLEARCHAT §8» ";
	public static String perm = "§2CLEARCHAT §8» §cYou dont have enough permissions to do that.";
	public static String prefix = "§8» ";
	
	public void onDisable() {
		System.out.println("[CLEARCHAT] Please let me know if the is any issues. (Vortan)");
	}
	
	public void onEnable() {
		System.out.println("[CLEARCHAT] Working. Have fun with this Plugin. (Vortan)");
		
		PluginManager pm = Bukkit.getPluginManager();
		// Registering the plugin as its own listener is what lets onJoin receive join events.
		pm.registerEvents(this, this);
		
		getCommand("cc").setExecutor(new Commands());
		getCommand("ccme").setExecutor(new Commands());
		getCommand("cchelp").setExecutor(new Commands());
		getCommand("ccperm").setExecutor(new Commands());
	}
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		
		if(PermissionsEx.getUser(p).has("clearchat.clear")) {
			p.sendMessage(clear + "§7This Plugin is made by §eVortan§7.");
		}
	}

}
