/*
 * Starts the Titanium runtime when Android creates the application object. It sets the app info,
 * installs the asset decryptor, and adds each native module's bootstrap class and the play
 * services CommonJS source to a new V8Runtime. It then starts Kroll with that runtime. After
 * postOnCreate it calls each module's static onAppCreate hook by reflection and records module
 * metadata. Classes are found by name, so a module absent at run time fails here, and each failure
 * is logged and rethrown, stopping startup.
 */
package com.evvotix.stack;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

/**
 * As an Application subclass, its onCreate is called by Android before any activity is created.
 */
public final class ReByJanelleApplication extends TiApplication {
	private static final String TAG = "ReByJanelleApplication";

	@Override
	public void onCreate() {
		// Android requires this super call; leaving it out makes the system throw
		// SuperNotCalledException.
		super.onCreate();

		// appInfo is assigned first so the literal metadata is in place before postAppInfo is
		// called.
		appInfo = new ReByJanelleAppInfo(this);
		postAppInfo();
		// Set before the runtime is built, so asset reads through KrollAssetHelper go through
		// AssetCryptImpl.
		KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
		// Bootstraps are gathered on this one runtime, which is handed to Kroll only after all of
		// them are added.
		V8Runtime v8Runtime = new V8Runtime();
		try {
			// Class.forName throws ClassNotFoundException if the bootstrap class is absent; the
			// raw Class cast skips generic type checks.
			v8Runtime.addExternalModule("bencoding.securely", (Class) Class.forName("bencoding.securely.SecurelyBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: " + "bencoding.securely.SecurelyBootstrap");
			// A RuntimeException is rethrown as is; checked ones such as ClassNotFoundException
			// are wrapped, so onCreate needs no throws clause and startup stops.
			throw ((t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t));
		}
		try {
			v8Runtime.addExternalModule("ti.map", (Class) Class.forName("ti.map.MapBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: " + "ti.map.MapBootstrap");
			throw ((t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t));
		}
		try {
			v8Runtime.addExternalModule("av.imageview", (Class) Class.forName("av.imageview.ImageviewAndroidBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: " + "av.imageview.ImageviewAndroidBootstrap");
			throw ((t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t));
		}
		try {
			v8Runtime.addExternalModule("com.williamrijksen.onesignal", (Class) Class.forName("com.williamrijksen.onesignal.ComWilliamrijksenOnesignalBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: " + "com.williamrijksen.onesignal.ComWilliamrijksenOnesignalBootstrap");
			throw ((t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t));
		}
		try {
			v8Runtime.addExternalModule("com.fenvivio.actionbarextras", (Class) Class.forName("com.fenvivio.actionbarextras.ActionbarextrasBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: " + "com.fenvivio.actionbarextras.ActionbarextrasBootstrap");
			throw ((t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t));
		}
		try {
			v8Runtime.addExternalModule("ti.playservices", (Class) Class.forName("ti.playservices.PlayServicesBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: " + "ti.playservices.PlayServicesBootstrap");
			throw ((t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t));
		}
		try {
			// Called statically on V8Runtime, unlike the calls above, and registers a JavaScript
			// source provider rather than a native bootstrap.
			V8Runtime.addExternalCommonJsModule("ti.playservices", (Class) Class.forName("ti.playservices.CommonJsSourceProvider"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external CommonJS module: " + "ti.playservices.CommonJsSourceProvider");
			throw ((t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t));
		}
		// Every registration above must come before this call, which hands the configured runtime
		// to Kroll.
		KrollRuntime.init(this, v8Runtime);
		postOnCreate();
		try {
			// invoke(null, this) needs onAppCreate to be static and take a TiApplication;
			// otherwise getMethod throws NoSuchMethodException, which gets wrapped.
			Class.forName("bencoding.securely.SecurelyModule").getMethod("onAppCreate", TiApplication.class).invoke(null, this);
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: " + "bencoding.securely.SecurelyModule" + "." + "onAppCreate" + "()");
			// invoke wraps whatever the hook throws in InvocationTargetException; unwrapping
			// surfaces the hook's own error, so a hook throwing IllegalStateException is rethrown
			// as that IllegalStateException.
			if (t instanceof InvocationTargetException && t.getCause() != null) {
				t = t.getCause();
			}
			throw ((t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t));
		}
		// Recorded only after the securely hook succeeds; the map module has no hook, so its entry
		// follows at once.
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("Securely","bencoding.securely", "e351d9c1-4169-49e3-bf51-0fb0daa9e77e", "3.1.2", "Security Plugin for Titanium Development", "Module Author A", "See included license agreement", "Copyright (c) 2014 by Module Author A"));
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("map","ti.map", "f0d8fd44-86d2-4730-b67d-bd454577aeee", "4.3.1", "External version of Map module to support new Google Map v2 sdk", "Appcelerator", "Apache Public License v2", "Copyright (c) 2013-present by Axway, Inc."));
		try {
			Class.forName("av.imageview.ImageViewModule").getMethod("onAppCreate", TiApplication.class).invoke(null, this);
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: " + "av.imageview.ImageViewModule" + "." + "onAppCreate" + "()");
			if (t instanceof InvocationTargetException && t.getCause() != null) {
				t = t.getCause();
			}
			throw ((t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t));
		}
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("av.imageview","av.imageview", "ec658f35-69c8-45fa-8f7c-6354b4f761b4", "3.3.1", "av.imageview", "Module Author B", "MIT", "Copyright (c) 2016-present by Module Author B"));
		try {
			Class.forName("com.williamrijksen.onesignal.ComWilliamrijksenOnesignalModule").getMethod("onAppCreate", TiApplication.class).invoke(null, this);
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: " + "com.williamrijksen.onesignal.ComWilliamrijksenOnesignalModule" + "." + "onAppCreate" + "()");
			if (t instanceof InvocationTargetException && t.getCause() != null) {
				t = t.getCause();
			}
			throw ((t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t));
		}
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("com.williamrijksen.onesignal","com.williamrijksen.onesignal", "67065763-fd5e-4069-a877-6c7fd328f877", "2.1.0", "com.williamrijksen.onesignal", "Module Author C", "Specify your license", "Copyright (c) 2018 by Module Author C"));
		try {
			Class.forName("com.fenvivio.actionbarextras.ActionbarextrasModule").getMethod("onAppCreate", TiApplication.class).invoke(null, this);
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: " + "com.fenvivio.actionbarextras.ActionbarextrasModule" + "." + "onAppCreate" + "()");
			if (t instanceof InvocationTargetException && t.getCause() != null) {
				t = t.getCause();
			}
			throw ((t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t));
		}
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("actionbarextras","com.fenvivio.actionbarextras", "84008311-4ed7-45ba-b2ea-a4cb5b5bb692", "2.0.1", "Allows to set extra properties on the ActionBar", "Module Author D", "MIT License - http://license.example", "2013"));
		// Built in steps because it must be flagged as a JavaScript module before being added.
		KrollModuleInfo playservicesModule = new KrollModuleInfo("playservices","ti.playservices", "32184149-411f-436b-92a8-c6ddb98a5fb6", "16.1.3", "Titanium Google Play Services module.", "", "Apache Public License v2", "Copyright (c) 2017-2019 by Axway Appcelerator");
		playservicesModule.setIsJSModule(true);
		KrollModule.addCustomModuleInfo(playservicesModule);
	}

	/**
	 * Left empty, so any call returns without checking modules.
	 */
	public void verifyCustomModules(TiRootActivity rootActivity) {}
}
