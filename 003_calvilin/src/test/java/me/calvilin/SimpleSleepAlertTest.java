package me.calvilin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.bukkit.Server;
import org.junit.Test;

/** Feeds console lines to the stand-in server, as its start does, and compares what it prints. */
public class SimpleSleepAlertTest {
	/**
	 * Each call runs Server.main afresh, so the last test's two calls each start with a new
	 * Server, World and plugin and share no sleepers.
	 */
	static String run(String lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Server.main(new String[0]);
		System.setOut(console);
		return out.toString("UTF-8");
	}

	@Test
	public void bedEventsAreBroadcastButAnExemptPlayerGetsOnlyANotice() throws Exception {
		// With two players online, one sleeper is already half, so each sleep line is followed by
		// the time being set to 0. E's sleep notice lacks the final '!' that E's wake notice has.
		assertEquals("""
				[A] §7[SSA]§6 Player §9A§6 is now sleeping!
				[E] §7[SSA]§6 Player §9A§6 is now sleeping!
				[world] time set to 0
				[A] §7[SSA]§6 Player §9A§6 is no longer sleeping!
				[E] §7[SSA]§6 Player §9A§6 is no longer sleeping!
				[E] §7[SSA]§b I did not broadcast a message because you have the permission SSA.Exempt
				[world] time set to 0
				[E] §7[SSA]§b I did not broadcast a message because you have the permission SSA.Exempt!
				""", run("join A\njoin E SSA.Exempt\nsleep A\nwake A\nsleep E\nwake E\n"));
	}

	@Test
	public void ssaAnswersAPlayerAndGivesTheConsoleItsUsage() throws Exception {
		// Only the player's /ssa gets text from the plugin; the console's falls through to the
		// usage from plugin.yml.
		assertEquals("""
				[A] §7[SSA]§7Simple Sleep Alert v1.3 by §9examplemaker!§7 http://simplesleepalert.example/
				[A] §7[SSA] Use /ssaman to manually toggle a player's status§c (WIP!)
				[console] /ssa
				""", run("join A\nA /ssa\n/ssa\n"));
	}

	@Test
	public void ssamanAnswersOnlyASsaManualHolder() throws Exception {
		// M holds SSA.Manual and gets the reply, N is refused, and the console gets the usage.
		assertEquals("""
				[M] §7[SSA]§9~examplemaker
				[N] §7[SSA]§cYou do not have access to this command
				[console] /ssaman
				""", run("join M SSA.Manual\njoin N\nM /ssaman\nN /ssaman\n/ssaman\n"));
	}

	@Test
	public void theNightIsSkippedOnlyOnceHalfTheOnlinePlayersAreInBed() throws Exception {
		// A wakes before B sleeps, so after the last line only B is in bed, one of three.
		String lines = "join A SSA.Exempt\njoin B SSA.Exempt\njoin C SSA.Exempt\nsleep A\nwake A\nsleep B\n";
		// One of three in bed is under half, so no time change is printed.
		assertFalse(run(lines).contains("[world]"));
		// Adding C makes two of three in bed, which is enough, so the run ends with the time set
		// to 0.
		assertTrue(run(lines + "sleep C\n").endsWith("[world] time set to 0\n"));
	}
}
