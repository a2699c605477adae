/*
 * Plugin entry point: enabling it creates the bed listener, and onCommand answers the SSA and
 * SSAMAN commands, matched by name without regard to case. Each command returns true when a player
 * sends it.
 */
package me.calvilin;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class SimpleSleepAlert extends JavaPlugin {

	public void onEnable() {
		// The listener is not stored anywhere, because its constructor has already done the
		// registration.
		new PlayerListener (this);
	}

	@Override
	public void onDisable() {}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Only players get a reply to /ssa or /ssaman; any other sender or command falls through
		// to returning false.
		if (cmd.getName().equalsIgnoreCase("SSA") && sender instanceof Player) {
			
			Player player = (Player) sender;

			player.sendMessage(ChatColor.GRAY + "[SSA] " + ChatColor.GOLD +"Simple Sleep Alert v3.0.0 by" + ChatColor.BLUE + " exampleauthor!" + ChatColor.GRAY + "http://plugins.example/simplesleepalert/");
			
			player.sendMessage(ChatColor.GRAY +"[SSA] " + "Use /ssaman to manually toggle a player's status" + ChatColor.RED + "  (WIP!)");
			return true;
		}
			// SSAMAN only sends a message, chosen by the SSA.Manual permission. Both branches
			// return true, so the server shows no usage text.
			if (cmd.getName().equalsIgnoreCase("SSAMAN") && sender instanceof Player) {
				if (sender.hasPermission("SSA.Manual")){
						sender.sendMessage(ChatColor.GRAY + "[SSA] " + ChatColor.BLUE + "~exampleauthor");
				}else {
					sender.sendMessage(ChatColor.GRAY + "[SSA]" + ChatColor.RED + "You do not have access to this command!");
					}

			return true;
			
			}
		
		return false;

		}	
	
	}
