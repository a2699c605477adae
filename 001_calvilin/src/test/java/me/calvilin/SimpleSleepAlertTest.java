package me.calvilin;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.bukkit.Server;
import org.junit.Test;

/** Feeds console lines to the stand-in server, as its start does, and compares what it prints. */
public class SimpleSleepAlertTest {
	/**
	 * Swaps standard input and output for in-memory streams, so Server.main reads exactly these
	 * lines and everything it prints is captured as UTF-8 text.
	 */
	static String run(String lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		// Returns only after the Scanner runs out of input and the plugin's onDisable has run.
		Server.main(new String[0]);
		System.setOut(console);
		return out.toString("UTF-8");
	}

	@Test
	public void bedEventsAreBroadcastButAnExemptPlayerGetsOnlyANotice() throws Exception {
		// A's sleep and wake reach both players in join order, since the server keeps players in a
		// LinkedHashMap. E holds SSA.Exempt, so E's own sleep and wake give one notice each, to E
		// only.
		assertEquals("""
				[A] §7[SSA] §6Player §9A§6 is now sleeping!
				[E] §7[SSA] §6Player §9A§6 is now sleeping!
				[A] §7[SSA] §6Player §9A§6 is no longer sleeping!
				[E] §7[SSA] §6Player §9A§6 is no longer sleeping!
				[E] §7[SSA]§bI did not broadcast a message because you have the permission SSA.Exempt!
				[E] §7[SSA]§bI did not broadcast a message because you have the permission SSA.Exempt!
				""", run("join A\njoin E SSA.Exempt\nsleep A\nwake A\nsleep E\nwake E\n"));
	}

	@Test
	public void ssaAnswersAPlayerAndGivesTheConsoleItsUsage() throws Exception {
		// A player's /ssa gets a two-line reply. The console's /ssa prints the plugin.yml usage,
		// which the server does when onCommand returns false.
		assertEquals("""
				[A] §7[SSA] §6Simple Sleep Alert v3.0.0 by§9 exampleauthor!§7http://plugins.example/simplesleepalert/
				[A] §7[SSA] Use /ssaman to manually toggle a player's status§c  (WIP!)
				[console] /ssa
				""", run("join A\nA /ssa\n/ssa\n"));
	}

	@Test
	public void ssamanAnswersOnlyASsaManualHolder() throws Exception {
		// Only M, holding SSA.Manual, gets the reply. N gets the refusal, and the console again
		// falls through to the usage line.
		assertEquals("""
				[M] §7[SSA] §9~exampleauthor
				[N] §7[SSA]§cYou do not have access to this command!
				[console] /ssaman
				""", run("join M SSA.Manual\njoin N\nM /ssaman\nN /ssaman\n/ssaman\n"));
	}
}
