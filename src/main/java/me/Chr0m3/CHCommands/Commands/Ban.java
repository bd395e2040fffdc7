/*
 * Handles the ban command in two branches, one for players and one for the console, which repeat
 * the same steps with different broadcast wording. In both, the first argument names the target
 * and every later argument is joined into a reason string. An online target is struck by
 * lightning, marked banned and kicked with the reason. When no online player matches, the name is
 * looked up as an offline player and banned without a kick.
 */
package me.Chr0m3.CHCommands.Commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Ban implements CommandExecutor {

	/**
	 * The Main argument is not stored; the executor keeps no state between calls.
	 */
	public Ban(Main main) {
	}

	public boolean onCommand(CommandSender Sender, Command command, String commandLabel, String[] args) {
		if (Sender instanceof Player) {
			
			// A player without ch.ban, or a different command name, skips every branch and reaches
			// the final return true, so nothing is shown.
			if (Sender.hasPermission("ch.ban") && command.getName().equalsIgnoreCase("ban")) {
				if (args.length == 0) {
					Sender.sendMessage(ChatColor.RED + "Usage: /ban <player> <reason>");
					return true;
				} else if (args.length == 1) {
					// This case does not return here and falls to the final return true, while the
					// console branch returns false for the same input.
					Sender.sendMessage(ChatColor.RED + "Remember reason!");
				} else if (args.length >= 2) {
					Player targetPlayer = Bukkit.getPlayer(args[0]);

					// Each argument after the name is followed by one space, so arguments Steve,
					// grief and spam give "grief spam "; the online branch trims this and the
					// offline broadcast shows it as built.
					StringBuffer message = new StringBuffer();
					for (int i = 1; i < args.length; i++) {
						message.append(args[i] + " ");
					}
					if (targetPlayer == null) {
						// Reached when Bukkit.getPlayer finds no online match, so the ban goes
						// through the server's offline player record for that name.
						OfflinePlayer offp = Sender.getServer().getOfflinePlayer(args[0]);
						offp.setBanned(true);
						Bukkit.broadcastMessage(ChatColor.WHITE + args[0].toLowerCase() + ChatColor.RED + " was banned from the server by " + ChatColor.WHITE + Sender.getName());
						Bukkit.broadcastMessage(ChatColor.RED + " Reason: " + message);
						return true;
					} else {
					
						targetPlayer.getWorld().strikeLightning(targetPlayer.getLocation());
						targetPlayer.setBanned(true);
						targetPlayer.kickPlayer(ChatColor.DARK_RED + "You are banned! " + ChatColor.RED + " Reason: " + message.toString().trim());
						Bukkit.broadcastMessage(ChatColor.WHITE + targetPlayer.getName() + ChatColor.RED + " was banned by " + ChatColor.WHITE
								+ Sender.getName());
						Bukkit.broadcastMessage(ChatColor.RED + "Reason: " + message.toString().trim());
						return true;
					}
					
				}
			} 
			
		}
		else if (command.getName().equalsIgnoreCase("ban"))
		{
			// Reached only by senders that are not players, such as the console, and no permission
			// check is made here.
			if (args.length == 0) {
				Sender.sendMessage(ChatColor.RED + "Usage: /ban <player> <reason>");
				return true;
			} else if (args.length == 1) {
				// Returning false makes Bukkit show the command's usage text rather than a
				// reminder message.
				return false;
			} else if (args.length >= 2) {
				Player targetPlayer = Bukkit.getPlayer(args[0]);

				StringBuffer message = new StringBuffer();
				for (int i = 1; i < args.length; i++) {
					message.append(args[i] + " ");
				}
				if (targetPlayer == null) {
					
					OfflinePlayer offp = Sender.getServer().getOfflinePlayer(args[0]);
					offp.setBanned(true);
					Bukkit.broadcastMessage(ChatColor.WHITE + args[0].toLowerCase() + ChatColor.RED + " was banned from the Console!");
					Bukkit.broadcastMessage(ChatColor.RED + " Grunn: " + message);
					return true;
				} else {
				
					targetPlayer.getWorld().strikeLightning(targetPlayer.getLocation());
					targetPlayer.setBanned(true);
					targetPlayer.kickPlayer(ChatColor.DARK_RED + "You are banned!" + ChatColor.RED + " Grunn: " + message.toString().trim());
					Bukkit.broadcastMessage(ChatColor.WHITE + targetPlayer.getName() + ChatColor.RED + " was banned from the Console!");
					Bukkit.broadcastMessage(ChatColor.RED + "Reason: " + message.toString().trim());
					return true;
				}
			}
		}
		return true;
	}

}
