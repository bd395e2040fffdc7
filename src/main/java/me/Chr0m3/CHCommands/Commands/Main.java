package me.Chr0m3.CHCommands.Commands;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * Plugin entry point that binds each command name to its executor when the plugin is enabled.
 */
public class Main extends JavaPlugin {

	/**
	 * getCommand returns null for a name not declared in plugin.yml. Every name here must be
	 * declared there, or enabling fails with a NullPointerException. Tip is the only executor
	 * built without this plugin.
	 */
	@Override
	public void onEnable() {
		// Tip command start
		getCommand("tip").setExecutor(new Tip());
		// Tip command end

		// important start
		getCommand("important").setExecutor(new Important(this));
		// important end

		// Broadcast command start
		getCommand("broadcast").setExecutor(new Broadcast(this));
		// Broadcast command end

		// clearchat start
		getCommand("clearchat").setExecutor(new Clearchat(this));
		// clearchat end

		// fake command start
		getCommand("fake").setExecutor(new Fake(this));
		// fake command end

		// weather command start
		getCommand("weather").setExecutor(new Weather(this));
		// weather command end

		// time command start

		getCommand("time").setExecutor(new Time(this));

		// time command end

		// chcommands command start
		getCommand("chcommands").setExecutor(new CHCommands(this));
		// chcommands command end

		// Hat command start
		getCommand("hat").setExecutor(new PlayerInteract(this));
		// Hat command end

		// Heal command start
		getCommand("heal").setExecutor(new Heal(this));
		// Heal command end

		// Msg command start
		getCommand("msg").setExecutor(new Msg(this));
		// Msg command end

		// IP command start
		getCommand("ip").setExecutor(new IP(this));
		// IP command end

		// Kick command start
		getCommand("kick").setExecutor(new Punishment(this));
		// Kick command end

		// Fly command start
		getCommand("fly").setExecutor(new Fly(this));
		getCommand("fspeed").setExecutor(new Fly(this));
		// Fly command end

		// Gamemode command start
		getCommand("gamemode").setExecutor(new PlayerInteract(this));
		// Gamemode command end

		// Ban command start
		getCommand("ban").setExecutor(new Ban(this));
		// Ban command end

		// HelpOP command start
		getCommand("helpop").setExecutor(new HelpOP(this));
		// HelpOP command end
	}

}
