/*
 * Broadcasts the joined arguments to the whole server under a red "[Important]" prefix for senders
 * holding ch.important.
 */
package me.Chr0m3.CHCommands.Commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Important implements CommandExecutor {

	public Important(Main main) {

	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String commandLabel, String[] args) {
		//important start
		if (command.getName().equalsIgnoreCase("important") && sender.hasPermission("ch.important")) {
			// With no arguments nothing is broadcast and false is returned, so Bukkit shows the
			// usage text.
			if (args.length > 0) {
				StringBuffer message = new StringBuffer();
				for (int i = 0; i < args.length; i++) {
					message.append(args[i] + " ");
				}
				// The buffer is appended directly, so the broadcast ends with the loop's trailing
				// space.
				Bukkit.broadcastMessage(ChatColor.DARK_RED + "[Important] " + ChatColor.RED + message);
				return true;
			}
		}

		//Important end
		return false;
	}

}
