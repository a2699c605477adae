// Stand-in for the Bukkit API: an online player.
package org.bukkit.entity;

import java.util.List;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	private final World world;

	public Player(String name, List<String> permissions, World world) {
		super(name, permissions);
		this.world = world;
	}

	public String getName() {
		return name;
	}

	/**
	 * Fixed when the player joins in this stub, whereas Bukkit gives the world the player is
	 * currently in.
	 */
	public World getWorld() {
		return world;
	}
}
