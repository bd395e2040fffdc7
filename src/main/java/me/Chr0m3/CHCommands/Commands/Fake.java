/*
 * Broadcasts an imitation join or leave line carrying the sender's own name, for in-game players
 * with ch.fake. Console senders and players without the permission get an error message instead.
 */
package me.Chr0m3.CHCommands.Commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Fake implements CommandExecutor {
/**
 * Set only by the constructor that takes a Fake; the Main constructor leaves it null.
 */
public Fake pl;
	
	public Fake(Fake plugin) {
		pl = plugin;
	}
	
	public Fake(Main main) {
	}

	public boolean onCommand(CommandSender sender, Command command, String commandLabel, String[] args) {
		if (sender instanceof Player) {
			if (sender.hasPermission("ch.fake")) {
				if (command.getName().equalsIgnoreCase("fake")) {
					
					// Returning before args[0] is read keeps an empty argument list from throwing
					// ArrayIndexOutOfBoundsException.
					if (args.length == 0) {
						sender.sendMessage(ChatColor.RED + "Usage: /fake <join,leave>");
						return true;
					}
					
					// The match ignores case, so JOIN or Leave also work, and any later arguments
					// are ignored.
					if (args[0].equalsIgnoreCase("join")) {
						Bukkit.broadcastMessage(ChatColor.YELLOW + sender.getName() + " Joined the game.");
						return true;
					} else if (args[0].equalsIgnoreCase("leave")) {
						Bukkit.broadcastMessage(ChatColor.YELLOW + sender.getName() + " Left the game.");
						return true;
					} else {
						sender.sendMessage(ChatColor.RED + "Usage: /fake <join,leave>");
						return true;
					}
				}
			} else {
				sender.sendMessage(ChatColor.RED + "You don't have permission for this command!");
				return true;
			}
		} else {
			sender.sendMessage(ChatColor.RED + "This command can only be used ingame!");
			return true;
		}
		// Reached only when a permitted player sends a command name other than fake.
		return true;
	}
	
}
