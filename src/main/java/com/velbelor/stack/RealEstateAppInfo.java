/*
 * Supplies fixed application metadata through the ITiAppInfo getters; each value is a literal, so
 * every call returns the same result.
 */
package com.velbelor.stack;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

/**
 * Created in the application's onCreate and stored as its appInfo, so these literals are the
 * metadata the framework receives.
 */
public final class RealEstateAppInfo implements ITiAppInfo
{
	private static final String LCAT = "AppInfo";

	/**
	 * The application argument is not stored; the object holds no state.
	 */
	public RealEstateAppInfo(TiApplication app) {}

	public String getDeployType(){return "production";}
	public String getId(){return "com.samplerealestate.stack";}
	public String getName(){return "Real Estate";}
	public String getVersion(){return "6.8.0";}
	public String getPublisher(){return "Sample Publisher";}
	public String getUrl(){return "http://agents.example/home/?ID=24778";}
	public String getCopyright(){return "2015 by Sample Publisher";}
	public String getDescription(){return "undefined";}
	public String getIcon(){return "appicon.png";}
	public boolean isAnalyticsEnabled(){return false;}
	public String getGUID(){return "6836203e-f3b7-44f6-b4eb-d384d45885d5";}
	public boolean isFullscreen(){return false;}
	public String getBuildType(){return "";}
}
