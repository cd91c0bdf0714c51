/* Stand-in for the bencoding.securely Titanium module, which no registry here serves: its onAppCreate hook logs. */
package bencoding.securely;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

public final class SecurelyModule {
	private static final String TAG = "SecurelyModule";

	public static void onAppCreate(TiApplication app) {
		Log.i(TAG, "onAppCreate " + app);
	}
}
