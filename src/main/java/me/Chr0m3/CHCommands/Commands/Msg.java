/*
 * Sends a private line from the sender to the online player named first, showing a copy to both of
 * them. This needs ch.msg and at least one argument; otherwise, or when the target is offline,
 * false is returned.
 */
package me.Chr0m3.CHCommands.Commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Msg implements CommandExecutor {

	public Msg(Main main) {

	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String commandLabel, String[] args) {
		// Msg start
		if (command.getName().equalsIgnoreCase("msg")) {
			if (sender.hasPermission("ch.msg")) {
				if (args.length > 0) {
					// args[0] is the recipient, the message starts after it.
					StringBuffer message = new StringBuffer();
					// Starting at 1 skips the recipient name, so "/msg Alex hi there" gives "hi
					// there ", and a bare name gives an empty message that is still sent.
					for (int i = 1; i < args.length; i++) {
						message.append(args[i] + " ");
					}

					Player r = Bukkit.getPlayer(args[0]);
					if (r == null) {
						sender.sendMessage(ChatColor.RED + "This player is not online! " + args[0]);
						return false;
					}

					// The sender's copy reads sender-->recipient, while the recipient's copy puts
					// its own name first.
					sender.sendMessage(ChatColor.GREEN + "[" + sender.getName() + "-->" + r.getName() + "] " + ChatColor.WHITE + message);
					r.sendMessage(ChatColor.GREEN + "[" + r.getName() + "-->" + sender.getName() + "] " + ChatColor.WHITE + message);
					return true;
				}
			}
		}
		// Msg end
		return false;
	}

}
