// Stand-in for Bukkit's API (not served by any registry here): only the members this plug-in calls.
package org.bukkit.command;

public final class PluginCommand extends Command {
	private CommandExecutor executor;

	public PluginCommand(String name, String usage) {
		super(name, usage);
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public CommandExecutor getExecutor() {
		return executor;
	}

	/** Runs the executor; when it returns false, the sender gets the usage from plugin.yml. */
	@Override
	public boolean execute(CommandSender sender, String label, String[] args) {
		boolean success = executor.onCommand(sender, this, label, args);
		if (!success) {
			sender.sendMessage(getUsage());
		}
		return success;
	}
}
