/*
 * Supplies fixed app metadata to the Titanium runtime through ITiAppInfo. Every getter returns a
 * constant, so the values cannot change while the app runs. No getter reads any state, and the
 * constructor argument is never used.
 */
package com.pelnovex.main;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class PlObHomesAppInfo implements ITiAppInfo
{
    private static final String LCAT = "AppInfo";
    
    /**
     * The application passed in is not stored, so an instance carries no state.
     */
    public PlObHomesAppInfo(TiApplication app) {}
    
    public String getDeployType()
    {
        return "production";
    }
    
    public String getId()
    {
        return "com.pelnovex.main";
    }
    
    public String getName()
    {
        return "PL OB Homes";
    }
    
    public String getVersion()
    {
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
        return "2020 by Example Publisher";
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
        // Returns an empty string rather than null, so callers get a non-null build type.
        return "";
    }
}
