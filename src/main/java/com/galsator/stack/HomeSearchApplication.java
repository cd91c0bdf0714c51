/*
 * Starts the Titanium app process. onCreate attaches the fixed app metadata, installs the asset
 * decryptor, builds a V8 runtime, registers each native module bootstrap and the one CommonJS
 * source provider by class name, and then starts the Kroll runtime. After the framework's
 * post-create hook, it calls the static onAppCreate hook of four modules and records descriptive
 * info for six modules with KrollModule. The steps run in a fixed order, and any failure is logged
 * and rethrown as a RuntimeException, so one missing class or failing hook stops the rest of
 * startup.
 */
package com.galsator.stack;

import android.util.Log;

import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

public final class HomeSearchApplication extends TiApplication {
	private static final String TAG = "HomeSearchApplication";

	/**
	 * super.onCreate runs before any app-specific step, so the base TiApplication setup comes
	 * first.
	 */
	public void onCreate() {
		super.onCreate();

		// appInfo is an inherited field. postAppInfo is called only after it holds this app's
		// metadata object.
		appInfo = new HomeSearchAppInfo(this);
		postAppInfo();

		// The decryptor is installed before the runtime is created and initialized, so it is in
		// place before KrollRuntime.init below.
		KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());

		// This single runtime object collects every addExternalModule registration below and is
		// then handed to KrollRuntime.init, so registrations belong between these two points.
		V8Runtime runtime = new V8Runtime();

		// Register external modules
		try {
			// Class.forName resolves the bootstrap class at run time instead of at compile time.
			// The raw Class cast matches the registration signature.
			runtime.addExternalModule("bencoding.securely", (Class) Class.forName("bencoding.securely.SecurelyBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: " + "bencoding.securely.SecurelyBootstrap");
			// Checked failures such as ClassNotFoundException are wrapped in a RuntimeException,
			// while unchecked ones are rethrown unchanged. Either way onCreate ends here, and no
			// later module is registered.
			Throwable error_t = t;
			if (!(error_t instanceof RuntimeException)) {
				error_t = new RuntimeException(error_t);
			}
			throw (RuntimeException)error_t;
		}
		try {
			// The same register-or-fail pattern repeats for each bootstrap. Order matters only
			// because a failure skips every registration after it.
			runtime.addExternalModule("ti.map", (Class) Class.forName("ti.map.MapBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: " + "ti.map.MapBootstrap");
			Throwable error_t = t;
			if (!(error_t instanceof RuntimeException)) {
				error_t = new RuntimeException(error_t);
			}
			throw (RuntimeException)error_t;
		}
		try {
			runtime.addExternalModule("av.imageview", (Class) Class.forName("av.imageview.ImageviewAndroidBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: " + "av.imageview.ImageviewAndroidBootstrap");
			Throwable error_t = t;
			if (!(error_t instanceof RuntimeException)) {
				error_t = new RuntimeException(error_t);
			}
			throw (RuntimeException)error_t;
		}
		try {
			runtime.addExternalModule("com.williamrijksen.onesignal", (Class) Class.forName("com.williamrijksen.onesignal.ComWilliamrijksenOnesignalBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: " + "com.williamrijksen.onesignal.ComWilliamrijksenOnesignalBootstrap");
			Throwable error_t = t;
			if (!(error_t instanceof RuntimeException)) {
				error_t = new RuntimeException(error_t);
			}
			throw (RuntimeException)error_t;
		}
		try {
			runtime.addExternalModule("com.fenvivio.actionbarextras", (Class) Class.forName("com.fenvivio.actionbarextras.ActionbarextrasBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: " + "com.fenvivio.actionbarextras.ActionbarextrasBootstrap");
			Throwable error_t = t;
			if (!(error_t instanceof RuntimeException)) {
				error_t = new RuntimeException(error_t);
			}
			throw (RuntimeException)error_t;
		}
		try {
			runtime.addExternalModule("ti.playservices", (Class) Class.forName("ti.playservices.PlayServicesBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: " + "ti.playservices.PlayServicesBootstrap");
			Throwable error_t = t;
			if (!(error_t instanceof RuntimeException)) {
				error_t = new RuntimeException(error_t);
			}
			throw (RuntimeException)error_t;
		}
		try {
			// This is a static call on V8Runtime rather than on the runtime instance. It uses the
			// same id as the bootstrap just above, and that module's info is later marked as a JS
			// module.
			V8Runtime.addExternalCommonJsModule("ti.playservices", (Class) Class.forName("ti.playservices.CommonJsSourceProvider"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external CommonJS module: " + "ti.playservices.CommonJsSourceProvider");
			Throwable error_t = t;
			if (!(error_t instanceof RuntimeException)) {
				error_t = new RuntimeException(error_t);
			}
			throw (RuntimeException)error_t;
		}

		// This runs only after every registration above has succeeded, so the runtime starts with
		// the complete module set.
		KrollRuntime.init(this, runtime);

		// The framework's post-create hook runs before any module onAppCreate hook below.
		postOnCreate();

		// Initialize modules
		try {
			// getMethod needs a public onAppCreate(TiApplication). invoke with a null receiver
			// works only for a static method; an instance method would throw NullPointerException,
			// which the catch rethrows unchanged.
			Class<?> moduleClass = Class.forName("bencoding.securely.SecurelyModule");
			java.lang.reflect.Method method = moduleClass.getMethod("onAppCreate", TiApplication.class);
			method.invoke(null, this);
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: " + "bencoding.securely.SecurelyModule" + "." + "onAppCreate" + "()");
			Throwable error_t = t;
			// A failure inside the hook arrives wrapped in InvocationTargetException. Unwrapping
			// it rethrows the module's own exception, so its real type and stack trace surface.
			if (error_t instanceof java.lang.reflect.InvocationTargetException && error_t.getCause() != null) {
				error_t = error_t.getCause();
			}
			if (!(error_t instanceof RuntimeException)) {
				error_t = new RuntimeException(error_t);
			}
			throw (RuntimeException)error_t;
		}
		org.appcelerator.kroll.KrollModuleInfo securelyInfo = new org.appcelerator.kroll.KrollModuleInfo("Securely", "bencoding.securely", "e351d9c1-4169-49e3-bf51-0fb0daa9e77e", "3.1.2", "Security Plugin for Titanium Development", "Benjamin Bahrenburg (benCoding)", "See included license agreement", "Copyright (c) 2014 by Benjamin Bahrenburg");
		org.appcelerator.kroll.KrollModule.addCustomModuleInfo(securelyInfo);
		// The map module has no onAppCreate call, so only its info is registered.
		org.appcelerator.kroll.KrollModuleInfo mapInfo = new org.appcelerator.kroll.KrollModuleInfo("map", "ti.map", "f0d8fd44-86d2-4730-b67d-bd454577aeee", "4.3.1", "External version of Map module to support new Google Map v2 sdk", "Appcelerator", "Apache Public License v2", "Copyright (c) 2013-present by Axway, Inc.");
		org.appcelerator.kroll.KrollModule.addCustomModuleInfo(mapInfo);
		try {
			Class<?> moduleClass = Class.forName("av.imageview.ImageViewModule");
			java.lang.reflect.Method method = moduleClass.getMethod("onAppCreate", TiApplication.class);
			method.invoke(null, this);
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: " + "av.imageview.ImageViewModule" + "." + "onAppCreate" + "()");
			Throwable error_t = t;
			if (error_t instanceof java.lang.reflect.InvocationTargetException && error_t.getCause() != null) {
				error_t = error_t.getCause();
			}
			if (!(error_t instanceof RuntimeException)) {
				error_t = new RuntimeException(error_t);
			}
			throw (RuntimeException)error_t;
		}
		// If the hook above throws, this info and every later one are never added.
		org.appcelerator.kroll.KrollModuleInfo imageviewInfo = new org.appcelerator.kroll.KrollModuleInfo("av.imageview", "av.imageview", "ec658f35-69c8-45fa-8f7c-6354b4f761b4", "3.3.1", "av.imageview", "Andrea Vitale", "MIT", "Copyright (c) 2016-present by Andrea Vitale");
		org.appcelerator.kroll.KrollModule.addCustomModuleInfo(imageviewInfo);
		try {
			Class<?> moduleClass = Class.forName("com.williamrijksen.onesignal.ComWilliamrijksenOnesignalModule");
			java.lang.reflect.Method method = moduleClass.getMethod("onAppCreate", TiApplication.class);
			method.invoke(null, this);
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: " + "com.williamrijksen.onesignal.ComWilliamrijksenOnesignalModule" + "." + "onAppCreate" + "()");
			Throwable error_t = t;
			if (error_t instanceof java.lang.reflect.InvocationTargetException && error_t.getCause() != null) {
				error_t = error_t.getCause();
			}
			if (!(error_t instanceof RuntimeException)) {
				error_t = new RuntimeException(error_t);
			}
			throw (RuntimeException)error_t;
		}
		org.appcelerator.kroll.KrollModuleInfo onesignalInfo = new org.appcelerator.kroll.KrollModuleInfo("com.williamrijksen.onesignal", "com.williamrijksen.onesignal", "67065763-fd5e-4069-a877-6c7fd328f877", "2.1.0", "com.williamrijksen.onesignal", "William Rijksen", "Specify your license", "Copyright (c) 2018 by William Rijksen");
		org.appcelerator.kroll.KrollModule.addCustomModuleInfo(onesignalInfo);
		try {
			Class<?> moduleClass = Class.forName("com.fenvivio.actionbarextras.ActionbarextrasModule");
			java.lang.reflect.Method method = moduleClass.getMethod("onAppCreate", TiApplication.class);
			method.invoke(null, this);
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: " + "com.fenvivio.actionbarextras.ActionbarextrasModule" + "." + "onAppCreate" + "()");
			Throwable error_t = t;
			if (error_t instanceof java.lang.reflect.InvocationTargetException && error_t.getCause() != null) {
				error_t = error_t.getCause();
			}
			if (!(error_t instanceof RuntimeException)) {
				error_t = new RuntimeException(error_t);
			}
			throw (RuntimeException)error_t;
		}
		org.appcelerator.kroll.KrollModuleInfo actionbarextrasInfo = new org.appcelerator.kroll.KrollModuleInfo("actionbarextras", "com.fenvivio.actionbarextras", "84008311-4ed7-45ba-b2ea-a4cb5b5bb692", "2.0.1", "Allows to set extra properties on the ActionBar", "Ricardo Alcocer", "MIT License - http://alco.mit-license.org", "2013");
		org.appcelerator.kroll.KrollModule.addCustomModuleInfo(actionbarextrasInfo);
		// The play services module has no hook call. setIsJSModule must be set before
		// addCustomModuleInfo so the registered info carries the flag.
		org.appcelerator.kroll.KrollModuleInfo playservicesInfo = new org.appcelerator.kroll.KrollModuleInfo("playservices", "ti.playservices", "32184149-411f-436b-92a8-c6ddb98a5fb6", "16.1.3", "Titanium Google Play Services module.", "", "Apache Public License v2", "Copyright (c) 2017-2019 by Axway Appcelerator");
		playservicesInfo.setIsJSModule(true);
		org.appcelerator.kroll.KrollModule.addCustomModuleInfo(playservicesInfo);
	}

	/**
	 * The body is empty, so a call with any root activity, null included, does nothing.
	 */
	public void verifyCustomModules(TiRootActivity rootActivity) {
	}
}
