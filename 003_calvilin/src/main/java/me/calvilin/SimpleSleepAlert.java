/*
 * Plugin entry point that holds the message prefix and the set of sleeping names used by
 * PlayerListener, and answers the SSA and SSAMAN commands.
 */
package me.calvilin;

import java.util.HashSet;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class SimpleSleepAlert extends JavaPlugin {
	public String prefix = "[SSA]";
	/**
	 * Player names currently in bed; its size is compared with the online count to decide when the
	 * time is reset.
	 */
	HashSet<String> sleeping = new HashSet<String>();
	
	public void onEnable() {
		// The listener keeps this plugin as its reference, so the new instance need not be stored
		// here.
		new PlayerListener(this);//add listeners
	}
	
	public void onDisable() {
	}
	
	@Override
		public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){ 
			// Only player senders get a reply; for the console both checks fail and false is
			// returned.
			if(cmd.getName().equalsIgnoreCase("SSA") && sender instanceof Player){
				Player player = (Player) sender;
				player.sendMessage(ChatColor.GRAY + prefix + ChatColor.GRAY + "Simple Sleep Alert v1.3 by " + ChatColor.BLUE + "examplemaker!" + ChatColor.GRAY + " http://simplesleepalert.example/");
				player.sendMessage(ChatColor.GRAY + prefix + " Use /ssaman to manually toggle a player's status" + ChatColor.RED + " (WIP!)");
				return true;
			}
			if(cmd.getName().equalsIgnoreCase("SSAMAN") && sender instanceof Player){
				// Senders with SSA.Manual only get a message back; no player's sleeping status is
				// changed here.
				if (sender.hasPermission("SSA.Manual")) {
					sender.sendMessage(ChatColor.GRAY + prefix + ChatColor.BLUE + "~examplemaker");
				} else {
					sender.sendMessage(ChatColor.GRAY + prefix + ChatColor.RED + "You do not have access to this command");
				}
				return true;
			}
		// Returning false lets the server show the command's usage text.
		return false; 
		}
}
