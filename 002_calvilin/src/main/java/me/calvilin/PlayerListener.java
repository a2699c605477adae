/*
 * Announces to all online players when someone gets into or out of a bed. The constructor
 * registers the listener with the server, and both handlers send a gray tag, gold text and the
 * player's name in blue.
 */
package me.calvilin;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerBedEnterEvent;
import org.bukkit.event.player.PlayerBedLeaveEvent;

/**
 * Players in your server will be alerted of the other players if they are sleeping
 */
public class PlayerListener implements Listener
{
    public PlayerListener(SimpleSleepAlert plugin)
    {
        // Every instance built registers again, so each extra instance adds another copy of every
        // broadcast.
        plugin.getServer().getPluginManager().registerEvents(this, plugin);
    }
    @EventHandler
    public void onBedEnter(PlayerBedEnterEvent e)
    {
        Player player = e.getPlayer();
        Bukkit.broadcastMessage(ChatColor.GRAY+"[SSA] "+ChatColor.GOLD+"Player "+ChatColor.BLUE+player.getName()+ChatColor.GOLD+" is now sleeping!");
    }
    @EventHandler
    public void onBedLeave(PlayerBedLeaveEvent e)
    {
        Player player = e.getPlayer();
        Bukkit.broadcastMessage(ChatColor.GRAY+"[SSA] "+ChatColor.GOLD+"Player "+ChatColor.BLUE+player.getName()+ChatColor.GOLD+" is no longer sleeping!");
    }
}
