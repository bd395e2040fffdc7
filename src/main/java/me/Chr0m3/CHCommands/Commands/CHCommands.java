/*
 * Prints a fixed information banner to whoever ran the command and always reports success.
 */
package me.Chr0m3.CHCommands.Commands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CHCommands implements CommandExecutor {

	
	/**
	 * The Main argument is not stored; the executor keeps no state.
	 */
	public CHCommands(Main main) {
		
	}

	public boolean onCommand(CommandSender Sender, Command command, String commandLabel, String[] args) {
		// The command name, the arguments and the sender type are never checked, so any sender
		// gets the same six lines.
		Sender.sendMessage(ChatColor.DARK_PURPLE + "******************************");
		Sender.sendMessage(ChatColor.DARK_GREEN + "      CH Commands");
		Sender.sendMessage(ChatColor.GREEN + "Author: " + ChatColor.WHITE + "Chr0m3");
		Sender.sendMessage(ChatColor.GREEN + "Version: " + ChatColor.WHITE + "1.0");
		Sender.sendMessage(ChatColor.GREEN + "Website: " + ChatColor.WHITE + "http://dev.bukkit.org/bukkit-plugins/ch-commands");
		Sender.sendMessage(ChatColor.DARK_PURPLE + "******************************");
			
		return true;
	}

}
