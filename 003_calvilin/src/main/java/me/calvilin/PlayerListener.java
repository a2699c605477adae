/*
 * Announces players going to bed and getting up, and keeps the plugin's shared set of sleeping
 * names current so the night can be skipped. Players holding SSA.Exempt get a private note instead
 * of a broadcast. Their names are still added to and removed from the set, so they still count
 * toward the threshold.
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
	SimpleSleepAlert plugin;
    public PlayerListener(SimpleSleepAlert plugin) {
    	// Registering in the constructor means creating the listener once is enough for both
    	// handlers to receive events.
    	plugin.getServer().getPluginManager().registerEvents(this, plugin);
    	this.plugin = plugin;
    }
    @EventHandler
    public void onBedEnter(PlayerBedEnterEvent e) {
    	Player player = e.getPlayer();
    	if (!(player.hasPermission("SSA.Exempt"))) {
    		Bukkit.broadcastMessage(ChatColor.GRAY + plugin.prefix + ChatColor.GOLD + " Player " + ChatColor.BLUE + player.getName() + ChatColor.GOLD + " is now sleeping!");
    	} else {
    		player.sendMessage(ChatColor.GRAY + plugin.prefix + ChatColor.AQUA + " I did not broadcast a message because you have the permission SSA.Exempt");
    	}
    	// The set ignores a name it already holds, so a repeated enter event never counts one
    	// player twice.
    	plugin.sleeping.add(player.getName());
    	// skip the night once at least half of the online players are in bed
    	if (plugin.sleeping.size() * 2 >= plugin.getServer().getOnlinePlayers().length) {
    		// Twice the sleepers against all online, so with 3 online two sleepers are needed.
    		player.getWorld().setTime(0);
    	}
    }
    
    @EventHandler
    public void onBedLeave(PlayerBedLeaveEvent e) {
    	Player player = e.getPlayer();
    	if (!(player.hasPermission("SSA.Exempt"))) {
    		Bukkit.broadcastMessage(ChatColor.GRAY + plugin.prefix + ChatColor.GOLD + " Player " + ChatColor.BLUE + player.getName() + ChatColor.GOLD + " is no longer sleeping!");
    	} else {
    		player.sendMessage(ChatColor.GRAY + plugin.prefix + ChatColor.AQUA + " I did not broadcast a message because you have the permission SSA.Exempt!");
    	}
    	// Removing a name that is not in the set does nothing.
    	plugin.sleeping.remove(player.getName());
    }
}
