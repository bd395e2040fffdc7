/*
 * Sets the world the sending player stands in to night or day, then tells the sender and
 * broadcasts the change with the sender's name. Console senders, senders without ch.time, a
 * missing argument or any word other than night or day get no change and a false return.
 */
package me.Chr0m3.CHCommands.Commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Time implements CommandExecutor {

	public Time pl;

	public Time(Time plugin) {
		this.pl = plugin;
	}

	public Time(Main main) {

	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String commandLabel, String[] args) {
		// Time command start

		// check if the sender is a player
		if (sender instanceof Player) {
			Player player = (Player) sender;
			if (sender.hasPermission("ch.time")) {
				if (command.getName().equalsIgnoreCase("time")) {
					// Only args[0] is read; any further words are ignored.
					if (args.length != 0) {
						if (args[0].equalsIgnoreCase("night")) {
							// World time is counted in ticks over a 24000-tick day; 18000 is
							// midnight. Only the sender's current world changes.
							player.getWorld().setTime(18000);
							sender.sendMessage(ChatColor.GREEN + "Time was changed to: " + ChatColor.DARK_GREEN + "Night");
							// The broadcast also reaches the sender, who has just had the direct
							// confirmation as well.
							Bukkit.broadcastMessage(ChatColor.GREEN + "Time was changed to" + ChatColor.WHITE + " Night " + ChatColor.GREEN + "by "
									+ ChatColor.WHITE + sender.getName());
							return true;
						} else if (args[0].equalsIgnoreCase("day")) {
							// Tick 0 is sunrise, the start of the day cycle.
							player.getWorld().setTime(0);
							sender.sendMessage(ChatColor.GREEN + "Time was changed to: " + ChatColor.DARK_GREEN + "Day");
							Bukkit.broadcastMessage(ChatColor.GREEN + "Time was changed to" + ChatColor.WHITE + " Day " + ChatColor.GREEN + "by "
									+ ChatColor.WHITE + sender.getName());
							return true;
						}
					}
				}
			}
		}
		// Time command end
		return false;
	}
}
