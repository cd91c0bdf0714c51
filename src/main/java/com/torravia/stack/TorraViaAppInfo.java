/*
 * Supplies fixed application metadata to the Titanium runtime through ITiAppInfo. Every getter
 * returns a constant, so the values change only by editing this class. TorraViaApplication creates
 * one instance in onCreate and assigns it to appInfo before postAppInfo runs.
 */
package com.torravia.stack;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class TorraViaAppInfo implements ITiAppInfo
{
	@SuppressWarnings("unused")
	private static final String LCAT = "AppInfo";

	/**
	 * The TiApplication argument is neither stored nor read, so the instance holds no state.
	 */
	public TorraViaAppInfo(TiApplication app) {
	}

	@Override
	public String getDeployType() {
		// A constant, so nothing here picks a deploy type at runtime.
		return "production";
	}

	@Override
	public String getId() {
		return "com.danaexample.stack";
	}

	@Override
	public String getName() {
		return "Dana Example";
	}

	@Override
	public String getVersion() {
		return "6.8.0";
	}

	@Override
	public String getPublisher() {
		return "AppVendor";
	}

	@Override
	public String getUrl() {
		return "https://appvendor.example";
	}

	@Override
	public String getCopyright() {
		return "2015 by AppVendor";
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
		// A constant false, whatever the build or device.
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
