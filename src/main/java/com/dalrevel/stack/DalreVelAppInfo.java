/*
 * Supplies fixed application metadata through the ITiAppInfo interface: every getter returns a
 * literal, and the constructor neither stores nor reads the TiApplication it is given.
 * DalreVelApplication installs an instance as its appInfo at the start of onCreate.
 */
package com.dalrevel.stack;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class DalreVelAppInfo implements ITiAppInfo
{
	private static final String LCAT = "AppInfo";
	
	public DalreVelAppInfo(TiApplication app)
	{
		
	}

	public String getDeployType()
	{
		return "production";
	}

	/**
	 * The permission names in this package's Manifest class begin with this same id, so the two
	 * are kept in step by hand.
	 */
	public String getId()
	{
		return "com.agentbeta.stack";
	}

	public String getName()
	{
		return "Agent Beta";
	}

	public String getVersion()
	{
		return "6.8.0";
	}

	public String getPublisher()
	{
		return "Example Publisher";
	}

	public String getUrl()
	{
		return "https://publisher.example";
	}

	public String getCopyright()
	{
		return "2019 by Example Publisher";
	}

	public String getDescription()
	{
		return "undefined";
	}

	public String getIcon()
	{
		return "appicon.png";
	}

	public boolean isAnalyticsEnabled()
	{
		return false;
	}

	public String getGUID()
	{
		return "YOUR_APP_GUID";
	}

	public boolean isFullscreen()
	{
		return false;
	}
	
	public String getBuildType() {
		return "";
	}
}
