/*
 * Reports constant application metadata to Titanium through ITiAppInfo. No getter reads state, so
 * each call gives the same value. The TiApplication constructor argument is accepted but not kept.
 * VelraRelApplication.onCreate builds one instance and assigns it as the application's app info.
 */
package com.velrarel.stack;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class VelraRelAppInfo implements ITiAppInfo
{
	private static final String LCAT = "AppInfo";
	
	public VelraRelAppInfo(TiApplication app) {}

	@Override
	public String getDeployType()
	{
		return "production";
	}

	@Override
	public String getId()
	{
		return "com.jordansample.app";
	}

	@Override
	public String getName()
	{
		return "Jordan Sample";
	}

	@Override
	public String getVersion()
	{
		return "6.8.0";
	}

	@Override
	public String getPublisher()
	{
		return "Example Publisher";
	}

	@Override
	public String getUrl()
	{
		return "https://publisher.example";
	}

	@Override
	public String getCopyright()
	{
		return "2019 by Example Publisher";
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
		// Analytics stays disabled, and fullscreen below is also false, for every run.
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
	public String getBuildType() {
		return "";
	}
}
