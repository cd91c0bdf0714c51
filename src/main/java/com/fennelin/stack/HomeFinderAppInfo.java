/*
 * Supplies constant identity and settings for the Home Finder app to the Titanium framework; each
 * getter returns a literal, so nothing here changes while the app runs.
 */
package com.fennelin.stack;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class HomeFinderAppInfo implements ITiAppInfo
{
	private static final String LCAT = "AppInfo";

	/**
	 * The application argument is accepted but never stored.
	 */
	public HomeFinderAppInfo(TiApplication app) {
	}
	public String getBuildType() {
		return "";
	}
	public String getDeployType() {
		return "production";
	}
	public String getId() {
		return "com.agencytwo.app";
	}
	public String getName() {
		return "Home Finder";
	}
	public String getVersion() {
		return "6.8.0";
	}
	public String getPublisher() {
		return "Vendor Inc";
	}
	public String getUrl() {
		return "https://vendor.example";
	}
	public String getCopyright() {
		return "2015 by Vendor Inc";
	}
	public String getDescription() {
		return "undefined";
	}
	public String getIcon() {
		return "appicon.png";
	}
	/**
	 * Analytics is always reported as off, independent of build or deploy type.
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
}
