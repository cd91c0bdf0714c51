/*
 * Boots the app's JavaScript runtime at process start: onCreate installs fixed app info, sets an
 * AssetCryptImpl on KrollAssetHelper, registers six native external modules and one CommonJS
 * source provider, starts KrollRuntime with that runtime, then runs four modules' static
 * onAppCreate hooks and records six module metadata entries. Every reflective load or call logs
 * the class name and rethrows as an unchecked exception, so any missing or failing module stops
 * application creation. Order matters: registrations precede KrollRuntime.init, and hooks run only
 * after postOnCreate.
 */
package com.galravio.stack;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

public final class RealEstateApplication extends TiApplication {
	/**
	 * Log tag for every failure message written during onCreate.
	 */
	private static final String TAG = "RealEstateApplication";

	@Override
	public void onCreate() {
		super.onCreate();

		// The inherited appInfo field has to be set before postAppInfo() runs, so that call sees
		// this app's fixed metadata.
		appInfo = new RealEstateAppInfo(this);
		postAppInfo();

		// Installed before the runtime is created or started, so it is already in place when
		// KrollRuntime.init runs.
		KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
		V8Runtime moduleRuntime = new V8Runtime();
		// Each external module is bound to its id by loading its bootstrap class by name; anything
		// thrown that is not already a RuntimeException, such as the checked
		// ClassNotFoundException or a linkage Error, is wrapped in one, and RuntimeExceptions pass
		// through unchanged.
		try {
			moduleRuntime.addExternalModule("bencoding.securely",
					(Class) Class.forName("bencoding.securely.SecurelyBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: " + "bencoding.securely.SecurelyBootstrap");
			throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}
		try {
			moduleRuntime.addExternalModule("ti.map", (Class) Class.forName("ti.map.MapBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: " + "ti.map.MapBootstrap");
			throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}
		try {
			moduleRuntime.addExternalModule("av.imageview", (Class) Class.forName("av.imageview.ImageviewAndroidBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: " + "av.imageview.ImageviewAndroidBootstrap");
			throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}
		try {
			moduleRuntime.addExternalModule("com.williamrijksen.onesignal",
					(Class) Class.forName("com.williamrijksen.onesignal.ComWilliamrijksenOnesignalBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: " + "com.williamrijksen.onesignal.ComWilliamrijksenOnesignalBootstrap");
			throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}
		try {
			moduleRuntime.addExternalModule("com.fenvivio.actionbarextras",
					(Class) Class.forName("com.fenvivio.actionbarextras.ActionbarextrasBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: " + "com.fenvivio.actionbarextras.ActionbarextrasBootstrap");
			throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}
		try {
			moduleRuntime.addExternalModule("ti.playservices", (Class) Class.forName("ti.playservices.PlayServicesBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: " + "ti.playservices.PlayServicesBootstrap");
			throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}
		// This registration is static on V8Runtime rather than on moduleRuntime, and pairs with
		// the playservices metadata entry flagged as a JS module at the end.
		try {
			V8Runtime.addExternalCommonJsModule("ti.playservices",
					(Class) Class.forName("ti.playservices.CommonJsSourceProvider"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external CommonJS module: " + "ti.playservices.CommonJsSourceProvider");
			throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}
		// Registration must come before this call: the runtime is handed over here with every
		// module already added.
		KrollRuntime.init(this, moduleRuntime);
		// The onAppCreate hooks below are invoked only after this returns.
		postOnCreate();
		// onAppCreate must be a public static method taking a TiApplication: getMethod finds
		// public methods only, and invoke with a null receiver throws NullPointerException for an
		// instance method.
		try {
			Class<?> module = Class.forName("bencoding.securely.SecurelyModule");
			final java.lang.reflect.Method method = module.getMethod("onAppCreate", TiApplication.class);
			method.invoke(null, this);
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: " + "bencoding.securely.SecurelyModule" + "." + "onAppCreate" + "()");
			Throwable throwable = t;
			// invoke wraps whatever the hook throws in InvocationTargetException; unwrapping
			// rethrows the hook's own exception, e.g. an IllegalStateException from onAppCreate
			// surfaces as itself, while a checked IOException becomes a RuntimeException carrying
			// it as cause.
			if (t instanceof InvocationTargetException && t.getCause() != null) {
				throwable = t.getCause();
			}
			throw (throwable instanceof RuntimeException) ? (RuntimeException) throwable
					: new RuntimeException(throwable);
		}
		// Metadata entries are added only after the matching hook succeeded, because a failing
		// hook throws before reaching them; ti.map has no hook and is recorded right after
		// Securely.
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("Securely", "bencoding.securely", "e351d9c1-4169-49e3-bf51-0fb0daa9e77e", "3.1.2", "Security Plugin for Titanium Development", "Sam Carter (devSam)", "See included license agreement", "Copyright (c) 2014 by Sam Carter"));
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("map", "ti.map", "f0d8fd44-86d2-4730-b67d-bd454577aeee", "4.3.1", "External version of Map module to support new Google Map v2 sdk", "Appcelerator", "Apache Public License v2", "Copyright (c) 2013-present by Axway, Inc."));
		try {
			Class<?> module = Class.forName("av.imageview.ImageViewModule");
			final java.lang.reflect.Method method = module.getMethod("onAppCreate", TiApplication.class);
			method.invoke(null, this);
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: " + "av.imageview.ImageViewModule" + "." + "onAppCreate" + "()");
			Throwable throwable = t;
			if (t instanceof InvocationTargetException && t.getCause() != null) {
				throwable = t.getCause();
			}
			throw (throwable instanceof RuntimeException) ? (RuntimeException) throwable
					: new RuntimeException(throwable);
		}
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("av.imageview", "av.imageview", "ec658f35-69c8-45fa-8f7c-6354b4f761b4", "3.3.1", "av.imageview", "Chris Lane", "MIT", "Copyright (c) 2016-present by Chris Lane"));
		try {
			Class<?> module = Class.forName("com.williamrijksen.onesignal.ComWilliamrijksenOnesignalModule");
			final java.lang.reflect.Method method = module.getMethod("onAppCreate", TiApplication.class);
			method.invoke(null, this);
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: " + "com.williamrijksen.onesignal.ComWilliamrijksenOnesignalModule" + "." + "onAppCreate" + "()");
			Throwable throwable = t;
			if (t instanceof InvocationTargetException && t.getCause() != null) {
				throwable = t.getCause();
			}
			throw (throwable instanceof RuntimeException) ? (RuntimeException) throwable
					: new RuntimeException(throwable);
		}
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("com.williamrijksen.onesignal", "com.williamrijksen.onesignal", "67065763-fd5e-4069-a877-6c7fd328f877", "2.1.0", "com.williamrijksen.onesignal", "Pat Kim", "Specify your license", "Copyright (c) 2018 by Pat Kim"));
		try {
			Class<?> module = Class.forName("com.fenvivio.actionbarextras.ActionbarextrasModule");
			final java.lang.reflect.Method method = module.getMethod("onAppCreate", TiApplication.class);
			method.invoke(null, this);
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: " + "com.fenvivio.actionbarextras.ActionbarextrasModule" + "." + "onAppCreate" + "()");
			Throwable throwable = t;
			if (t instanceof InvocationTargetException && t.getCause() != null) {
				throwable = t.getCause();
			}
			throw (throwable instanceof RuntimeException) ? (RuntimeException) throwable
					: new RuntimeException(throwable);
		}
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("actionbarextras", "com.fenvivio.actionbarextras", "84008311-4ed7-45ba-b2ea-a4cb5b5bb692", "2.0.1", "Allows to set extra properties on the ActionBar", "Lee Brooks", "MIT License - http://license.example", "2013"));
		KrollModuleInfo playServices = new KrollModuleInfo("playservices", "ti.playservices", "32184149-411f-436b-92a8-c6ddb98a5fb6", "16.1.3", "Titanium Google Play Services module.", "", "Apache Public License v2", "Copyright (c) 2017-2019 by Axway Appcelerator");
		// Only this entry is flagged as a JS module, matching the CommonJS source provider
		// registered for ti.playservices earlier; no onAppCreate hook is called for it.
		playServices.setIsJSModule(true);
		KrollModule.addCustomModuleInfo(playServices);
	}

	/**
	 * Overridden with an empty body, so calling it performs no check of the root activity's custom
	 * modules.
	 */
	@Override
	public void verifyCustomModules(TiRootActivity rootActivity) {

	}
}
