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
	 * Server.main reads the given lines to end of input, and everything printed during that run is
	 * returned.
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
	public void bedEventsAreBroadcastToEveryoneWithNoExemption() throws Exception {
		// E holds SSA.Exempt yet both of E's messages reach A and E in join order, so the
		// permission changes nothing here.
		assertEquals("""
				[A] §7[SSA] §6Player §9E§6 is now sleeping!
				[E] §7[SSA] §6Player §9E§6 is now sleeping!
				[A] §7[SSA] §6Player §9E§6 is no longer sleeping!
				[E] §7[SSA] §6Player §9E§6 is no longer sleeping!
				""", run("join A\njoin E SSA.Exempt\nsleep E\nwake E\n"));
	}

	@Test
	public void ssaAnswersAPlayerAndGivesTheConsoleItsUsage() throws Exception {
		assertEquals("""
				[A] §7[SSA] Simple Sleep Alert v2.0 by§9 exampledev!§7http://plugins.example/sleep-alert/
				[console] /ssa
				""", run("join A\nA /ssa\n/ssa\n"));
	}
}
