/*
 * Supplies fixed app metadata to the Titanium framework through ITiAppInfo. Every getter returns a
 * constant, so nothing here changes at run time and nothing is read from the application.
 */
package com.talnotix.main;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class RealEstateAppInfo implements ITiAppInfo
{
    private static final String LCAT = "AppInfo";

    /**
     * The application argument is neither stored nor read, so construction has no side effects.
     */
    public RealEstateAppInfo(TiApplication app)
    {
    }

    /**
     * Always reports production, whatever kind of build produced the binary.
     */
    @Override
    public String getDeployType()
    {
        return "production";
    }

    @Override
    public String getId()
    {
        return "com.sampleagency.main";
    }

    @Override
    public String getName()
    {
        return "Real Estate";
    }

    @Override
    public String getVersion()
    {
        return "6.8.0";
    }

    @Override
    public String getPublisher()
    {
        return "Example Publisher";
    }

    @Override
    public String getUrl()
    {
        return "https://publisher.example";
    }

    @Override
    public String getCopyright()
    {
        return "2019 by Example Publisher";
    }

    @Override
    public String getDescription()
    {
        return "undefined";
    }

    @Override
    public String getIcon()
    {
        return "appicon.png";
    }

    /**
     * Constant false, so this metadata always reports analytics as disabled.
     */
    @Override
    public boolean isAnalyticsEnabled()
    {
        return false;
    }

    @Override
    public String getGUID()
    {
        return "YOUR_APP_GUID";
    }

    /**
     * Constant false, so the app is never reported as fullscreen.
     */
    @Override
    public boolean isFullscreen()
    {
        return false;
    }

    @Override
    public String getBuildType()
    {
    	return "";
    }
}
