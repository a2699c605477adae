/*
 * Plugin entry point: enabling it builds the bed listener, which registers itself, and the SSA
 * command replies with a credit line to the player who ran it.
 */
package me.calvilin;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The main class of Simple Sleep Alert
 */
public class SimpleSleepAlert extends JavaPlugin
{
    @Override
    public void onEnable()
    {
        new PlayerListener(this);
    }
    @Override
    public void onDisable()
    {
        
    }
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
    {
        // Case is ignored, and non-player senders such as the console get false, so the server
        // shows the command's usage.
        if(cmd.getName().equalsIgnoreCase("SSA") && sender instanceof Player)
        {
            Player player = (Player)sender;
            player.sendMessage(ChatColor.GRAY+"[SSA] "+"Simple Sleep Alert v2.0 by"+ChatColor.BLUE+ " exampledev!"+ChatColor.GRAY+"http://plugins.example/sleep-alert/");
            return true;
        }
        return false;
    }
}
