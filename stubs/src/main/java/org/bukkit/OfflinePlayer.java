// Stand-in for Bukkit's API (not served by any registry here): only the members this plug-in calls.
package org.bukkit;

public interface OfflinePlayer {
	String getName();

	void setBanned(boolean banned);
}
