/*
 * Moderation commands: ban bans an online or offline player with a reason and announces it, kick
 * removes an online player with a reason, and ip shows a named online player's network address to
 * the sender. Ban exists twice, once for players holding ch.ban and once for the console. The two
 * copies differ in how they handle a missing reason and in broadcast wording.
 */
package me.Chr0m3.CHCommands.Commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Punishment
  implements CommandExecutor
{
  public Punishment(Main main) {}
  
  public boolean onCommand(CommandSender Sender, Command command, String commandLabel, String[] args)
  {
    // A player without ch.ban skips both ban blocks, since the console block is the else of this
    // instanceof test.
    if ((Sender instanceof Player))
    {
      if ((Sender.hasPermission("ch.ban")) && 
        (command.getName().equalsIgnoreCase("ban")))
      {
        if (args.length == 0)
        {
          Sender.sendMessage(ChatColor.RED + "Usage: /ban <player> <reason>");
          return true;
        }
        if (args.length == 1)
        {
          Sender.sendMessage(ChatColor.RED + "Remember reason!");
        }
        else if (args.length >= 2)
        {
          Player targetPlayer = Bukkit.getPlayer(args[0]);
          StringBuffer message = new StringBuffer();
          // Words from args[1] on form the reason, each followed by a space; trim() drops the last
          // space before it shows in the kick screen and the second broadcast.
          for (int i = 1; i < args.length; i++) {
            message.append(args[i] + " ");
          }
          if (targetPlayer != null)
          {
            // The target is struck by lightning, marked banned, then kicked with the reason.
            targetPlayer.getWorld().strikeLightning(targetPlayer.getLocation());
            targetPlayer.setBanned(true);
            targetPlayer.kickPlayer(ChatColor.DARK_RED + "You are banned! " + ChatColor.RED + " Reason: " + message.toString().trim());
            Bukkit.broadcastMessage(ChatColor.WHITE + targetPlayer.getName() + ChatColor.RED + " was banned by " + ChatColor.WHITE + Sender.getName());
            Bukkit.broadcastMessage(ChatColor.RED + "Reason: " + message.toString().trim());
            return true;
          }
          // A name not online is banned through its offline-player record, and the broadcast shows
          // that name in lower case.
          Sender.getServer().getOfflinePlayer(args[0]).setBanned(true);
          Bukkit.broadcastMessage(ChatColor.WHITE + args[0].toLowerCase() + ChatColor.RED + " was banned from the server by " + ChatColor.WHITE + Sender.getName());
          Bukkit.broadcastMessage(ChatColor.RED + " Reason: " + message);
        }
      }
    }
    else if (command.getName().equalsIgnoreCase("ban"))
    {
      if (args.length == 0)
      {
        Sender.sendMessage(ChatColor.RED + "Usage: /ban <player> <reason>");
        return true;
      }
      // Without a reason the console gets false, whereas a player is told to add one.
      if (args.length == 1) {
        return false;
      }
      if (args.length >= 2)
      {
        Player targetPlayer = Bukkit.getPlayer(args[0]);
        StringBuffer message = new StringBuffer();
        for (int i = 1; i < args.length; i++) {
          message.append(args[i] + " ");
        }
        if (targetPlayer != null)
        {
          targetPlayer.getWorld().strikeLightning(targetPlayer.getLocation());
          targetPlayer.setBanned(true);
          targetPlayer.kickPlayer(ChatColor.DARK_RED + "You are banned!" + ChatColor.RED + " Reason: " + message.toString().trim());
          Bukkit.broadcastMessage(ChatColor.WHITE + targetPlayer.getName() + ChatColor.RED + " was banned from the Console!");
          Bukkit.broadcastMessage(ChatColor.RED + "Reason: " + message.toString().trim());
          return true;
        }
        Sender.getServer().getOfflinePlayer(args[0]).setBanned(true);
        Bukkit.broadcastMessage(ChatColor.WHITE + args[0].toLowerCase() + ChatColor.RED + " was banned from the Console!");
        Bukkit.broadcastMessage(ChatColor.RED + " Grunn: " + message);
      }
    }
    if (command.getName().equalsIgnoreCase("kick"))
    {
      // Needs a target and at least one reason word; an offline target or a shorter call falls
      // through to return false.
      if ((Sender.hasPermission("ch.kick")) && (args.length > 1))
      {
        Player player = Bukkit.getPlayer(args[0]);
        if (player != null)
        {
          StringBuffer message = new StringBuffer();
          for (int i = 1; i < args.length; i++) {
            message.append(args[i] + " ");
          }
          player.kickPlayer(message.toString());
          Bukkit.broadcastMessage(ChatColor.WHITE + player.getName() + ChatColor.RED + " was kicked from the server!");
          Bukkit.broadcastMessage(ChatColor.RED + "Reason: " + message.toString());
          return true;
        }
      }
    }
    else if ((command.getName().equalsIgnoreCase("ip")) && 
      (Sender.hasPermission("ch.ip")))
    {
      // getAddress returns a socket address, so the reply shows host and port.
      Player r = args.length > 0 ? Bukkit.getPlayer(args[0]) : null;
      if (r != null) {
        Sender.sendMessage(ChatColor.DARK_GREEN + r.getName() + "'s IP: " + ChatColor.GREEN + r.getAddress());
      }
    }
    // Ban paths that do not return, such as a player ban with one argument or an offline ban, also
    // end here.
    return false;
  }
}
