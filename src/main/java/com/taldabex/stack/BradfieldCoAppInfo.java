/*
 * Supplies this app's fixed identity values to Titanium through ITiAppInfo. Every getter returns a
 * literal. BradfieldCoApplication installs an instance as its appInfo during onCreate.
 */
package com.taldabex.stack;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class BradfieldCoAppInfo implements ITiAppInfo
{
	private static final String LCAT = "AppInfo";

	public BradfieldCoAppInfo(TiApplication app) {
	}

	@Override
	public String getDeployType() {
		return "production";
	}

	@Override
	public String getId() {
		// Uses the same prefix as the permission names in Manifest.permission, so changing it
		// means changing those constants too.
		return "com.samplerealty.stack";
	}

	@Override
	public String getName() {
		return "Sample Realty";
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
		return "2019 by Example Publisher";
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
	
	@Override
	public String getBuildType() {
		return "";
	}
}
