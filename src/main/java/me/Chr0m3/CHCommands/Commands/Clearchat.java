/*
 * Floods every online player's chat with blank lines and then announces who cleared it, for
 * senders holding ch.clearchat.
 */
package me.Chr0m3.CHCommands.Commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Clearchat implements CommandExecutor {

	/**
	 * The Main argument is not kept.
	 */
	public Clearchat(Main main) {
	}

	public boolean onCommand(CommandSender Sender, Command command, String commandLabel, String[] args) {
		// Any other command name routed to this executor returns false.
		if (command.getName().equalsIgnoreCase("clearchat")) {
			// A sender without ch.clearchat skips the flood and reaches return false, so Bukkit
			// shows the usage text instead.
			if (Sender.hasPermission("ch.clearchat")) {
				
				// These 183 broadcasts, up to the announcement, each add one line holding only a
				// colour code and a space. The count sets how far older messages scroll up, so
				// removing lines leaves more of the earlier chat on screen.
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + " ");
				// The announcement comes after the flood so it is the newest line, below all the
				// blank ones.
				Bukkit.broadcastMessage(ChatColor.RED + "Chat was cleared by " + ChatColor.WHITE
						+ Sender.getName());
				return true;
			}			
		}
		return false;
		
	}
}
