/*
 * Supplies the Titanium app metadata as fixed values. Each getter returns a literal and the
 * constructor ignores its application argument, so nothing here varies at run time.
 */
package com.ralteren.app;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class SocalReAppInfo implements ITiAppInfo {
	private static final String LCAT = "AppInfo";
	
	/**
	 * The application passed in is neither stored nor read; every instance answers identically.
	 */
	public SocalReAppInfo(TiApplication app) {
	}
	@Override
	public String getDeployType() {
		return "production";
	}
	@Override
	public String getId() {
		return "com.ralteren.app";
	}
	@Override
	public String getName() {
		return "SoCAL RE";
	}
	@Override
	public String getVersion() {
		return "6.8.0";
	}
	@Override
	public String getPublisher() {
		return "Example Publisher";
	}
	@Override
	public String getUrl() {
		return "https://publisher.example";
	}
	@Override
	public String getCopyright() {
		return "2015 by Example Publisher";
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
	 * Analytics and fullscreen both report false, and nothing can change either value.
	 */
	@Override
	public boolean isAnalyticsEnabled() {
		return false;
	}
	@Override
	public String getGUID() {
		return "YOUR_APP_GUID";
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
