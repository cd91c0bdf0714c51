/*
 * Supplies fixed app metadata to the Titanium runtime, with every getter returning a constant. The
 * application class builds one instance during onCreate and stores it in appInfo before any module
 * setup, so these values are in place throughout start-up.
 */
package com.talmeria.main;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class RealEstateAppInfo implements ITiAppInfo
{
	private static final String LCAT = "AppInfo";
	
	/**
	 * The app argument fits the application class's constructor call and is not kept.
	 */
	@SuppressWarnings("unused")
	public RealEstateAppInfo(TiApplication app) {}
	
	@Override
	public String getDeployType() {
		return "production";
	}

	/**
	 * Identical to this class's own package name.
	 */
	@Override
	public String getId() {
		return "com.talmeria.main";
	}
 
	@Override
	public String getName() {
		return "Real Estate";
	}

	@Override
	public String getVersion() {
		return "6.8.0";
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
		return "2019 by Northwind Software";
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
	 * Always false; no setting turns analytics on through this class.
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
