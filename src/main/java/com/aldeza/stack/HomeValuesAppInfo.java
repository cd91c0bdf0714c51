/*
 * Supplies the Titanium runtime with fixed metadata for this application through ITiAppInfo: every
 * getter returns a literal, so values never change between calls and nothing is read from the
 * application passed in.
 */
package com.aldeza.stack;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class HomeValuesAppInfo
        implements ITiAppInfo {
    private static final String LCAT = "AppInfo";

    /**
     * The application argument is accepted but not stored.
     */
    public HomeValuesAppInfo(TiApplication app) {
    }

    public String getDeployType() {
        return "production";
    }

    public String getId() {
        return "com.aldeza.stack";
    }

    public String getName() {
        return "Home Values";
    }

    public String getVersion() {
        return "6.8.0";
    }

    public String getPublisher() {
        return "Acme Apps";
    }

    public String getUrl() {
        return "https://apps.example";
    }

    public String getCopyright() {
        return "2015 by Acme Apps";
    }

    public String getDescription() {
        return "undefined";
    }

    public String getIcon() {
        return "appicon.png";
    }

    /**
     * Returns false, so this metadata reports analytics as off.
     */
    public boolean isAnalyticsEnabled() {
        return false;
    }

    public String getGUID() {
        return "00000000-0000-0000-0000-000000000000";
    }

    public boolean isFullscreen() {
        return false;
    }

    public String getBuildType() {
        return "";
    }
}
