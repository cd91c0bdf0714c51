/*
 * Supplies fixed app metadata to Titanium through ITiAppInfo. Every getter returns a constant, so
 * changing the app's identity, name or version means editing these literals.
 */
package com.elsaren.stack;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class BayParkReAppInfo implements ITiAppInfo
{
	private static final String LCAT = "AppInfo";

	/**
	 * The application argument is accepted but is neither stored nor read.
	 */
	public BayParkReAppInfo(TiApplication app)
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
		// This id matches the package prefix of the permission names in Manifest.
		return "com.elsaren.stack";
	}

	@Override
	public String getName()
	{
		return "Harbor Estates";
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
		return "https://acme-apps.example";
	}

	@Override
	public String getCopyright()
	{
		return "2019 by Acme Apps";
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
		return "YOUR_APP_GUID";
	}

	@Override
	public boolean isFullscreen()
	{
		return false;
	}

	@Override
	public String getBuildType() {
		return "";
	}
}
