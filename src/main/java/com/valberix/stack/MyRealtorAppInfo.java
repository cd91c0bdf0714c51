/*
 * Supplies fixed application metadata to the Titanium runtime. Each method returns a constant, and
 * the application class assigns an instance of this class to appInfo during onCreate.
 */
package com.valberix.stack;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class MyRealtorAppInfo implements ITiAppInfo
{
	private static final String LCAT = "AppInfo";

	public MyRealtorAppInfo(TiApplication app)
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
		return "com.sampleagent.stack";
	}

	@Override
	public String getName()
	{
		return "My Realtor";
	}

	@Override
	public String getVersion()
	{
		return "6.8.1";
	}

	@Override
	public String getPublisher()
	{
		return "ExampleCo";
	}

	@Override
	public String getUrl()
	{
		return "https://exampleco.example";
	}

	@Override
	public String getCopyright()
	{
		return "2020 by ExampleCo";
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

	/**
	 * Returns false unconditionally, so every caller sees analytics as disabled.
	 */
	@Override
	public boolean isAnalyticsEnabled()
	{
		return false;
	}

	@Override
	public String getGUID()
	{
		return "<APP_GUID>";
	}

	/**
	 * Returns false unconditionally, so callers never get a fullscreen request from this metadata.
	 */
	@Override
	public boolean isFullscreen()
	{
		return false;
	}

	/**
	 * Returns an empty string rather than null, so callers can use the value without a null check.
	 */
	@Override
	public String getBuildType()
	{
		return "";
	}
}
