/*
 * Supplies fixed build metadata by overriding ReleaseInfo getters, each returning a private static
 * field; main hands this class to JReleaseInfoViewer, which shows the data as text or in its info
 * view depending on the first argument.
 */
package valsarix;

import com.spirit.releaseinfo.ReleaseInfo;

import java.util.Date;

/**
 * Release information about the project build.
 */
public class AppReleaseInfo extends ReleaseInfo
{

	private static Date buildDate
		= new Date(1626359391462L);

	@Override
	public Date getBuildDate()
	{
		// Returns a fresh Date built from the stored milliseconds, so a caller that mutates the
		// result cannot change the shared static field.
		return new Date(buildDate.getTime());
	}

	private static String project
		= "ValsaRix";

	@Override
	public String getProject()
	{
		return project;
	}

	private static String buildTimeStamp
		= "20210715-1629";

	@Override
	public String getBuildTimeStamp()
	{
		return buildTimeStamp;
	}

	private static String copyright
		= "Example Vendor GmbH.";

	@Override
	public String getCopyright()
	{
		return copyright;
	}

	private static String mail
		= "office@example-vendor.example";

	@Override
	public String getMail()
	{
		return mail;
	}

	private static String version
		= "TS-3.3.0-SNAPSHOT";

	@Override
	public String getVersion()
	{
		return version;
	}

	private static String buildRevision
		= "0";

	@Override
	public String getBuildRevision()
	{
		return buildRevision;
	}

	private static String company
		= "Example Vendor GmbH.";

	@Override
	public String getCompany()
	{
		return company;
	}

	private static String buildHost
		= "jenkins 10.10.8.68";

	@Override
	public String getBuildHost()
	{
		return buildHost;
	}

	private static String buildNumber
		= "1121";

	@Override
	public String getBuildNumber()
	{
		return buildNumber;
	}

	private static String home
		= "http://www.example-vendor.example";

	@Override
	public String getHome()
	{
		return home;
	}

	public static void main(String[] args) throws Exception
	{
		JReleaseInfoViewer view;
		// Only an exact first argument of "-t" selects text output; no arguments or any other
		// value falls through to showInfo. The length check runs first so args[0] is never read
		// from an empty array.
		if ((args.length != 0) && args[0].equals("-t"))
		{
			view=new JReleaseInfoViewer(AppReleaseInfo.class);
			view.showText();
		}
		else
		{
			view=new JReleaseInfoViewer(AppReleaseInfo.class);
			view.showInfo();
		}
	}
}
