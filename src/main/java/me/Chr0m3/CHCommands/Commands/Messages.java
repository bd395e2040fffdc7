/*
 * Handles three chat commands in one executor: msg sends a private note to an online player,
 * helpop sends a help request to the sender and to every online player holding ch.helpop.receive,
 * and fake broadcasts a join or leave line under the sender's name. The checks run in order: msg
 * first, then the player-only helpop, then fake. A command that fails an earlier check can
 * therefore fall into a later block.
 */
package me.Chr0m3.CHCommands.Commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Messages
  implements CommandExecutor
{
  /**
   * Set once by the constructor.
   */
  public Main pl;
  
  public Messages(Main plugin)
  {
    this.pl = plugin;
  }
  
  public boolean onCommand(CommandSender Sender, Command command, String commandLabel, String[] args)
  {
    // Only a sender with ch.msg who names a recipient gets in here; a msg call that fails either
    // test drops to the blocks below, where a player without ch.fake gets the permission message
    // and the console gets false.
    if ((command.getName().equalsIgnoreCase("msg")) && (Sender.hasPermission("ch.msg")) && (args.length > 0))
    {
      StringBuffer message = new StringBuffer();
      // args[0] is the recipient, the message starts after it
      for (int i = 1; i < args.length; i++) {
        // Each word gets a trailing space, so "/msg Bob hi there" yields "hi there ", and a call
        // with only a recipient sends empty text.
        message.append(args[i] + " ");
      }
      Player r = Bukkit.getPlayer(args[0]);
      if (r != null)
      {
        Sender.sendMessage(ChatColor.GREEN + "[" + Sender.getName() + "-->" + r.getName() + "] " + ChatColor.WHITE + message);
        r.sendMessage(ChatColor.GREEN + "[" + r.getName() + "-->" + Sender.getName() + "] " + ChatColor.WHITE + message);
      }
      else
      {
        Sender.sendMessage(ChatColor.RED + "This player is not online! " + args[0]);
      }
      return true;
    }
    // Console senders skip helpop and fake and end at return false.
    if ((Sender instanceof Player))
    {
      Player p = (Player)Sender;
      if (command.getName().equalsIgnoreCase("helpop"))
      {
        if ((p.hasPermission("ch.helpop")) && (args.length > 0))
        {
          StringBuffer msg = new StringBuffer();
          // Unlike msg, every argument is part of the text, starting at index 0.
          for (int i = 0; i < args.length; i++) {
            msg.append(args[i] + " ");
          }
          p.sendMessage(ChatColor.DARK_RED + "[HelpOP] " + ChatColor.RED + p.getName() + ": " + ChatColor.WHITE + msg.toString());
          for (Player tg : Bukkit.getOnlinePlayers())
          {
            if (tg.hasPermission("ch.helpop.receive")) {
              tg.sendMessage(ChatColor.DARK_RED + "[HelpOP] " + ChatColor.RED + p.getName() + ": " + ChatColor.WHITE + msg.toString());
            }
          }
        }
        return true;
      }
      if ((Sender instanceof Player)) {
        // Any player command not handled above reaches this test, so a player lacking ch.fake gets
        // this refusal whatever they ran, while one holding it who ran another command ends at
        // return true.
        if (Sender.hasPermission("ch.fake")) {
          if (command.getName().equalsIgnoreCase("fake")) {
            if (args.length == 0)
            {
              Sender.sendMessage(ChatColor.RED + "Usage: /fake <join, leave>");
              return true;
            }
            if (args[0].equalsIgnoreCase("join"))
            {
              Bukkit.broadcastMessage(ChatColor.YELLOW + Sender.getName() + " joined the game.");
              return true;
            }
            if (args[0].equalsIgnoreCase("leave"))
            {
              Bukkit.broadcastMessage(ChatColor.YELLOW + Sender.getName() + " left the game.");
              return true;
            }
            if ((!args[0].equalsIgnoreCase("join")) || (!args[0].equalsIgnoreCase("leave")))
            {
              Sender.sendMessage(ChatColor.RED + "Usage: /fake <join, leave>");
              return true;
            }
          }
        } else {
          Sender.sendMessage(ChatColor.RED + "You don't have permission for this command!");
        }
      } else {
        Sender.sendMessage(ChatColor.RED + "This command can only be used ingame!");
      }
      return true;
    }
    return false;
  }
}
