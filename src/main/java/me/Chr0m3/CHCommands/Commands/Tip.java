/*
 * Broadcasts the joined arguments to the whole server with a blue "[Tip]" prefix, for senders
 * holding ch.tip.
 */
package me.Chr0m3.CHCommands.Commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Tip implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String commandLabel, String[] args) {
		// Tip start
		if (command.getName().equalsIgnoreCase("tip")) {
			if (sender.hasPermission("ch.tip")) {
				if (args.length > 0) {
					// Each word gets a trailing space, so "/tip drink water" broadcasts "drink
					// water ".
					StringBuffer message = new StringBuffer();
					for (int i = 0; i < args.length; i++) {
						message.append(args[i] + " ");
					}
					Bukkit.broadcastMessage(ChatColor.BLUE + "[Tip] " + ChatColor.DARK_GRAY + message);
					// With no arguments or no permission, false is returned instead.
					return true;
				}
			}
		}
		// Tip end
		return false;
	}

}
