/*
 * Supplies this app's fixed metadata through the ITiAppInfo interface. Every getter returns a
 * literal, so nothing here changes at runtime. CaltaVelApplication creates one instance in
 * onCreate and assigns it to appInfo.
 */
package com.caltavel.stack;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class CaltaVelAppInfo implements ITiAppInfo
{
    private static final String LCAT = "AppInfo";

    /**
     * The application argument is not stored, and no getter depends on it.
     */
    public CaltaVelAppInfo(TiApplication app) {
    }

    public String getDeployType() {
        return "production";
    }

    public String getId() {
        // This id is the prefix of both permission names in this package's Manifest class.
        return "com.alexsample.app";
    }

    public String getName() {
        return "Alex Sample";
    }

    public String getVersion() {
        return "6.8.0";
    }

    public String getPublisher() {
        return "AppVendor";
    }

    public String getUrl() {
        return "https://appvendor.example";
    }

    public String getCopyright() {
        return "2015 by AppVendor";
    }

    public String getDescription() {
        return "undefined";
    }

    public String getIcon() {
        return "appicon.png";
    }

    public boolean isAnalyticsEnabled() {
        return false;
    }

    public String getGUID() {
        return "4b3a4de8-af77-4142-b434-1ebb0d800642";
    }

    public boolean isFullscreen() {
        return false;
    }

    @Override
    public String getBuildType() {
        return "";
    }
}
