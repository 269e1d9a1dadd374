/*
 * Exercises AppReleaseInfo through its main method and through the ReleaseInfo base type. One test
 * captures standard output for the "-t" argument. Another runs main on a separate thread, polls
 * the open windows until a dialog shows, then reads and closes it. A third checks that changing a
 * returned Date leaves the stored build date unchanged.
 */
package valsarix;

import static org.junit.Assert.*;

import com.spirit.releaseinfo.ReleaseInfo;

import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Date;
import java.util.concurrent.FutureTask;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import org.junit.Test;

public class AppReleaseInfoTest
{

	@Test
	public void textPrintsEveryProperty() throws Exception
	{
		PrintStream out = System.out;
		ByteArrayOutputStream text = new ByteArrayOutputStream();
		System.setOut(new PrintStream(text));
		AppReleaseInfo.main(new String[] {"-t"});
		// Restored before the assertions run.
		System.setOut(out);
		String lines = text.toString();
		// Eleven lines, one per getter declared on ReleaseInfo.
		assertEquals(11, lines.split("\n").length);
		assertTrue(lines.startsWith("BuildDate: " + new Date(1626359391462L) + "\n"));
		assertTrue(lines.contains("BuildNumber: 1121\n"));
		// Name order puts BuildDate first and Project and Version last.
		assertTrue(lines.endsWith("Project: ValsaRix\nVersion: TS-3.3.0-SNAPSHOT\n"));
	}

	@Test(timeout = 10000)
	public void infoViewShowsPropertiesUntilClosed() throws Exception
	{
		FutureTask<Void> main = new FutureTask<>(() ->
		{
			// Runs off the test thread because the modal dialog blocks main until it is closed.
			AppReleaseInfo.main(new String[0]);
			return null;
		});
		new Thread(main).start();
		JDialog dialog = null;
		// Polls every 100 ms, and the test timeout ends the loop if no dialog ever appears.
		while (dialog == null)
		{
			Thread.sleep(100);
			for (Window window : Window.getWindows())
			{
				if (window instanceof JDialog && window.isShowing())
				{
					dialog = (JDialog) window;
				}
			}
		}
		assertEquals("ValsaRix", dialog.getTitle());
		String message = (String) ((JOptionPane) dialog.getContentPane().getComponent(0)).getMessage();
		assertTrue(message.endsWith("Project: ValsaRix\nVersion: TS-3.3.0-SNAPSHOT\n"));
		// Disposed on the event thread, which lets main return; get() then rethrows any exception
		// main threw.
		SwingUtilities.invokeAndWait(dialog::dispose);
		main.get();
	}

	@Test
	public void buildDateStaysThroughTheBaseType()
	{
		ReleaseInfo info = new AppReleaseInfo();
		// Changes only the returned Date, which must not reach the value held by the record.
		info.getBuildDate().setTime(0);
		assertEquals(1626359391462L, info.getBuildDate().getTime());
	}
}
