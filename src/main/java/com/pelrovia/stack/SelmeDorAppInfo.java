package com.pelrovia.stack;

/**
 * Fixed app metadata for the Titanium runtime. Every getter returns a constant, so changing a
 * value means editing this class.
 */
public final class SelmeDorAppInfo implements org.appcelerator.titanium.ITiAppInfo
{
	private static final String LCAT = "AppInfo";
	
	/**
	 * The application argument is ignored; nothing here reads runtime state.
	 */
	public SelmeDorAppInfo(org.appcelerator.titanium.TiApplication app) { }
	
	public java.lang.String getDeployType() {
		return "production";
	}
	
	public java.lang.String getId() {
		return "com.pelrovia.stack";
	}
	
	public java.lang.String getName() {
		return "Sample Realty";
	}
	
	public java.lang.String getVersion() {
		return "6.8.1";
	}
	
	public java.lang.String getPublisher() {
		return "Sample Publisher";
	}
	
	public java.lang.String getUrl() {
		return "https://publisher.example";
	}
	
	public java.lang.String getCopyright() {
		return "2020 by Sample Publisher";
	}
	
	public java.lang.String getDescription() {
		return "undefined";
	}
	
	public java.lang.String getIcon() {
		return "appicon.png";
	}
	
	public boolean isAnalyticsEnabled() {
		return false;
	}
	
	public java.lang.String getGUID() {
		return "APP_GUID_PLACEHOLDER";
	}
	
	public boolean isFullscreen() {
		return false;
	}
	
	public java.lang.String getBuildType() {
		return "";
	}
}
