// Stand-in for Bukkit's API (not served by any registry here): only the members this plug-in calls.
package org.bukkit;

public enum GameMode {
	CREATIVE, SURVIVAL
}
