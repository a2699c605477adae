/*
 * Announces to the whole server when a player gets into or out of a bed. A player holding the
 * SSA.Exempt permission is not announced and gets a private notice instead. Building the listener
 * registers it with the plugin's manager, so creating one instance is all the setup it needs.
 */
package me.calvilin;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerBedEnterEvent;
import org.bukkit.event.player.PlayerBedLeaveEvent;

public class PlayerListener implements Listener {
	public PlayerListener (SimpleSleepAlert plugin) {
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	@EventHandler
	public void onBedEnter (PlayerBedEnterEvent e) {
		Player player = e.getPlayer();
		
		if (player.hasPermission("SSA.Exempt")) {
		player.sendMessage(ChatColor.GRAY + "[SSA]" + ChatColor.AQUA + "I did not broadcast a message because you have the permission SSA.Exempt!");
		} else {
		Bukkit.broadcastMessage(ChatColor.GRAY +"[SSA] "+ ChatColor.GOLD + "Player " + ChatColor.BLUE + player.getName() + ChatColor.GOLD + " is now sleeping!");
		}
		
	}
	@EventHandler
	public void onBedLeave (PlayerBedLeaveEvent e) {
		Player player = e.getPlayer();
		
		// The exempt check runs again here, so an exempt player gets the private notice twice per
		// sleep: once on entering and once on leaving.
		if (player.hasPermission("SSA.Exempt")) {
			player.sendMessage(ChatColor.GRAY + "[SSA]" + ChatColor.AQUA + "I did not broadcast a message because you have the permission SSA.Exempt!");
			
		}

		else {
		Bukkit.broadcastMessage(ChatColor.GRAY +"[SSA] " + ChatColor.GOLD + "Player " + ChatColor.BLUE + player.getName() + ChatColor.GOLD + " is no longer sleeping!");
		}
	}
}
