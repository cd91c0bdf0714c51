/*
 * Supplies fixed app metadata to Titanium through ITiAppInfo: each getter returns a constant, so
 * the values change only by editing this class.
 */
package com.quatevo.stack;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class HomesInAzAppInfo implements ITiAppInfo
{
	private static final String LCAT = "AppInfo";

	/**
	 * The TiApplication argument is neither stored nor read.
	 */
	public HomesInAzAppInfo(TiApplication app) {
		
	}
	
	/**
	 * Reported as production for every build, independent of any runtime state.
	 */
	public String getDeployType() {
		return "production";
	}
	
	public String getId() {
		return "com.quatevo.stack";
	}
	
	public String getName() {
		return "Homes in AZ";
	}
	
	public String getVersion() {
		return "6.8.0";
	}
	
	public String getPublisher() {
		return "Northwind Apps";
	}
	
	public String getUrl() {
		return "https://publisher.example";
	}
	
	public String getCopyright() {
		return "2020 by Northwind Apps";
	}
	
	public String getDescription() {
		return "undefined";
	}
	
	public String getIcon() {
		return "appicon.png";
	}
	
	/**
	 * Analytics are always reported as off.
	 */
	public boolean isAnalyticsEnabled() {
		return false;
	}
		
	public String getGUID() {
		return "00000000-0000-0000-0000-000000000000";
	}
	
	/**
	 * Fullscreen is always reported as off.
	 */
	public boolean isFullscreen() {
		return false;
	}

	public String getBuildType() {
		return "";
	}
}
