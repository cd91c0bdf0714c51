/*
 * Supplies fixed app metadata to the Titanium runtime: every getter returns a constant and nothing
 * is read at run time. The application class creates one instance in its onCreate and assigns it
 * to appInfo before any module is set up, so these values are in place from start-up onward.
 */
package com.priravo.home;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class PriraVoAppInfo implements ITiAppInfo
{
	private static final String LCAT = "AppInfo";
	
	/**
	 * The app argument matches the constructor call made by the application class and is not
	 * stored.
	 */
	@SuppressWarnings("unused")
	public PriraVoAppInfo(TiApplication app) {}
	
	@Override
	public String getDeployType() {
		return "production";
	}

	/**
	 * Same string as this class's own package name.
	 */
	@Override
	public String getId() {
		return "com.priravo.home";
	}
 
	@Override
	public String getName() {
		return "Maple Grove Properties";
	}

	@Override
	public String getVersion() {
		return "6.8.1";
	}

	@Override
	public String getPublisher() {
		return "Northwind Software";
	}

	@Override
	public String getUrl() {
		return "https://northwind.example";
	}

	@Override
	public String getCopyright() {
		return "2015 by Northwind Software";
	}

	@Override
	public String getDescription() {
		return "undefined";
	}

	@Override
	public String getIcon() {
		return "appicon.png";
	}

	/**
	 * Returns false unconditionally; no setting can switch analytics on through this class.
	 */
	@Override
	public boolean isAnalyticsEnabled() {
		return false;
	}
	
	@Override
	public String getGUID() {
		return "00000000-0000-0000-0000-000000000000";
	}

	@Override
	public boolean isFullscreen() {
		return false;
	}
	
	@Override
    public String getBuildType() {
        return "";
    }
}
