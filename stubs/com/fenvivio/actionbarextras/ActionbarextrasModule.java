/* Stand-in for the com.fenvivio.actionbarextras Titanium module, which no registry here serves: its onAppCreate hook logs. */
package com.fenvivio.actionbarextras;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

public final class ActionbarextrasModule {
	private static final String TAG = "ActionbarextrasModule";

	public static void onAppCreate(TiApplication app) {
		Log.i(TAG, "onAppCreate " + app);
	}
}
