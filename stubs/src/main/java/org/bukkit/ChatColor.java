// Stand-in for the Bukkit API: only the colours the plugins use, each printing as its chat code.
package org.bukkit;

public enum ChatColor {
	GRAY('7'), AQUA('b'), GOLD('6'), BLUE('9'), RED('c');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
