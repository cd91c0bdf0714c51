/*
 * Supplies fixed app metadata to the Titanium runtime through ITiAppInfo. Each getter returns a
 * literal, so the app's identity, version and flags change only by editing these values. The
 * application class creates one instance in onCreate and stores it before publishing it.
 */
package com.talvelix.stack;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class SouthSoundAppInfo implements ITiAppInfo
{
	private static final String LCAT = "AppInfo";

	public SouthSoundAppInfo(TiApplication app) {
	}

	@Override
	public String getDeployType() {
		return "production";
	}

	@Override
	public String getId() {
		// Same string as this file's package declaration.
		return "com.talvelix.stack";
	}

	@Override
	public String getName() {
		return "Harbor View";
	}

	@Override
	public String getVersion() {
		return "6.8.0";
	}

	@Override
	public String getPublisher() {
		return "ListingWorks";
	}

	@Override
	public String getUrl() {
		return "https://listingworks.example";
	}

	@Override
	public String getCopyright() {
		return "2020 by ListingWorks";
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
		// Fixed at false, so this metadata reports analytics off in every build.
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
