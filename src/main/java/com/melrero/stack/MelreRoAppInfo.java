/*
 * Gives the Titanium runtime this app's metadata through ITiAppInfo. Each getter returns a fixed
 * constant, so the values cannot change at run time. The constructor receives the application and
 * ignores it, storing nothing.
 */
package com.melrero.stack;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class MelreRoAppInfo implements ITiAppInfo
{
	private static final String LCAT = "AppInfo";

	public MelreRoAppInfo(TiApplication app)
	{
	}

	public String getDeployType() {
		return "production";
	}
	public String getId() {
		return "com.melrero.stack";
	}
	public String getName() {
		return "SoCal Luxury Home Search";
	}
	public String getVersion() {
		return "6.8.0";
	}
	public String getPublisher() {
		return "ListingCo";
	}
	public String getUrl() {
		return "https://listingco.example";
	}
	public String getCopyright() {
		return "2015 by ListingCo";
	}
	public String getDescription() {
		return "undefined";
	}
	public String getIcon() {
		return "appicon.png";
	}
	/**
	 * Always false; no configuration or runtime state is read.
	 */
	public boolean isAnalyticsEnabled() {
		
		return false;
	}
	public String getGUID() {
		return "YOUR_APP_GUID";
	}
	public boolean isFullscreen() {
		return false;
	}
	public String getBuildType() {
		return "";
	}
}
