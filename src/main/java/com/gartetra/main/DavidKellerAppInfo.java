/*
 * Supplies fixed application metadata through ITiAppInfo. Each getter returns a constant, and the
 * constructor ignores its application argument and stores nothing. The application class assigns
 * an instance to its appInfo field in onCreate, so these constants are what the runtime reports.
 */
package com.gartetra.main;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class DavidKellerAppInfo implements ITiAppInfo
{
	private static final String LCAT = "AppInfo";

	public DavidKellerAppInfo(TiApplication app)
	{
	}

	@Override
	public String getDeployType()
	{
		return "production";
	}

	@Override
	public String getId()
	{
		// This id is the prefix of both permission names declared in Manifest.
		return "com.morganreedhomes.main";
	}

	@Override
	public String getName()
	{
		return "Morgan Reed";
	}

	@Override
	public String getVersion()
	{
		return "6.8.0";
	}

	@Override
	public String getPublisher()
	{
		return "Acme Apps";
	}

	@Override
	public String getUrl()
	{
		return "https://apps.example";
	}

	@Override
	public String getCopyright()
	{
		return "2020 by Acme Apps";
	}

	@Override
	public String getDescription()
	{
		return "undefined";
	}

	@Override
	public String getIcon()
	{
		return "appicon.png";
	}

	@Override
	public boolean isAnalyticsEnabled()
	{
		return false;
	}

	@Override
	public String getGUID()
	{
		return "00000000-0000-0000-0000-000000000000";
	}

	@Override
	public boolean isFullscreen()
	{
		return false;
	}

	@Override
	public String getBuildType()
	{
		return "";
	}
}
