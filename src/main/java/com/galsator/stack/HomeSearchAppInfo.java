/*
 * Supplies fixed app metadata to the Titanium runtime through the ITiAppInfo interface. Every
 * getter returns a hard-coded constant and no field is read or written, so the instance holds no
 * state and any number of instances behave the same.
 */
package com.galsator.stack;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class HomeSearchAppInfo implements ITiAppInfo
{
	private static final String LCAT = "AppInfo";

	/**
	 * The application argument is ignored, so construction has no side effects and cannot fail on
	 * a null argument.
	 */
	public HomeSearchAppInfo(TiApplication app)
	{
	}

	@Override
	public String getDeployType() {
		return "production";
	}

	@Override
	public String getId() {
		return "com.galsator.stack";
	}

	@Override
	public String getName() {
		return "Home Search";
	}

	@Override
	public String getVersion() {
		return "6.8.0";
	}

	@Override
	public String getPublisher() {
		return "SampleVendor";
	}

	@Override
	public String getUrl() {
		return "https://vendor.example";
	}

	@Override
	public String getCopyright() {
		return "2019 by SampleVendor";
	}

	@Override
	public String getDescription() {
		return "undefined";
	}

	@Override
	public String getIcon() {
		return "appicon.png";
	}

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

	/**
	 * An empty string is returned, not null, so callers that compare or concatenate it get no
	 * NullPointerException.
	 */
	@Override
	public String getBuildType() {
		return "";
	}
}
