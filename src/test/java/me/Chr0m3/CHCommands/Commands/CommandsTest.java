/*
 * Tests each command end to end by driving a StandInServer with scripted console lines and
 * matching the text it prints: messages as "[NAME] text" and changes as "* NAME what=value". Most
 * tests join an op named Admin and a plain Guest, so one run checks both the allowed path and the
 * refused path. Where a refused call could repeat an allowed effect, a frequency or count
 * assertion proves that the refused call changed nothing.
 */
package me.Chr0m3.CHCommands.Commands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.bukkit.command.PluginCommand;
import org.junit.jupiter.api.Test;

import standin.StandInServer;

/**
 * Each job runs as on a server: the stand-in reads plugin.yml, enables Main and feeds it console lines.
 */
class CommandsTest {

	/**
	 * Each call builds a fresh server, whose constructor points Bukkit's static server at it, so
	 * tests share no players, bans or ports.
	 */
	private static List<String> run(String... lines) throws Exception {
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		// Autoflush and UTF-8 here match the UTF-8 decode below, so every printed line is in the
		// buffer when it is split on any line break.
		StandInServer server = new StandInServer(new PrintStream(buffer, true, "UTF-8"));
		server.enable();
		for (String line : lines) {
			server.line(line);
		}
		return Arrays.asList(buffer.toString("UTF-8").split("\\R"));
	}

	/**
	 * Matches whole lines exactly, so trailing spaces count; "[Guest] [Tip] be nice " must end in
	 * one space.
	 */
	private static void has(List<String> out, String... lines) {
		for (String line : lines) {
			assertTrue(out.contains(line), "no line '" + line + "' in " + out);
		}
	}

	/**
	 * Fails if the fragment appears inside any output line, including usage and error lines.
	 */
	private static void hasNo(List<String> out, String part) {
		for (String line : out) {
			assertFalse(line.contains(part), "'" + part + "' in " + out);
		}
	}

	/**
	 * Nothing is typed here, so this only checks that onEnable wired an executor to every declared
	 * command; a null executor would make PluginCommand.execute throw on first use.
	 */
	@Test
	void enablingGivesEveryDeclaredCommandAnExecutor() throws Exception {
		StandInServer server = new StandInServer(new PrintStream(new ByteArrayOutputStream()));
		server.enable();
		// Must equal the number of commands in plugin.yml; names are stored lower-cased, so two
		// names differing only in case would count once.
		assertEquals(18, server.commands.size());
		for (PluginCommand command : server.commands.values()) {
			assertNotNull(command.getExecutor(), command.getName());
		}
	}

	@Test
	void tip() throws Exception {
		List<String> out = run("join Admin op", "join Guest", "Admin: /tip be nice", "Guest: /tip sneaky");
		// The console line proves the broadcast reaches the console as well as the players.
		has(out, "[Guest] [Tip] be nice ", "[CONSOLE] [Tip] be nice ");
		hasNo(out, "sneaky");
	}

	@Test
	void important() throws Exception {
		List<String> out = run("join Admin op", "join Guest", "Admin: /important restart", "Guest: /important sneaky");
		has(out, "[Guest] [Important] restart ");
		hasNo(out, "sneaky");
	}

	@Test
	void broadcast() throws Exception {
		List<String> out = run("join Admin op", "join Guest", "Admin: /broadcast hello all", "Guest: /broadcast sneaky");
		has(out, "[Guest] [Broadcast] hello all ");
		hasNo(out, "sneaky");
	}

	@Test
	void clearchat() throws Exception {
		List<String> out = run("join Admin op", "join Guest", "Admin: /clearchat", "Guest: /clearchat");
		// Admin's clear sends Guest 183 lines whose text is a single space; any extra would mean
		// Guest's refused call cleared too.
		assertEquals(183, Collections.frequency(out, "[Guest]  "));
		assertEquals(1, Collections.frequency(out, "[Guest] Chat was cleared by Admin"));
		hasNo(out, "cleared by Guest");
	}

	@Test
	void fake() throws Exception {
		List<String> out = run("join Admin op", "join Guest", "Admin: /fake join", "Admin: /fake leave", "Admin: /fake dance",
				"Guest: /fake join");
		has(out, "[Guest] Admin Joined the game.", "[Guest] Admin Left the game.", "[Admin] Usage: /fake <join,leave>",
				"[Guest] You don't have permission for this command!");
		hasNo(out, "Guest Joined");
	}

	@Test
	void weather() throws Exception {
		List<String> out = run("join Admin op", "join Guest", "Admin: /weather rain", "Admin: /weather sun", "Admin: /weather snow",
				"Guest: /weather rain");
		// "snow" matches neither branch, so onCommand returns false and PluginCommand.execute
		// sends the plugin.yml usage; Guest's refused "rain" takes the same path, which the single
		// storm=true line confirms.
		has(out, "* world storm=true", "[Admin] Weather was changed to: Rain", "[Guest] Weather was changed to Rain by Admin",
				"* world storm=false", "[Admin] Weather was changed to: Sun", "[Admin] /weather <sun,rain>");
		assertEquals(1, Collections.frequency(out, "* world storm=true"));
	}

	@Test
	void time() throws Exception {
		List<String> out = run("join Admin op", "join Guest", "Admin: /time night", "Admin: /time day", "Admin: /time noon",
				"Guest: /time night");
		// Night sets time 18000 and day sets 0; "noon" is refused with the usage.
		has(out, "* world time=18000", "[Guest] Time was changed to Night by Admin", "* world time=0", "[Admin] /time <day,night>");
		assertEquals(1, Collections.frequency(out, "* world time=18000"));
	}

	@Test
	void chcommands() throws Exception {
		List<String> out = run("join Admin op", "join Guest", "Admin: /chcommands", "Guest: /chcommands");
		// The leading spaces before "CH Commands" are part of the expected line.
		has(out, "[Guest]       CH Commands", "[Guest] Version: 1.0", "[Admin] Author: Chr0m3", "[Guest] Author: Chr0m3");
	}

	@Test
	void hatSwapsHandAndHelmetOnce() throws Exception {
		// Each player joins holding one stone: the first /hat moves it to the helmet and empties
		// the hand, so the second /hat finds air and is refused.
		List<String> out = run("join Admin op", "join Guest", "Admin: /hat", "Admin: /hat", "Guest: /hat");
		has(out, "* Admin helmet=STONE", "[Admin] Enjoy your new hat! ;)", "[Admin] You need to have a block in your hand.",
				"[Guest] You don't have permission for this command!");
		assertEquals(1, Collections.frequency(out, "* Admin helmet=STONE"));
	}

	@Test
	void hatFromTheConsoleIsRefused() throws Exception {
		List<String> out = run("hat");
		has(out, "[CONSOLE] This command can only be used ingame!");
		// A RuntimeException caught in dispatch would print "! /hat threw", so this proves the
		// console refusal needs no player cast.
		hasNo(out, "threw");
	}

	@Test
	void heal() throws Exception {
		List<String> out = run("join Admin op", "join Guest", "Admin: /heal", "Admin: /heal Guest", "Admin: /heal Nobody",
				"Guest: /heal Admin", "heal");
		has(out, "* Admin health=20.0", "[Admin] You got healed!", "* Guest fireTicks=0", "* Guest health=20.0",
				"[Guest] You were healed by: Admin", "[Admin] You healed: Guest", "[Admin] This player is not online! Nobody", "[CONSOLE] /heal [player]");
		assertEquals(1, Collections.frequency(out, "* Admin health=20.0"));
	}

	@Test
	void msg() throws Exception {
		List<String> out = run("join Admin op", "join Guest", "Admin: /msg Guest hi there", "Admin: /msg Nobody hi", "msg Guest hey");
		// The console's message shows the receiver side as "Guest-->CONSOLE", the same format a
		// player sender gets.
		has(out, "[Admin] [Admin-->Guest] hi there ", "[Guest] [Guest-->Admin] hi there ", "[Admin] This player is not online! Nobody",
				"[Guest] [Guest-->CONSOLE] hey ");
	}

	@Test
	void ip() throws Exception {
		List<String> out = run("join Admin op", "join Guest", "Admin: /ip Guest", "Admin: /ip Nobody", "Guest: /ip Admin", "ip Guest");
		// Ports are given in join order, 50001 for Admin and 50002 for Guest, so only the prefix
		// is matched.
		assertTrue(out.stream().anyMatch(line -> line.startsWith("[Admin] Guest's IP: /127.0.0.1:")), out.toString());
		assertTrue(out.stream().anyMatch(line -> line.startsWith("[CONSOLE] Guest's IP: /127.0.0.1:")), out.toString());
		has(out, "[Admin] This player is not online! Nobody");
		hasNo(out, "Admin's IP");
	}

	@Test
	void kick() throws Exception {
		// The reasonless kick must do nothing, leaving a single kick line; the final heal then
		// fails because a kicked player is no longer online.
		List<String> out = run("join Admin op", "join Guest", "Admin: /kick Guest", "Admin: /kick Guest spam", "Admin: /heal Guest");
		has(out, "* Guest kick=spam ", "[Admin] Guest was kicked from the server!", "[Admin] This player is not online! Guest");
		assertEquals(1, out.stream().filter(line -> line.startsWith("* Guest kick")).count());
	}

	@Test
	void flyTogglesTheSender() throws Exception {
		List<String> out = run("join Admin op", "join Guest", "Admin: /fly", "Admin: /fly", "Guest: /fly", "fly");
		// The second /fly turns flight off; Guest is refused, and the bare console call gets the
		// usage since the console cannot fly.
		has(out, "* Admin allowFlight=true", "* Admin flying=true", "[Admin] Fly is enabled!", "* Admin allowFlight=false",
				"* Admin flying=false", "[Admin] Fly is disabled!", "[CONSOLE] /fly [player]");
		hasNo(out, "* Guest");
	}

	@Test
	void flyNameTogglesThatPlayer() throws Exception {
		List<String> out = run("join Admin op", "join Guest", "Admin: /fly Guest", "fly Guest", "Admin: /fly Nobody");
		// Admin's call turns Guest's flight on and the console's call turns it back off.
		has(out, "* Guest allowFlight=true", "* Guest flying=true", "[Guest] Fly is enabled!", "[Admin] Fly is enabled for: Guest",
				"* Guest allowFlight=false", "[Guest] Fly is disabled!", "[CONSOLE] Fly is disabled for: Guest", "[Admin] This player is not online! Nobody");
		hasNo(out, "* Admin");
	}

	@Test
	void fspeed() throws Exception {
		List<String> out = run("join Admin op", "join Guest", "Admin: /fspeed 5", "Admin: /fspeed Guest 9", "Admin: /fspeed 0", "Admin: /fspeed Nobody 5", "fspeed 5");
		// Speed 5 gives 0.6 and 9 gives 1.0; "0", the unknown player and the console call must
		// change nothing, so exactly two flySpeed lines appear.
		has(out, "* Admin flySpeed=0.6", "* Guest flySpeed=1.0", "[Admin] Flight speed for Guest was set to 9.0",
				"[Admin] This player is not online! Nobody", "[CONSOLE] /fspeed [player] <1-9>");
		assertEquals(2, out.stream().filter(line -> line.contains("flySpeed=")).count());
	}

	@Test
	void gamemode() throws Exception {
		List<String> out = run("join Admin op", "join Guest", "Admin: /gamemode 1", "Admin: /gamemode 0", "Guest: /gamemode 1");
		// Mode 1 means CREATIVE and 0 means SURVIVAL; Guest is refused.
		has(out, "* Admin gameMode=CREATIVE", "[Admin] Your gamemode was set to CREATIVE", "* Admin gameMode=SURVIVAL");
		hasNo(out, "* Guest");
	}

	@Test
	void ban() throws Exception {
		List<String> out = run("join Admin op", "join Guest", "Admin: /ban Guest", "Admin: /ban Guest griefing spawn", "join Guest",
				"Admin: /ban Steve hacking", "ban Steve");
		has(out, "[Admin] Remember reason!", "* world lightning=0.0,64.0,0.0", "* Guest banned=true",
				"* Guest kick=You are banned!  Reason: griefing spawn", "[Admin] Guest was banned by Admin",
				"[Guest] You are banned from this server!", "* Steve banned=true",
				"[Admin] steve was banned from the server by Admin", "[CONSOLE] /ban <player> <reason>");
		assertEquals(1, Collections.frequency(out, "* Guest banned=true"));
	}

	@Test
	void helpopReachesReceivers() throws Exception {
		// Permissions are given without op: the sender holds ch.helpop and the receiver
		// ch.helpop.receive; Guest gets its own message once, and a bare /helpop gets the usage.
		List<String> out = run("join Guest ch.helpop", "join Mod ch.helpop.receive", "Guest: /helpop stuck", "Guest: /helpop");
		has(out, "[Guest] [HelpOP] Guest: stuck ", "[Mod] [HelpOP] Guest: stuck ", "[Guest] Usage: /helpop <message>");
		assertEquals(1, Collections.frequency(out, "[Guest] [HelpOP] Guest: stuck "));
	}
}
