/*
 * Supplies fixed application metadata to the Titanium framework through the ITiAppInfo interface.
 * Every getter returns a constant literal, so a value changes only by editing this class. The
 * constructor keeps nothing from the TiApplication it receives.
 */
package com.beltavik.main;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class BeltaVikAppInfo implements ITiAppInfo {
    private static final String LCAT = "AppInfo";

    public BeltaVikAppInfo(TiApplication app) {
    }

    @Override
    public String getDeployType() {
        return "production";
    }

    @Override
    public String getId() {
        return "com.beltavik.main";
    }

    @Override
    public String getName() {
        return "Sample Realty Group";
    }

    @Override
    public String getVersion() {
        return "6.8.1";
    }

    @Override
    public String getPublisher() {
        return "Acme Apps";
    }

    @Override
    public String getUrl() {
        return "https://vendor.example";
    }

    @Override
    public String getCopyright() {
        return "2019 by Acme Apps";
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
        
        // Analytics are reported as off for every build, with no setting consulted.
        return false;
    }

    @Override
    public String getGUID() {
        return "YOUR_APP_GUID";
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
