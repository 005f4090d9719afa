/*
 * Drives ClearChat end to end: check pipes scripted lines into the stub server's main, captures
 * what players are sent and counts each expected text.
 */
package main;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.junit.Test;

public class ClearChatTest {
	/** Runs the lines with Alice (clear, permissions), Bob and Carol (ignore) online, and checks how often each text is printed. */
	private static void check(String lines, Object... textsAndCounts) throws Exception {
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(("join Alice clearchat.clear clearchat.permissions\njoin Bob\njoin Carol clearchat.ignore\n" + lines).getBytes("UTF-8")));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Bukkit.main(null);
		// Stdout is restored before asserting so failure output reaches the console.
		System.setOut(console);
		String printed = out.toString("UTF-8");
		for (int i = 0; i < textsAndCounts.length; i += 2) {
			String text = (String) textsAndCounts[i];
			// Non-overlapping occurrences equal removed length over text length; e.g. 200 copies
			// of the 3-char "§f " shrink the output by 600, giving 200.
			assertEquals(text, textsAndCounts[i + 1], (printed.length() - printed.replace(text, "").length()) / text.length());
		}
	}

	@Test
	public void start() throws Exception {
		check("", "[CLEARCHAT] Working. Have fun", 1, "[CLEARCHAT] Please let me know", 1);
	}

	@Test
	public void join() throws Exception {
		check("", "Alice: §2CLEARCHAT §8» §7This Plugin is made by", 1, "Bob:", 0);
	}

	@Test
	public void help() throws Exception {
		// Alice's count includes her one join message; Bob, without permissions, gets nothing.
		check("Alice /cchelp\nBob /cchelp\n", "Alice:", 1 + 11, "Bob:", 0);
	}

	@Test
	public void perm() throws Exception {
		check("Alice /ccperm\njoin Dave clearchat.clear\nDave /ccperm\n", "Alice:", 1 + 9, "Dave:", 1);
	}

	@Test
	public void clearAll() throws Exception {
		// 200 blank lines go to Alice and Bob, none to Carol, who holds the ignore permission; a
		// sender that is not a Player makes onCommand return false.
		check("Alice /cc\nBob /cc\n", "§f ", 200, "Carol: §f ", 0, "cleared by §aAlice", 3, "Bob: " + ClearChat.perm, 1);
		assertEquals(false, new Commands().onCommand(new org.bukkit.command.CommandSender() {}, null, "cc", new String[0]));
	}

	@Test
	public void clearPlayer() throws Exception {
		check("Alice /cc Bob\nAlice /cc Zed\n", "§f ", 100, "Bob: §f ", 100, "Your Chat was cleared by §aAlice", 1, "Offline Players", 1);
	}

	@Test
	public void clearWithReason() throws Exception {
		// The trailing newline pins the full reason; the second line lacks the reason keyword, so
		// only the usage is printed.
		check("Alice /cc reason spam in chat\nAlice /cc spam chat\n", "§f ", 200, "Carol: §f ", 0, "Reason: §aspam in chat\n", 3, "Usage: §a/cc reason <reason>", 1);
	}

	@Test
	public void clearOwn() throws Exception {
		check("Alice /ccme\n", "§f ", 100, "Alice: §f ", 100, "Your Chat is now cleared.", 1);
	}
}
