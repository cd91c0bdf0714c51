/*
 * Supplies fixed application metadata to the Titanium framework through ITiAppInfo. Every getter
 * returns a constant and the constructor keeps nothing, so the values cannot change while the app
 * runs.
 */
package com.ixvoto.stack;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class HalpernResAppInfo implements ITiAppInfo
{
	private static final String LCAT = "AppInfo";

	/**
	 * The application argument is accepted so the application class can pass itself in, but
	 * nothing is stored from it.
	 */
	public HalpernResAppInfo(TiApplication app){}

	public String getDeployType(){return "production";}
	
	public String getId() {return "com.ixvoto.stack";}

	public String getName() {return "Example Realty"; }

	public String getVersion() { return "6.8.0";}

	public String getPublisher() { return "Acme Apps"; }

	public String getUrl() { return "https://acme.example";}

	public String getCopyright() { return "2019 by Acme Apps";}

	public String getDescription() { return "undefined";}

	public String getIcon() { return "appicon.png";}

	public boolean isAnalyticsEnabled() { return false;}

	public String getGUID() { return "00000000-0000-0000-0000-000000000000";}

	public boolean isFullscreen() { return false;}
	
	public String getBuildType() { return "";}

}
