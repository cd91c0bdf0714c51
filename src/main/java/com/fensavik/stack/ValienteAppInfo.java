/*
 * Supplies fixed application metadata to the Titanium runtime through ITiAppInfo. Every getter
 * returns a constant, so the values never change at runtime and the TiApplication handed to the
 * constructor is never read. ValienteApplication creates one in onCreate and publishes it with
 * postAppInfo.
 */
package com.fensavik.stack;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class ValienteAppInfo
    implements ITiAppInfo
{
    private static final String LCAT = "AppInfo";
    

    public ValienteAppInfo(TiApplication app)
    {
        
    }

    public String getDeployType()
    {
        return "production";
    }

    public String getId()
    {
        // Matches the package name and the prefix of the permission constants in Manifest.
        return "com.fensavik.stack";
    }

    public String getName()
    {
        return "Example Team";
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
