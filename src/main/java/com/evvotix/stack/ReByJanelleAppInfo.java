/*
 * Supplies fixed application metadata through the ITiAppInfo getters; each value is a literal, so
 * every call returns the same result.
 */
package com.evvotix.stack;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

/**
 * Created in the application's onCreate and stored as its appInfo, so these literals are the
 * metadata the framework receives.
 */
public final class ReByJanelleAppInfo implements ITiAppInfo
{
	private static final String LCAT = "AppInfo";

	/**
	 * The application argument is not stored; the object holds no state.
	 */
	public ReByJanelleAppInfo(TiApplication app) {}

	public String getDeployType(){return "production";}
	public String getId(){return "com.samplerealtor.stack";}
	public String getName(){return "RE by Sample Realtor";}
	public String getVersion(){return "6.8.0";}
	public String getPublisher(){return "Sample Publisher";}
	public String getUrl(){return "https://publisher.example";}
	public String getCopyright(){return "2020 by Sample Publisher";}
	public String getDescription(){return "undefined";}
	public String getIcon(){return "appicon.png";}
	public boolean isAnalyticsEnabled(){return false;}
	public String getGUID(){return "fbcd03d5-28c4-44b9-b4ce-6dd6c5599e1b";}
	public boolean isFullscreen(){return false;}
	public String getBuildType(){return "";}
}
