/*
 * Answers ITiAppInfo with constants only: each getter returns a hard-coded literal, the
 * constructor ignores its TiApplication argument, and no field holds state, so every call reports
 * the same metadata.
 */
package com.peldabex.stack;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class AtxReAppInfo implements ITiAppInfo
{
    private static final String LCAT = "AppInfo";

    public AtxReAppInfo(TiApplication app)
    {
    }

    public String getDeployType()
    {
        return "production";
    }

    public String getId()
    {
        return "com.peldabex.stack";
    }

    public String getName()
    {
        return "ATX RE";
    }

    public String getVersion()
    {
        // The version the runtime sees comes only from this literal, so changing the reported
        // version means editing it here.
        return "6.8.1";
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
        return "2019 by Example Publisher";
    }

    public String getDescription()
    {
        return "undefined";
    }

    public String getIcon()
    {
        return "appicon.png";
    }

    /**
     * Always false, so analytics is reported as disabled.
     */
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
