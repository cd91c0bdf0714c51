/*
 * Supplies the app's identity to Titanium through ITiAppInfo. Each getter returns a fixed literal,
 * and the constructor keeps nothing from the TiApplication passed in. RealtorApplication creates
 * one in onCreate and assigns it to appInfo.
 */
package com.zenvalio.stack;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class RealtorAppInfo implements ITiAppInfo
{
  private static final String LCAT = "AppInfo";
  

  public RealtorAppInfo(TiApplication app) {
  }

  
  @Override
  public String getDeployType() {
    return "production";
  }
  
  @Override
  public String getId() {
    return "com.examplerealty.app";
  }
  
  @Override
  public String getName() {
    return "Realtor";
  }
  
  @Override
  public String getVersion() {
    // The version is a literal, so each release means editing it here.
    return "6.8.1";
  }
  
  @Override
  public String getPublisher() {
    return "Sample Apps Inc";
  }
  
  @Override
  public String getUrl() {
    return "https://sampleapps.example";
  }
  
  @Override
  public String getCopyright() {
    return "2019 by Sample Apps Inc";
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
      return false ;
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
