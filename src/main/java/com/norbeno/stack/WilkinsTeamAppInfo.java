/*
 * Implements ITiAppInfo with constant answers only; each method returns a hard-coded literal, so
 * the reported id, name, version and flags are identical on every call and independent of the
 * application handed to the constructor.
 */
package com.norbeno.stack;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class WilkinsTeamAppInfo
        implements ITiAppInfo {
    private static final String LCAT = "AppInfo";

    /**
     * Keeps no reference to the given application.
     */
    public WilkinsTeamAppInfo(TiApplication app) {
    }

    public String getDeployType() {
        return "production";
    }

    public String getId() {
        return "com.norbeno.stack";
    }

    public String getName() {
        return "Lakeside Team";
    }

    public String getVersion() {
        return "6.8.1";
    }

    public String getPublisher() {
        return "Acme Apps";
    }

    public String getUrl() {
        return "https://apps.example";
    }

    public String getCopyright() {
        return "2019 by Acme Apps";
    }

    public String getDescription() {
        return "undefined";
    }

    public String getIcon() {
        return "appicon.png";
    }

    /**
     * Analytics is reported as disabled for this app.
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
