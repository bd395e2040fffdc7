// Stand-in for Bukkit's API (not served by any registry here): only the members this plug-in calls.
package org.bukkit;

import org.bukkit.entity.LightningStrike;

public interface World {
	LightningStrike strikeLightning(Location location);

	void setTime(long time);

	void setStorm(boolean storm);
}
