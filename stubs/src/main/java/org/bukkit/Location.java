// Stand-in for Bukkit's API (not served by any registry here): only the members this plug-in calls.
package org.bukkit;

public class Location {
	private final double x, y, z;

	public Location(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	@Override
	public String toString() {
		return x + "," + y + "," + z;
	}
}
