/*
 * Supplies the Titanium runtime with fixed application metadata: every getter returns a constant
 * literal, so changing the id, name, version, publisher or flags means editing these returns.
 * Analytics and fullscreen are both reported as off.
 */
package com.oblario.main;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class EValleyHomesAppInfo implements ITiAppInfo
{
	private static final String LCAT = "AppInfo";

	/**
	 * The application argument is accepted but neither stored nor read.
	 */
	public EValleyHomesAppInfo(TiApplication app) {
	}

 public String getDeployType() {
  return "production";
 }

 public String getId() {
  return "com.oblario.main";
 }

 public String getName() {
  return "Example Realty";
 }

 public String getVersion() {
  return "6.8.0";
 }

 public String getPublisher() {
  return "Acme Apps";
 }

 public String getUrl() {
  return "https://acmeapps.example";
 }

 public String getCopyright() {
  return "2020 by Acme Apps";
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
  return "YOUR_APP_GUID";
 }

 public boolean isFullscreen() {
  return false;
 }

 public String getBuildType() {
  return "";
 }
}
