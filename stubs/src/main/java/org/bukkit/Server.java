// Stand-in for Bukkit's API (not served by any registry here): only the members this plug-in calls.
package org.bukkit;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;

public interface Server {
	Player getPlayer(String name);

	Player[] getOnlinePlayers();

	OfflinePlayer getOfflinePlayer(String name);

	int broadcastMessage(String message);

	PluginCommand getPluginCommand(String name);
}
