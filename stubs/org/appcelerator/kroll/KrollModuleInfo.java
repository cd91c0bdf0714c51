/* Stand-in for the Titanium SDK, which no registry here serves: it logs what it is handed. */
package org.appcelerator.kroll;

import android.util.Log;

public class KrollModuleInfo {
	private static final String TAG = "KrollModuleInfo";

	final String name;
	final String id;
	final String guid;
	final String version;
	boolean isJSModule;

	public KrollModuleInfo(String name, String id, String guid, String version, String description,
			String author, String license, String copyright) {
		this.name = name;
		this.id = id;
		this.guid = guid;
		this.version = version;
	}

	public void setIsJSModule(boolean isJSModule) {
		Log.i(TAG, "setIsJSModule " + id + " " + isJSModule);
		this.isJSModule = isJSModule;
	}
}
