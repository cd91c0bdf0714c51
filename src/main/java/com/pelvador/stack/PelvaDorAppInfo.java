/*
 * Reports fixed application metadata to the Titanium runtime through the ITiAppInfo interface.
 * Every getter returns a constant, so nothing comes from the application passed to the constructor
 * or from configuration at run time. To change what the runtime reports, such as the id, name or
 * version, edit the returned literal in the matching getter.
 */
package com.pelvador.stack;

public final class PelvaDorAppInfo
	implements org.appcelerator.titanium.ITiAppInfo
{
	private static final String LCAT = "AppInfo";

	public PelvaDorAppInfo(org.appcelerator.titanium.TiApplication app)
	{
	}

	public String getDeployType()
	{
		// The deploy type is a fixed string, the same for every build of this class.
		return "production";
	}

	public String getId()
	{
		return "com.sampleagent.stack";
	}

	public String getName()
	{
		return "Sample Agent";
	}

	public String getVersion()
	{
		return "6.8.0";
	}

	public String getPublisher()
	{
		return "Example Publisher";
	}

	public String getUrl()
	{
		return "https://publisher.example";
	}

	public String getCopyright()
	{
		return "2015 by Example Publisher";
	}

	public String getDescription()
	{
		return "undefined";
	}

	public String getIcon()
	{
		return "appicon.png";
	}

	public boolean isAnalyticsEnabled()
	{
		return false;
	}

	public String getGUID()
	{
		return "00000000-0000-0000-0000-000000000000";
	}

	public boolean isFullscreen()
	{
		return false;
	}

	public String getBuildType() {
		return "";
	}
}
