/*
 * Player utility commands share one executor: gamemode switches the sender between survival and
 * creative, and fly toggles flight for the sender or a named online player. hat swaps the held
 * item with the helmet, and heal puts out fire and sets health to 20 for the sender or a target.
 * Each command is tested in turn against the same sender, and branches that do not return fall
 * through to the next test before ending at return false.
 */
package me.Chr0m3.CHCommands.Commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class PlayerInteract
  implements CommandExecutor
{
  public PlayerInteract pl;
  
  public PlayerInteract(PlayerInteract plugin)
  {
    this.pl = plugin;
  }
  
  public PlayerInteract(Main main) {}
  
  public boolean onCommand(CommandSender sender, Command command, String commandLabel, String[] args)
  {
    // Null for the console; console senders leave at the instanceof check below unless the command
    // is fly, so the hat and heal branches that use this reference are reached by players.
    Player player = sender instanceof Player ? (Player)sender : null;
    if (((sender instanceof Player)) && (sender.hasPermission("ch.gamemode")) && (command.getName().equalsIgnoreCase("gamemode")))
    {
      if (args.length == 0) {
        return true;
      }
      // Only "1" and "0" are recognised; any other argument, like an empty call, returns true with
      // no change and no reply.
      if (args[0].equalsIgnoreCase("1"))
      {
        player.setGameMode(GameMode.CREATIVE);
        sender.sendMessage(ChatColor.GREEN + "Your gamemode was set to " + ChatColor.WHITE + "CREATIVE");
        return true;
      }
      if (args[0].equalsIgnoreCase("0"))
      {
        player.setGameMode(GameMode.SURVIVAL);
        sender.sendMessage(ChatColor.GREEN + "Your gamemode was set to " + ChatColor.WHITE + "SURVIVAL");
        return true;
      }
      return true;
    }
    if (command.getName().equalsIgnoreCase("fly")) {
      if (sender.hasPermission("ch.fly")) {
        if (args.length == 0)
        {
          Player p = (Player)sender;
          if (p.getAllowFlight())
          {
            // Disabling also stops the player mid-air; enabling sets allow-flight first, because
            // Bukkit rejects setFlying(true) for a player not allowed to fly.
            p.setAllowFlight(false);
            p.setFlying(false);
            p.sendMessage(ChatColor.RED + "Fly is disabled!");
          }
          else if (!p.getAllowFlight())
          {
            p.setAllowFlight(true);
            p.setFlying(true);
            p.sendMessage(ChatColor.GREEN + "Fly is enabled!");
          }
        }
        else if (args.length == 1)
        {
          Player p = (Player)sender;
          // A named target is toggled from its own current state, and both the target and the
          // sender are told.
          Player s = Bukkit.getPlayer(args[0]);
          if (s == null)
          {
            p.sendMessage(ChatColor.RED + "This player is not online! " + args[0]);
          }
          else if (s.getAllowFlight())
          {
            s.setAllowFlight(false);
            s.setFlying(false);
            s.sendMessage(ChatColor.RED + "Fly is disabled!");
            p.sendMessage(ChatColor.RED + "Fly is disabled for: " + ChatColor.WHITE + s.getName());
          }
          else if (!s.getAllowFlight())
          {
            s.setAllowFlight(true);
            s.setFlying(true);
            s.sendMessage(ChatColor.GREEN + "Fly is enabled!");
            p.sendMessage(ChatColor.GREEN + "Fly is enabled for: " + ChatColor.WHITE + s.getName());
          }
        }
      }
    }
    else if (!(sender instanceof Player))
    {
      sender.sendMessage("This command can only be used ingame!");
      return false;
    }
    // Matched on the typed label rather than the command name, so only "/hat" itself reaches this
    // branch.
    if (commandLabel.equalsIgnoreCase("hat"))
    {
      // Operators pass even without ch.hat.
      if ((player.hasPermission("ch.hat")) || (player.isOp()))
      {
        if (player.getItemInHand().getType() != Material.AIR)
        {
          ItemStack itemHand = player.getItemInHand();
          PlayerInventory inventory = player.getInventory();
          ItemStack itemHead = inventory.getHelmet();
          // The held stack is taken out and worn, and whatever was in the helmet slot, possibly
          // nothing, goes into the hand.
          inventory.removeItem(itemHand);
          inventory.setHelmet(itemHand);
          inventory.setItemInHand(itemHead);
          player.sendMessage(ChatColor.GREEN + "Enjoy your new hat! ;)");
          return true;
        }
        player.sendMessage(ChatColor.RED + "You need to have a block in your hand.");
        return true;
      }
      player.sendMessage(ChatColor.RED + "You don't have permission for this command!");
      return true;
    }
    if ((sender.hasPermission("ch.heal")) && 
      (command.getName().equalsIgnoreCase("heal")))
    {
      if (args.length == 1)
      {
        Player tg = Bukkit.getPlayer(args[0]);
        if (tg != null)
        {
          tg.setFireTicks(0);
          // 20 is a player's default full health.
          tg.setHealth(20);
          tg.sendMessage(ChatColor.GREEN + "You were healed by: " + ChatColor.WHITE + sender.getName());
          // The sender gets a second notice when the target's name differs from theirs.
          if (sender.getName() != tg.getName()) {
            sender.sendMessage(ChatColor.GREEN + "You healed: " + ChatColor.WHITE + tg.getName());
          }
        }
        else
        {
          sender.sendMessage(ChatColor.RED + "This player is not online! " + args[0]);
        }
      }
      else if (args.length == 0)
      {
        ((Player)sender).setFireTicks(0);
        ((Player)sender).setHealth(20);
        sender.sendMessage(ChatColor.GREEN + "You got healed!");
      }
      else if (args.length > 1)
      {
        sender.sendMessage(ChatColor.RED + "Usage: /heal [player]");
      }
    }
    // Paths that do not return earlier, including a finished fly toggle or heal, end here with
    // false.
    return false;
  }
}
