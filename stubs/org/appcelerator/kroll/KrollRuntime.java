/* Stand-in for the Titanium SDK, which no registry here serves: it logs what it is handed. */
package org.appcelerator.kroll;

import android.content.Context;
import android.util.Log;

public abstract class KrollRuntime {
	private static final String TAG = "KrollRuntime";

	public static void init(Context context, KrollRuntime runtime) {
		Log.i(TAG, "init " + runtime + " " + context);
	}
}
