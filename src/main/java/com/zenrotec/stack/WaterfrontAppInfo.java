/*
 * Supplies fixed application metadata to the Titanium runtime through ITiAppInfo. Every getter
 * returns a constant, so the values never change at runtime and the TiApplication handed to the
 * constructor is never read. WaterfrontApplication creates one in onCreate and publishes it with
 * postAppInfo.
 */
package com.zenrotec.stack;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class WaterfrontAppInfo
    implements ITiAppInfo
{
    private static final String LCAT = "AppInfo";
    

    public WaterfrontAppInfo(TiApplication app)
    {
        
    }

    public String getDeployType()
    {
        return "production";
    }

    public String getId()
    {
        // Matches the package name and the prefix of the permission constants in Manifest.
        return "com.zenrotec.stack";
    }

    public String getName()
    {
        return "Example Homes";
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
        return "YOUR_APP_GUID";
    }

    public boolean isFullscreen()
    {
        return false;
    }
    
    public String getBuildType()
    {
        // Returns an empty string, not null, so callers always get a non-null value.
        return "";
    }
}
