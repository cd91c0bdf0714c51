/* Stand-in for the com.williamrijksen.onesignal Titanium module, which no registry here serves: its onAppCreate hook logs. */
package com.williamrijksen.onesignal;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

public final class ComWilliamrijksenOnesignalModule {
	private static final String TAG = "ComWilliamrijksenOnesignalModule";

	public static void onAppCreate(TiApplication app) {
		Log.i(TAG, "onAppCreate " + app);
	}
}
