/*
 * Supplies the fixed metadata that the Titanium runtime reads about this app through ITiAppInfo.
 * Every getter returns a constant, so the values never change while the app runs.
 */
package com.bellavan.main;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class SdHomesAppInfo implements ITiAppInfo
{
    @SuppressWarnings("unused")
    private static final String LCAT = "AppInfo";
    
    /**
     * The application argument is not stored, and no getter depends on it.
     */
    public SdHomesAppInfo(TiApplication app) {
    }
    
    @Override
    public String getDeployType() {
        return "production";
    }
    @Override
    public String getId() {
        // Manifest's permission names in this package use this same id as their prefix.
        return "com.bellavan.main";
    }
    @Override
    public String getName() {
        return "SD Homes";
    }
    @Override
    public String getVersion() {
        return "6.8.0";
    }
    @Override
    public String getPublisher() {
        return "Example Publisher";
    }
    @Override
    public String getUrl() {
        return "https://publisher.example";
    }
    @Override
    public String getCopyright() {
        return "2019 by Example Publisher";
    }
    @Override
    public String getDescription() {
        return "undefined";
    }
    @Override
    public String getIcon() {
        return "appicon.png";
    }
    @Override
    public boolean isAnalyticsEnabled() {
        return false;
    }
    @Override
    public String getGUID() {
        return "APP_GUID_PLACEHOLDER";
    }
    @Override
    public boolean isFullscreen() {
        return false;
    }
    @Override
    public String getBuildType() {
        return "";
    }
    
}
