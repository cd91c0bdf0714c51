/* Stand-in for the Titanium SDK, which no registry here serves: it logs what it is handed. */
package org.appcelerator.kroll;

import android.util.Log;

public class KrollModule {
	private static final String TAG = "KrollModule";

	public static void addCustomModuleInfo(KrollModuleInfo info) {
		Log.i(TAG, "addCustomModuleInfo " + info.name + " " + info.id + " " + info.guid + " " + info.version
				+ (info.isJSModule ? " js" : ""));
	}
}
