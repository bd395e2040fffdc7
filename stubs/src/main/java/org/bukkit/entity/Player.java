// Stand-in for Bukkit's API (not served by any registry here): only the members this plug-in calls.
package org.bukkit.entity;

import java.net.InetSocketAddress;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public interface Player extends CommandSender, OfflinePlayer {
	World getWorld();

	Location getLocation();

	InetSocketAddress getAddress();

	void kickPlayer(String message);

	boolean getAllowFlight();

	void setAllowFlight(boolean flight);

	void setFlying(boolean value);

	void setFlySpeed(float value);

	void setFireTicks(int ticks);

	void setHealth(double health);

	void setGameMode(GameMode mode);

	ItemStack getItemInHand();

	PlayerInventory getInventory();
}
