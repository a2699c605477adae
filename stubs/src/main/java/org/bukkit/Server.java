// Stand-in for the Bukkit API's Server, and a plain console server: it loads the plugin that
// plugin.yml on the class path names, then takes the lines the README lists from standard input.
package org.bukkit;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerBedEnterEvent;
import org.bukkit.event.player.PlayerBedLeaveEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Player> players = new LinkedHashMap<>();

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public Player[] getOnlinePlayers() {
		return players.values().toArray(new Player[0]);
	}

	@SuppressWarnings("unchecked")
	public static void main(String[] args) throws Exception {
		Server server = Bukkit.server = new Server();
		World world = new World();
		Map<String, Object> yml = new Yaml().load(Server.class.getClassLoader().getResourceAsStream("plugin.yml"));
		Map<String, Map<String, String>> commands = (Map<String, Map<String, String>>) yml.get("commands");
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		CommandSender console = new CommandSender("console", List.of());
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			List<String> words = List.of(in.nextLine().trim().split(" +"));
			String first = words.get(0);
			try {
				if (first.equals("join")) {
					// Joining only adds the player here and fires no event, unlike Bukkit, which
					// fires PlayerJoinEvent.
					server.players.put(words.get(1), new Player(words.get(1), words.subList(2, words.size()), world));
				} else if (first.equals("sleep")) {
					server.pluginManager.callEvent(new PlayerBedEnterEvent(server.players.get(words.get(1))));
				} else if (first.equals("wake")) {
					server.pluginManager.callEvent(new PlayerBedLeaveEvent(server.players.get(words.get(1))));
				} else if (!first.isEmpty()) {
					int at = first.startsWith("/") ? 0 : 1;
					CommandSender sender = at == 0 ? console : server.players.get(first);
					String name = words.get(at).substring(1).toLowerCase();
					String[] commandArgs = words.subList(at + 1, words.size()).toArray(new String[0]);
					if (!commands.containsKey(name)) {
						sender.sendMessage("Unknown command: /" + name);
					} else if (!plugin.onCommand(sender, new Command(name), name, commandArgs)) {
						// The usage prints as written, unlike Bukkit, which replaces <command> in
						// it with the label used.
						sender.sendMessage(commands.get(name).get("usage"));
					}
				}
			} catch (Exception e) {
				System.out.println("[console] error: " + e);
			}
		}
		plugin.onDisable();
	}
}
