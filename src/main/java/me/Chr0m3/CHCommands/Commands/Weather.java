package me.Chr0m3.CHCommands.Commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Sets the weather of the sender's own world to sun or rain. Players only, and requires ch.weather.
 */
public class Weather implements CommandExecutor {

	public Weather(Main main) {

	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String commandLabel, String[] args) {
		// Weather command start

		// check if the sender is a player
		if (sender instanceof Player) {
			Player player = (Player) sender;
			if (sender.hasPermission("ch.weather")) {
				if (command.getName().equalsIgnoreCase("weather")) {
					// Any first argument other than sun or rain falls through and returns false.
					if (args.length != 0) {
						if (args[0].equalsIgnoreCase("rain")) {
							player.getWorld().setStorm(true);
							sender.sendMessage(ChatColor.GREEN + "Weather was changed to: " + ChatColor.DARK_GREEN + "Rain");
							Bukkit.broadcastMessage(ChatColor.GREEN + "Weather was changed to" + ChatColor.WHITE + " Rain " + ChatColor.GREEN + "by "
									+ ChatColor.WHITE + sender.getName());
							return true;
						} else if (args[0].equalsIgnoreCase("sun")) {
							player.getWorld().setStorm(false);
							sender.sendMessage(ChatColor.GREEN + "Weather was changed to: " + ChatColor.DARK_GREEN + "Sun");
							Bukkit.broadcastMessage(ChatColor.GREEN + "Weather was changed to" + ChatColor.WHITE + " Sun " + ChatColor.GREEN + "by "
									+ ChatColor.WHITE + sender.getName());
							return true;
						}
					}
				}
			}
		}
		// Weather command end
		return false;
	}
}
