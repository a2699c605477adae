// Stand-in for the Bukkit API: the console or a player; messages print as "[NAME] text".
package org.bukkit.command;

import java.util.List;

public class CommandSender {
	protected final String name;
	private final List<String> permissions;

	public CommandSender(String name, List<String> permissions) {
		this.name = name;
		this.permissions = permissions;
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}
}
