/*
 * Supplies fixed app metadata through the ITiAppInfo getters, each returning a constant with no
 * state or computation; RocioApplication installs an instance as its app info during onCreate.
 */
package com.brilerix.stack;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class RocioAppInfo implements ITiAppInfo
{
  private static final String LCAT = "AppInfo";

  public RocioAppInfo(TiApplication app) {
  }

  public String getDeployType() {
    return "production";
  }

  public String getId() {
    return "com.janedoe.stack";
  }

  public String getName() {
    return "Jane";
  }

  public String getVersion() {
    return "6.8.0";
  }

  public String getPublisher() {
    return "Sample Publisher";
  }

  public String getUrl() {
    return "https://publisher.example";
  }

  public String getCopyright() {
    return "2015 by Sample Publisher";
  }

  public String getDescription() {
    return "undefined";
  }

  public String getIcon() {
    return "appicon.png";
  }

  /**
   * Analytics and fullscreen are both fixed to false here, so changing either means editing these
   * return values.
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
