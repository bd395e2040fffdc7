/*
 * Tells a sender holding ch.ip the network address of the online player named in the first
 * argument.
 */
package me.Chr0m3.CHCommands.Commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class IP implements CommandExecutor {

	public IP(Main main) {
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String commandLabel, String[] args) {
		// IP start
		if (command.getName().equalsIgnoreCase("ip") && sender.hasPermission("ch.ip") && args.length > 0) {
			// target player
			Player r = Bukkit.getPlayer(args[0]);
			// An offline or unknown name makes Bukkit.getPlayer return null, which is handled here
			// before the address lookup.
			if (r == null) {
				sender.sendMessage(ChatColor.RED + "This player is not online! " + args[0]);
				return false;
			}
			// getAddress gives an InetSocketAddress, so the printed text includes the port along
			// with the host.
			sender.sendMessage(ChatColor.DARK_GREEN + r.getName() + "'s IP: " + ChatColor.GREEN + r.getAddress());
		}
		// IP end
		return false;
	}

}
