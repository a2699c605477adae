// Stand-in for the Bukkit API: the server's one world, which prints its time changes.
package org.bukkit;

public class World {
	public void setTime(long time) {
		System.out.println("[world] time set to " + time);
	}
}
