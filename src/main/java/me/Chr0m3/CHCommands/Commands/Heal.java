/*
 * Restores an online player named by the one argument, or the sending player when there is none,
 * by clearing fire ticks and setting health to 20, then messages the healed player and the healer.
 * Without ch.heal, with more than one argument, or from a console with no argument, nothing is
 * healed and false is returned.
 */
package me.Chr0m3.CHCommands.Commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Heal implements CommandExecutor {

	public Heal pl;

	public Heal(Heal plugin) {
		this.pl = plugin;

	}

	public Heal(Main main) {

	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String commandLabel, String[] args) {

		// Heal command start
		if (sender.hasPermission("ch.heal")) {
			if (command.getName().equalsIgnoreCase("heal")) {

				if (args.length == 1) {

					final Player tg = Bukkit.getPlayer(args[0]);

					if (tg != null) {
						tg.setFireTicks(0);
						tg.setHealth(20);
						tg.sendMessage(ChatColor.GREEN + "You were healed by: " + ChatColor.WHITE + sender.getName());
						if (sender.getName() != tg.getName()) {
							sender.sendMessage(ChatColor.GREEN + "You healed: " + ChatColor.WHITE + tg.getName());
						}
						return true;
					} else {
						// No return here, so this path falls through to the final return false
						// after the message.
						sender.sendMessage(ChatColor.RED + "This player is not online! " + args[0]);
					}

				} else if (args.length == 0 && sender instanceof Player) {
					((Player) sender).setFireTicks(0);
					((Player) sender).setHealth(20);
					sender.sendMessage(ChatColor.GREEN + "You got healed!");
					return true;
				} else if (args.length > 1) {
					sender.sendMessage(ChatColor.RED + "Usage: /heal [player]");
				}
			}
			// Heal command end
		}
		// Bukkit shows the command's usage text from plugin.yml when an executor returns false.
		return false;
	}
}
