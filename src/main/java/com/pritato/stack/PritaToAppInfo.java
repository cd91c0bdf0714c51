/*
 * Supplies this app's fixed metadata through the ITiAppInfo interface. Every getter returns a
 * literal, so nothing here changes at runtime. PritaToApplication creates one instance in onCreate
 * and assigns it to appInfo.
 */
package com.pritato.stack;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class PritaToAppInfo implements ITiAppInfo
{
    private static final String LCAT = "AppInfo";

    /**
     * The application argument is not stored, and no getter depends on it.
     */
    public PritaToAppInfo(TiApplication app) {
    }

    public String getDeployType() {
        return "production";
    }

    public String getId() {
        // This id is the prefix of both permission names in this package's Manifest class.
        return "com.samplerealty.app";
    }

    public String getName() {
        return "Sample Realty";
    }

    public String getVersion() {
        return "6.8.1";
    }

    public String getPublisher() {
        return "AppVendor";
    }

    public String getUrl() {
        return "http://www.samplerealty.example/";
    }

    public String getCopyright() {
        return "2019 by AppVendor";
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
        return "9b433386-c78c-4f4a-917e-9d199a894a50";
    }

    public boolean isFullscreen() {
        return false;
    }

    @Override
    public String getBuildType() {
        return "";
    }
}
