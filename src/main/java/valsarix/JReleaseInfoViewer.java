/*
 * Builds one text listing of a release record and either prints it or shows it in a dialog. The
 * constructor creates the record once through the given class's public no-argument constructor.
 * text() then calls, by reflection and sorted by name, the getters declared on ReleaseInfo, so
 * methods a subclass adds are never listed.
 */
package valsarix;

import com.spirit.releaseinfo.ReleaseInfo;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Comparator;
import javax.swing.JOptionPane;

/**
 * Shows the release properties of a release-info class as text or in a window.
 */
public class JReleaseInfoViewer
{

	private final ReleaseInfo info;

	public JReleaseInfoViewer(Class<? extends ReleaseInfo> infoClass) throws Exception
	{
		// Throws if the class has no public no-argument constructor or if that constructor fails.
		info = infoClass.getConstructor().newInstance();
	}

	public void showText() throws Exception
	{
		System.out.print(text());
	}

	public void showInfo() throws Exception
	{
		// The project name serves as the dialog title, and this modal call blocks until the dialog
		// is closed.
		JOptionPane.showMessageDialog(null, text(), info.getProject(), JOptionPane.INFORMATION_MESSAGE);
	}

	private String text() throws Exception
	{
		Method[] getters = ReleaseInfo.class.getDeclaredMethods();
		Arrays.sort(getters, Comparator.comparing(Method::getName));
		StringBuilder text = new StringBuilder();
		for (Method getter : getters)
		{
			// substring(3) drops the "get" prefix, so getBuildNumber is listed as "BuildNumber";
			// invoke runs the subclass's implementation.
			text.append(getter.getName().substring(3)).append(": ").append(getter.invoke(info)).append('\n');
		}
		return text.toString();
	}
}
