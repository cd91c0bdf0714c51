/*
 * Supplies the fixed identity and settings that the Titanium runtime reads for this app through
 * ITiAppInfo. Each getter returns a literal constant, and the constructor stores nothing from the
 * TiApplication it receives, so the answers never change at run time. GppApplication installs an
 * instance as appInfo during startup, and changing any value means editing the literal here.
 */
package com.obreno.stack;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class GppAppInfo implements ITiAppInfo {
		private static final String LCAT = "AppInfo";
		
		public GppAppInfo(TiApplication app) {

		}

		@Override
		public String getDeployType() {
			return "production";
		}

		@Override
		public String getId() {
			return "com.obreno.stack";
		}

		@Override
		public String getName() {
			return "Sample Realty";
		}

		@Override
		public String getVersion() {
			// Version string reported to the runtime; the matching class for the other package id
			// returns its own copy of this literal.
			return "6.8.0";
		}

		@Override
		public String getPublisher() {
			return "Example Apps";
		}

		@Override
		public String getUrl() {
			return "https://publisher.example";
		}

		@Override
		public String getCopyright() {
			return "2019 by Example Apps";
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
			return false;
		}

    	@Override
    	public String getGUID() {
    		return "00000000-0000-0000-0000-000000000000";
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
