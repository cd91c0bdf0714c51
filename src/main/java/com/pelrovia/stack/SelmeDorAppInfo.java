/*
 * Supplies fixed app metadata to the Titanium runtime through ITiAppInfo, with each getter
 * returning a constant. Nothing varies at run time, and the TiApplication given to the constructor
 * is not kept. SelmeDorApplication creates one instance in onCreate and stores it in the inherited
 * appInfo field.
 */
package com.pelrovia.stack;

public final class SelmeDorAppInfo implements org.appcelerator.titanium.ITiAppInfo
{
	private static final String LCAT = "AppInfo";
	
	public SelmeDorAppInfo(org.appcelerator.titanium.TiApplication app) { }
	
	public String getDeployType() {
		return "production";
	}
	
	public String getId() {
		return "com.pelrovia.stack";
	}
	
	public String getName() {
		return "Sample Realty";
	}
	
	public String getVersion() {
		return "6.8.1";
	}
	
	public String getPublisher() {
		return "Sample Publisher";
	}
	
	public String getUrl() {
		return "https://publisher.example";
	}
	
	public String getCopyright() {
		return "2020 by Sample Publisher";
	}
	
	public String getDescription() {
		return "undefined";
	}
	
	public String getIcon() {
		return "appicon.png";
	}
	
	/**
	 * Reports analytics as disabled to whatever reads this interface.
	 */
	public boolean isAnalyticsEnabled() {
		return false;
	}
	
	public String getGUID() {
		return "APP_GUID_PLACEHOLDER";
	}
	
	public boolean isFullscreen() {
		return false;
	}
	
	public String getBuildType() {
		return "";
	}
}
