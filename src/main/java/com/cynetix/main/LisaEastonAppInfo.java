/*
 * Supplies fixed app metadata through ITiAppInfo, and LisaEastonApplication installs it as its
 * appInfo. Every getter returns a literal, the constructor ignores its application argument, and
 * no field holds state, so each call gives the same result.
 */
package com.cynetix.main;

public final class LisaEastonAppInfo implements org.appcelerator.titanium.ITiAppInfo
{
	private static final String LCAT = "AppInfo";

	public LisaEastonAppInfo(org.appcelerator.titanium.TiApplication app) {}

	public String getDeployType() { return "production"; }
	/**
	 * This id differs from the Java package com.cynetix.main, and the permission names in Manifest
	 * are built from this id.
	 */
	public String getId() { return "com.janedoerealtor.main"; }
	public String getName() { return "Jane Doe"; }
	public String getVersion() { return "6.8.0"; }
	public String getPublisher() { return "Example Publisher"; }
	public String getUrl() { return "https://publisher.example"; }
	public String getCopyright() { return "2018 by Example Publisher"; }
	public String getDescription() { return "undefined"; }
	public String getIcon() { return "appicon.png"; }
	public boolean isAnalyticsEnabled() { return false; }
	public String getGUID() { return "00000000-0000-0000-0000-000000000000"; }
	public boolean isFullscreen() { return false; }
	public String getBuildType() { return ""; }
}
