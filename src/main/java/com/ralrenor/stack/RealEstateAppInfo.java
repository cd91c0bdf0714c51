/*
 * Supplies the Titanium app metadata as fixed values. Every getter returns a literal and the
 * constructor ignores the application it is given, so the results cannot change at run time.
 */
package com.ralrenor.stack;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class RealEstateAppInfo implements ITiAppInfo {
	private static final String LCAT = "AppInfo";
	
	/**
	 * The application argument is neither stored nor read, so any instance, or none, gives the
	 * same results.
	 */
	public RealEstateAppInfo(TiApplication app) {
	}
	@Override
	public String getDeployType() {
		return "production";
	}
	@Override
	public String getId() {
		return "com.realestatebysampleagent.stack";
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
	 * Analytics and fullscreen both report false, with no setting that can change them.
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
