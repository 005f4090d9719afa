/*
 * Handles all four plugin commands in one executor, branching on the alias typed rather than on
 * the command object. Only players get through, and each branch checks a PermissionsEx node before
 * sending anything; a missing node gets no reply except for /cc. Clearing works by sending a
 * hundred blank lines so earlier chat scrolls out of view, then an announcement naming who did it.
 */
package main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class Commands implements CommandExecutor{
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Console and command blocks are turned away first because every branch needs a Player for
		// the PermissionsEx lookups and the messages.
		if(!(sender instanceof Player)) {
			return false;
		}
		Player p = (Player) sender;
		
		if(label.equalsIgnoreCase("cchelp")) {
			if(PermissionsEx.getUser(p).has("clearchat.clear")) {
				p.sendMessage(" ");
				p.sendMessage("§8§m->-----------§r §2ClearChat §8§m-----------<-");
				p.sendMessage(ClearChat.prefix + "§e/cc §8┃  §7Clear the Chat for everyone.");
				p.sendMessage(ClearChat.prefix + "§e/cc <Player> §8┃ §7Clear the Chat for a Player.");
				p.sendMessage(ClearChat.prefix + "§e/cc reason <Reason> §8┃ §7Clear the Chat with a Reason.");
				p.sendMessage(ClearChat.prefix + "§e/ccme §8┃  §7Clear your own Chat.");
				p.sendMessage(ClearChat.prefix + "§e/ccperm §8┃ §7See Permissions");
				p.sendMessage(" ");
				p.sendMessage(ClearChat.prefix+ "§7§oPlugin made by §eVortan");
				p.sendMessage("§8§m->-----------§r §2ClearChat §8§m-----------<-");
				p.sendMessage(" ");
			}
		}
		
		if(label.equalsIgnoreCase("ccperm")) {
			if(PermissionsEx.getUser(p).has("clearchat.permissions")) {
				p.sendMessage(" ");
				p.sendMessage("§8§m->-----------§r §2ClearChat §8§m-----------<-");
				p.sendMessage(ClearChat.prefix + "§eclearchat.clear §8┃  §7To do all the /cc commands.");
				p.sendMessage(ClearChat.prefix + "§eclearchat.ignore §8┃ §7To Ignore the /cc command.");
				p.sendMessage(ClearChat.prefix + "§eclearchat.permissions §8┃  §7To see all the Permissions.");
				p.sendMessage(" ");
				p.sendMessage(ClearChat.prefix+ "§7§oPlugin made by §eVortan");
				p.sendMessage("§8§m->-----------§r §2ClearChat §8§m-----------<-");
				p.sendMessage(" ");
			}
		}
		
		if(label.equalsIgnoreCase("cc")) {
			if(PermissionsEx.getUser(p).has("clearchat.clear")) {
				// With no arguments every online player is cleared; those with clearchat.ignore
				// skip the blank lines but still see who cleared the chat.
				if(args.length == 0) {
					for(Player all : Bukkit.getOnlinePlayers()) {
						if(!PermissionsEx.getUser(all).has("clearchat.ignore")) {
							   for (int x=0; x<100; x++) {
							      all.sendMessage("§f ");
							   }
						} 
						all.sendMessage(ClearChat.clear + "§7The Chat was cleared by §a" + p.getName() + "§7.");
						all.sendMessage(" ");
					}
					
				}else if(args.length == 1) {
						// A single argument is always read as an exact player name, so /cc reason
						// on its own looks for a player called reason; the target's ignore node is
						// not checked here.
						Player target = Bukkit.getPlayerExact(args[0]);
						
						if(target != null) {
						   for (int x=0; x<100; x++) {
								   target.sendMessage("§f ");
							   }
							   target.sendMessage(ClearChat.clear + "§7Your Chat was cleared by §a" + p.getName() + "§7.");
							   target.sendMessage(" ");
					}else {
						p.sendMessage(ClearChat.clear + "§7You can't clear the Chat for Offline Players.");
					}
				}else if(args.length >= 2) {
					// Two or more arguments need the word reason first; anything else falls
					// through to the usage message below.
					if(args[0].equalsIgnoreCase("reason")) {
						String reason = args[1];
						
						// Joins the remaining arguments with single spaces, so the arguments
						// reason, too and loud give the reason "too loud".
						for(int i = 2; i < args.length; i++) {
							reason = reason + " " + args[i];
						}
						for(Player all : Bukkit.getOnlinePlayers()) {
							if(!PermissionsEx.getUser(all).has("clearchat.ignore")) {
								   for (int x=0; x<100; x++) {
								      all.sendMessage("§f ");
								   }
								} 
								all.sendMessage(ClearChat.clear + "§7The Chat was cleared by §a" + p.getName() + "§7.");
								all.sendMessage(ClearChat.clear + "§7Reason: §a" + reason);
								all.sendMessage(" ");
					}
				}else {
					p.sendMessage(ClearChat.clear + "§7Usage: §a/cc reason <reason>");
				}
				}
			}else {p.sendMessage(ClearChat.perm);}
		}
		
		if(label.equalsIgnoreCase("ccme")) {
			if(PermissionsEx.getUser(p).has("clearchat.clear")) {
			   // Only the sender's own chat is cleared, and no other player is told.
			   for (int x=0; x<100; x++) {
                   p.sendMessage("§f ");
			   }
				p.sendMessage(ClearChat.clear + "§7Your Chat is now cleared.");
				p.sendMessage(" ");
			}
		}
		return false;
	}
}
