/*
 * Serves two commands, fly and fspeed, each of which acts on the sender when given no target name
 * and on a named online player otherwise. fly switches allowFlight and flying together, and fspeed
 * maps a whole number from 1 to 9 onto the fly speed. Each command checks its own permission,
 * ch.fly or ch.fspeed. The self forms need a Player sender, while the targeted forms accept any
 * sender.
 */
package me.Chr0m3.CHCommands.Commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Fly implements CommandExecutor {
public Fly pl;
	
	public Fly(Fly plugin) {
		pl = plugin;
	}
	
	public Fly(Main main) {
	}

	public boolean onCommand(CommandSender Sender, Command command, String commandLabel, String[] args) {
		if (command.getName().equalsIgnoreCase("fly")) {
			if (Sender.hasPermission("ch.fly")) {
				// A console sender with no arguments matches neither branch and falls through to
				// return false.
				if (args.length == 0 && Sender instanceof Player) {
					Player p = (Player)Sender;
					
					// Both flags are switched together, so the player starts or stops flying at
					// once as well as gaining or losing the right to fly.
					if (p.getAllowFlight() == true) {
						p.setAllowFlight(false);
						p.setFlying(false);
						p.sendMessage(ChatColor.RED + "Fly is disabled!");
					} else if (p.getAllowFlight() == false) {
						p.setAllowFlight(true);
						p.setFlying(true);
						p.sendMessage(ChatColor.GREEN + "Fly is enabled!");
					}
					return true;
					
				} else if (args.length == 1) {
					// Bukkit.getPlayer returns null when no online player matches, which the next
					// check reports to the sender.
					Player s = Bukkit.getPlayer(args[0]);
					
					
					if (s == null) {
						Sender.sendMessage(ChatColor.RED + "This player is not online! " + args[0]);
					} else if (s.getAllowFlight() == true) {
						s.setAllowFlight(false);
						s.setFlying(false);
						s.sendMessage(ChatColor.RED + "Fly is disabled!");
						Sender.sendMessage(ChatColor.RED + "Fly is disabled for: " + ChatColor.WHITE + s.getName());
					} else if (s.getAllowFlight() == false) {
						s.setAllowFlight(true);
						s.setFlying(true);
						s.sendMessage(ChatColor.GREEN + "Fly is enabled!");
						Sender.sendMessage(ChatColor.GREEN + "Fly is enabled for: " + ChatColor.WHITE + s.getName());
					}
					return true;
				}
			}
		} else if (command.getName().equalsIgnoreCase("fspeed")) {
				if (Sender.hasPermission("ch.fspeed")) {
					if (args.length == 1 && Sender instanceof Player) {
						Player p = (Player)Sender;
						// The argument is parsed as an int and widened to float; a non-numeric
						// value makes Integer.parseInt throw NumberFormatException, which this
						// method does not catch.
						float speed = Integer.parseInt(args[0]);
						
						// Only 1 to 9 are applied; any other number leaves the speed unchanged and
						// sends no message.
						if (speed == 1 || speed == 2 || speed == 3 || speed == 4 || speed == 5 || speed == 6 || speed == 7 || speed == 8 || speed == 9) {
							// Float division gives speed/10 + 0.1, so 1 becomes 0.2, 5 becomes 0.6
							// and 9 becomes 1.0.
							p.setFlySpeed((float)(speed / 10 + 0.1));
							p.sendMessage(ChatColor.GREEN + "Flight speed was set to: " + ChatColor.WHITE + speed);
						}
					} else if (args.length == 2) {
						Player s = Bukkit.getPlayer(args[0]);
						
						float speed = Integer.parseInt(args[1]);
						
						if (s == null) {
							Sender.sendMessage(ChatColor.RED + "This player is not online! " + args[0]);
						} else if (speed == 1 || speed == 2 || speed == 3 || speed == 4 || speed == 5 || speed == 6 || speed == 7 || speed == 8 || speed == 9) {
							s.setFlySpeed((float)(speed / 10 + 0.1));
							s.sendMessage(ChatColor.GREEN + "Flight speed was set to: " + ChatColor.WHITE + speed);
							Sender.sendMessage(ChatColor.GREEN + "Flight speed for " + ChatColor.WHITE + s.getName() + ChatColor.GREEN + " was set to " + ChatColor.WHITE + speed);
						}
					}
				}
			}
		
		// Both fspeed forms end here after doing their work, as do calls that match no branch.
		return false;
		
	}

}
