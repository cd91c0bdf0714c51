/*
 * Reports fixed identity values for the app through ITiAppInfo, covering id, name, version,
 * publisher, deploy and build type, flags and icon name. Each getter returns a constant literal
 * and the constructor ignores the TiApplication it gets, so every instance yields identical
 * values.
 */
package com.velleza.stack;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class HomeSearchAppInfo implements ITiAppInfo
{
	private static final String LCAT = "AppInfo";


	public HomeSearchAppInfo(TiApplication app)
	{
	}

	public String getDeployType() {
		return "production";
	}

	public String getId() {
		return "com.velleza.stack";
	}

	public String getName() {
		return "Home Search";
	}

	public String getVersion() {
		return "6.8.0";
	}

	public String getPublisher() {
		return "Listing Apps";
	}

	public String getUrl() {
		return "https://listingapps.example";
	}

	public String getCopyright() {
		return "2018 by Listing Apps";
	}

	public String getDescription() {
		return "undefined";
	}

	public String getIcon() {
		return "appicon.png";
	}

	/**
	 * The analytics and fullscreen flags are both false.
	 */
	public boolean isAnalyticsEnabled() {
		return false;
	}

	public String getGUID() {
		return "APP_GUID_PLACEHOLDER";
	}

	public boolean isFullscreen() {
		return false;
	}

	public String getBuildType() {
		return "";
	}
}
