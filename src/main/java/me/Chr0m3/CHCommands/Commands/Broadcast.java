/*
 * Sends every argument, joined with spaces, to all players behind a purple prefix, but only when
 * the command name matches and the sender holds ch.broadcast.
 */
package me.Chr0m3.CHCommands.Commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Broadcast implements CommandExecutor {

	public Broadcast(Main main) {
	}

	public boolean onCommand(CommandSender Sender, Command command, String commandLabel, String[] args) {
		if (command.getName().equalsIgnoreCase("broadcast")
				&& Sender.hasPermission("ch.broadcast")) {
			if (args.length > 0) {

				// Each argument gets one trailing space, so the broadcast text always ends in a
				// space.
				StringBuffer message = new StringBuffer();
				for (int i = 0; i < args.length; i++) {
					message.append(args[i] + " ");
				}

				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + "[Broadcast] " + ChatColor.LIGHT_PURPLE + message);
				return true;

			}
		}
		// Reached with no arguments or without the permission; false lets Bukkit print the usage
		// text.
		return false;

	}
}
