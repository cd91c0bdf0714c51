/*
 * Supplies fixed application metadata to the Titanium runtime. Every ITiAppInfo getter returns a
 * literal, so the id, name, version and flags never change at run time. SmithgroupApplication
 * builds one instance in onCreate and assigns it to appInfo before calling postAppInfo.
 */
package com.gartenia.app;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class SmithgroupAppInfo implements ITiAppInfo
{
	private static final String LCAT = "AppInfo";

	/**
	 * The application argument is ignored and no state is kept, so creating an instance has no
	 * side effects.
	 */
	public SmithgroupAppInfo(TiApplication app) {

	}

	public String getDeployType() {
	    return "production"; //$NON-NLS-1$
	}

	public String getId() {
	    return "com.gartenia.app"; //$NON-NLS-1$
	}

	public String getName() {
	    return "Harborview Homes"; //$NON-NLS-1$
	}

	public String getVersion() {
	    return "6.8.0"; //$NON-NLS-1$
	}

	public String getPublisher() {
	    return "Acme Apps"; //$NON-NLS-1$
	}

	public String getUrl() {
	    return "https://acmeapps.example"; //$NON-NLS-1$
	}

	public String getCopyright() {
	    return "2015 by Acme Apps"; //$NON-NLS-1$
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
	    return "APP_GUID_PLACEHOLDER"; 
	}

	public boolean isFullscreen() {
	    return false; 
	}

	public String getBuildType() {
	    return ""; 
	}

}
