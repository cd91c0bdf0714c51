/*
 * Supplies fixed app metadata to the Titanium runtime through ITiAppInfo, with each getter
 * returning a constant. Nothing varies at run time, and the TiApplication passed to the
 * constructor is not stored. EigApplication builds one instance in onCreate and assigns it to the
 * inherited appInfo field.
 */
package com.bellador.main;

public final class EigAppInfo implements org.appcelerator.titanium.ITiAppInfo
{
	private static final String LCAT = "AppInfo";
	
	public EigAppInfo(org.appcelerator.titanium.TiApplication app) { }
	
	public String getDeployType() {
		return "production";
	}
	
	public String getId() {
		return "com.bellador.main";
	}
	
	public String getName() {
		return "Sample App";
	}
	
	public String getVersion() {
		return "6.8.0";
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
