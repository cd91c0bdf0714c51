/*
 * Supplies the app's fixed metadata to the Titanium runtime through ITiAppInfo, with every getter
 * returning a literal constant. SdRealtorsApplication builds one in onCreate and stores it in the
 * inherited appInfo field.
 */
package com.evsario.main;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class SdRealtorsAppInfo implements ITiAppInfo
{
  private static final String LCAT = "AppInfo";

  /**
   * The application passed in is not stored, so no value here depends on runtime state.
   */
  public SdRealtorsAppInfo(TiApplication app)
  {
  }

  public String getDeployType()
  {
    return "production";
  }

  public String getId()
  {
    // Matches this class's package and the prefix of the Manifest permission names.
    return "com.evsario.main";
  }

  public String getName()
  {
    return "SD REALTORs";
  }

  public String getVersion()
  {
    return "6.8.0";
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
    return "00000000-0000-0000-0000-000000000000";
  }

  public boolean isFullscreen()
  {
    return false;
  }

  public String getBuildType()
  {
    return "";
  }
}
