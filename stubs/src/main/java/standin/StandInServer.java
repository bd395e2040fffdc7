// Stand-in for a Minecraft server running the Bukkit API (none can be had here). It loads plugin.yml,
// enables the plug-in's main class, lets players join and type commands, and prints each message that
// a player or the console receives as "[NAME] text" and each change made to a player or the world as
// "* NAME what=value". Start: it reads console lines from standard input until it ends.
package standin;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.OfflinePlayer;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.LightningStrike;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server {
	private final PrintStream out;
	/** The commands that plugin.yml declares, by lower-case name. */
	public final Map<String, PluginCommand> commands = new LinkedHashMap<>();
	private final Map<String, Player> online = new LinkedHashMap<>();
	private final Set<String> banned = new HashSet<>();
	private final World world = new StandInWorld();
	public final CommandSender console = new Sender("CONSOLE", true);
	private int nextPort = 50001;

	public StandInServer(PrintStream out) {
		this.out = out;
		Bukkit.setServer(this);
	}

	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer(System.out);
		server.enable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null;) {
			server.line(line);
		}
	}

	/** Reads plugin.yml, declares its commands, creates its main class and enables it. */
	@SuppressWarnings("unchecked")
	public void enable() throws Exception {
		Map<String, Object> yml;
		try (InputStream in = getClass().getClassLoader().getResourceAsStream("plugin.yml")) {
			yml = new Yaml().load(in);
		}
		Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) yml.get("commands");
		for (Map.Entry<String, Map<String, Object>> e : declared.entrySet()) {
			String usage = String.valueOf(e.getValue().getOrDefault("usage", "/" + e.getKey()));
			commands.put(e.getKey().toLowerCase(), new PluginCommand(e.getKey(), usage));
		}
		out.println("Enabling " + yml.get("name") + " v" + yml.get("version"));
		((JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance()).onEnable();
	}

	/** One console line: "join NAME [op] [PERMISSION ...]", "NAME: /command args", or a console command. */
	public void line(String line) {
		String[] words = line.trim().split("\\s+");
		int colon = line.indexOf(": /");
		if (words[0].equals("join") && words.length > 1) {
			boolean op = words.length > 2 && words[2].equals("op");
			join(words[1], op, Arrays.copyOfRange(words, op ? 3 : 2, words.length));
		} else if (colon > 0) {
			Player player = getPlayer(line.substring(0, colon).trim());
			if (player == null) {
				out.println(line.substring(0, colon).trim() + " is not online");
			} else {
				dispatch(player, line.substring(colon + 3));
			}
		} else if (!words[0].isEmpty()) {
			dispatch(console, line);
		}
	}

	/** A player joins holding one stone, unless the name is banned. */
	public Player join(String name, boolean op, String... permissions) {
		if (banned.contains(name.toLowerCase())) {
			out.println("[" + name + "] You are banned from this server!");
			return null;
		}
		Player player = new StandInPlayer(name, op, permissions);
		online.put(name.toLowerCase(), player);
		return player;
	}

	/** Runs a typed command ("ban Guest griefing", without the slash) as the sender. */
	public void dispatch(CommandSender sender, String typed) {
		String[] words = typed.trim().split("\\s+");
		PluginCommand command = commands.get(words[0].toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return;
		}
		try {
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		} catch (RuntimeException e) {
			out.println("! /" + words[0] + " threw " + e);
			sender.sendMessage("An internal error occurred while attempting to perform this command");
		}
	}

	@Override
	public Player getPlayer(String name) {
		return online.get(name.toLowerCase());
	}

	@Override
	public Player[] getOnlinePlayers() {
		return online.values().toArray(new Player[0]);
	}

	@Override
	public OfflinePlayer getOfflinePlayer(final String name) {
		Player player = getPlayer(name);
		if (player != null) {
			return player;
		}
		return new OfflinePlayer() {
			public String getName() {
				return name;
			}

			public void setBanned(boolean value) {
				ban(name, value);
			}
		};
	}

	/**
	 * Every online player and the console receive the message with no permission check, whereas a
	 * Bukkit server broadcasts only to senders holding bukkit.broadcast.user.
	 */
	@Override
	public int broadcastMessage(String message) {
		Player[] players = getOnlinePlayers();
		for (Player player : players) {
			player.sendMessage(message);
		}
		console.sendMessage(message);
		return players.length;
	}

	@Override
	public PluginCommand getPluginCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	private void ban(String name, boolean value) {
		if (value) {
			banned.add(name.toLowerCase());
		} else {
			banned.remove(name.toLowerCase());
		}
		change(name, "banned", value);
	}

	private void change(String name, String what, Object value) {
		out.println("* " + name + " " + what + "=" + value);
	}

	private class Sender implements CommandSender {
		final String name;
		final boolean op;
		final Set<String> permissions;

		Sender(String name, boolean op, String... permissions) {
			this.name = name;
			this.op = op;
			this.permissions = new HashSet<>(Arrays.asList(permissions));
		}

		public void sendMessage(String message) {
			out.println("[" + name + "] " + ChatColor.stripColor(message));
		}

		public String getName() {
			return name;
		}

		public Server getServer() {
			return StandInServer.this;
		}

		public boolean hasPermission(String permission) {
			return op || permissions.contains(permission);
		}

		public boolean isOp() {
			return op;
		}
	}

	/** A player, who is also its own inventory: one hand and a helmet. */
	private class StandInPlayer extends Sender implements Player, PlayerInventory {
		private final Location location = new Location(0, 64, 0);
		private final InetSocketAddress address = new InetSocketAddress("127.0.0.1", nextPort++);
		private boolean allowFlight;
		private ItemStack hand = new ItemStack(Material.STONE);
		private ItemStack helmet;

		StandInPlayer(String name, boolean op, String... permissions) {
			super(name, op, permissions);
		}

		public World getWorld() {
			return world;
		}

		public Location getLocation() {
			return location;
		}

		public InetSocketAddress getAddress() {
			return address;
		}

		public void setBanned(boolean value) {
			ban(name, value);
		}

		public void kickPlayer(String message) {
			online.remove(name.toLowerCase());
			change(name, "kick", ChatColor.stripColor(message));
		}

		public boolean getAllowFlight() {
			return allowFlight;
		}

		public void setAllowFlight(boolean flight) {
			allowFlight = flight;
			change(name, "allowFlight", flight);
		}

		public void setFlying(boolean value) {
			if (value && !allowFlight) {
				throw new IllegalArgumentException("Cannot make player fly if getAllowFlight() is false");
			}
			change(name, "flying", value);
		}

		/**
		 * Accepts any value and only prints it, unlike a Bukkit player, which throws
		 * IllegalArgumentException outside -1 to 1 and keeps the speed; the health, fire and game
		 * mode setters below likewise store nothing.
		 */
		public void setFlySpeed(float value) {
			change(name, "flySpeed", value);
		}

		public void setFireTicks(int ticks) {
			change(name, "fireTicks", ticks);
		}

		public void setHealth(double health) {
			change(name, "health", health);
		}

		public void setGameMode(GameMode mode) {
			change(name, "gameMode", mode);
		}

		public ItemStack getItemInHand() {
			return hand == null ? new ItemStack(Material.AIR) : hand;
		}

		public PlayerInventory getInventory() {
			return this;
		}

		public ItemStack getHelmet() {
			return helmet;
		}

		public void setHelmet(ItemStack stack) {
			helmet = stack;
			change(name, "helmet", stack == null ? Material.AIR : stack);
		}

		public void setItemInHand(ItemStack stack) {
			hand = stack;
			change(name, "itemInHand", getItemInHand());
		}

		/**
		 * Empties the whole hand when the types match, ignoring amounts and other slots, and
		 * always returns an empty map, where Bukkit returns the items it could not remove.
		 */
		public HashMap<Integer, ItemStack> removeItem(ItemStack... items) {
			for (ItemStack item : items) {
				if (hand != null && item.getType() == hand.getType()) {
					setItemInHand(null);
				}
			}
			return new HashMap<>();
		}
	}

	private class StandInWorld implements World {
		public LightningStrike strikeLightning(Location location) {
			change("world", "lightning", location);
			return new LightningStrike() {
			};
		}

		public void setTime(long time) {
			change("world", "time", time);
		}

		public void setStorm(boolean storm) {
			change("world", "storm", storm);
		}
	}
}
