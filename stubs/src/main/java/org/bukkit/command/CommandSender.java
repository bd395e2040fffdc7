// Stand-in for Bukkit's API (not served by any registry here): only the members this plug-in calls.
package org.bukkit.command;

import org.bukkit.Server;

public interface CommandSender {
	void sendMessage(String message);

	String getName();

	Server getServer();

	boolean hasPermission(String name);

	boolean isOp();
}
