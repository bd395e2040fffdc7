/*
 * Echoes a player's help request back to them and relays the same line to every online player
 * holding ch.helpop.receive. Console senders are refused with a message. Every path returns true,
 * so Bukkit never adds its own usage text.
 */
package me.Chr0m3.CHCommands.Commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HelpOP implements CommandExecutor {

	public HelpOP(Main main) {
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String commandLabel, String[] args) {
		if (sender instanceof Player) {
			Player p = (Player) sender;
			// HelpOP start
			if (p.hasPermission("ch.helpop")) {

				if (command.getName().equalsIgnoreCase("helpop")) {

					if (args.length > 0) {

						// Each argument is followed by a space, so the arguments "need" and "help"
						// become "need help " with a trailing space.
						StringBuffer msg = new StringBuffer();

						for (int i = 0; i < args.length; i++) {
							msg.append(args[i] + " ");
						}

						p.sendMessage(
								ChatColor.DARK_RED + "[HelpOP] " + ChatColor.RED + p.getName() + ": " + ChatColor.WHITE + msg.toString());

						// Receivers are chosen by their permission at the moment of sending, so
						// only players online now get the request.
						for (Player tg : Bukkit.getOnlinePlayers()) {
							if (tg.hasPermission("ch.helpop.receive")) {
								tg.sendMessage(
										ChatColor.DARK_RED + "[HelpOP] " + ChatColor.RED + p.getName() + ": " + ChatColor.WHITE + msg.toString());
							}
						}
					} else {
						sender.sendMessage(ChatColor.RED + "Usage: /helpop <message>");
					}
				}
			}
			// HelpOP end
		} else {
			sender.sendMessage(ChatColor.RED + "This command can only be used by a player!");
		}

		return true;
	}

}
