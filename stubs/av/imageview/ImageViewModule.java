/* Stand-in for the av.imageview Titanium module, which no registry here serves: its onAppCreate hook logs. */
package av.imageview;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

public final class ImageViewModule {
	private static final String TAG = "ImageViewModule";

	public static void onAppCreate(TiApplication app) {
		Log.i(TAG, "onAppCreate " + app);
	}
}
