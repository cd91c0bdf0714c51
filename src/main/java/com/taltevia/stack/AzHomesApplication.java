/*
 * Starts the Titanium application. After the base class starts, it installs app metadata and an
 * asset crypt, registers native module bootstraps and one CommonJS source provider on a new V8
 * runtime, and initialises Kroll with that runtime. It then runs the static onAppCreate hooks and
 * records metadata for each module. Every step rethrows on failure, so one missing or broken
 * module class stops start-up. The order matters: modules join the runtime before
 * KrollRuntime.init, and hooks run only after postOnCreate.
 */
package com.taltevia.stack;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

public final class AzHomesApplication extends TiApplication {

	/**
	 * Log tag for each error logged just before a start-up failure is rethrown.
	 */
	private static final String TAG = "AzHomesApplication";

	@Override
	public void onCreate() {
		super.onCreate();

		// appInfo is inherited from TiApplication and is filled before postAppInfo runs. Keep this
		// order when editing.
		appInfo = new AzHomesAppInfo(this);
		postAppInfo();
		// The asset crypt is installed before the runtime is created or any module is loaded.
		KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
		V8Runtime runtime = new V8Runtime();

		// Custom Module Bootstrapper Code
		try {
	        // Each bootstrap class is looked up by name at run time, so a missing class only shows
	        // up as an exception during start-up.
	        runtime.addExternalModule("bencoding.securely", (Class) Class.forName("bencoding.securely.SecurelyBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: " + "bencoding.securely.SecurelyBootstrap");
			// Unchecked exceptions pass through unchanged. Anything else, such as
			// ClassNotFoundException or NoClassDefFoundError, is wrapped in a RuntimeException, so
			// onCreate fails instead of continuing without the module.
			throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}
		try {
	        runtime.addExternalModule("ti.map", (Class) Class.forName("ti.map.MapBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: " + "ti.map.MapBootstrap");
			throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}
		try {
	        runtime.addExternalModule("av.imageview", (Class) Class.forName("av.imageview.ImageviewAndroidBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: " + "av.imageview.ImageviewAndroidBootstrap");
			throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}
		try {
	        runtime.addExternalModule("com.williamrijksen.onesignal", (Class) Class.forName("com.williamrijksen.onesignal.ComWilliamrijksenOnesignalBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: " + "com.williamrijksen.onesignal.ComWilliamrijksenOnesignalBootstrap");
			throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}
		try {
	        runtime.addExternalModule("com.fenvivio.actionbarextras", (Class) Class.forName("com.fenvivio.actionbarextras.ActionbarextrasBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: " + "com.fenvivio.actionbarextras.ActionbarextrasBootstrap");
			throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}
		try {
	        runtime.addExternalModule("ti.playservices", (Class) Class.forName("ti.playservices.PlayServicesBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: " + "ti.playservices.PlayServicesBootstrap");
			throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}
		try {
	        // This registration is static on V8Runtime, unlike the ones above. It adds the
	        // JavaScript source provider for the same module id, which matches the JS-module flag
	        // set on that module's info at the end.
	        V8Runtime.addExternalCommonJsModule("ti.playservices", (Class) Class.forName("ti.playservices.CommonJsSourceProvider"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external CommonJS module: " + "ti.playservices.CommonJsSourceProvider");
			throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}
		// Only here is the runtime, now carrying every module registered above, handed to Kroll.
		KrollRuntime.init(this, runtime);
		postOnCreate();

		try {
			Class<?> moduleClass = Class.forName("bencoding.securely.SecurelyModule");
			Method applicationCreate = moduleClass.getMethod("onAppCreate", TiApplication.class);
			// The null receiver means onAppCreate must be static. An instance method would make
			// invoke throw NullPointerException, which the catch below rethrows.
			applicationCreate.invoke(null, this);
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: bencoding.securely.SecurelyModule" + "." + "onAppCreate" + "()");
			// invoke wraps whatever the hook throws in InvocationTargetException, and unwrapping
			// it rethrows the module's own error. For example, an IllegalStateException from
			// onAppCreate comes out unchanged, while a NoSuchMethodException from getMethod is
			// wrapped.
			t = (t instanceof InvocationTargetException && t.getCause() != null) ? t.getCause() : t;
			throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}
		// Each module's metadata is recorded after its hook has run. The map module has no hook,
		// so its record follows straight on.
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("Securely", "bencoding.securely", "e351d9c1-4169-49e3-bf51-0fb0daa9e77e", "3.1.2", "Security Plugin for Titanium Development", "Alex Doe", "See included license agreement", "Copyright (c) 2014 by Alex Doe"));
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("map", "ti.map", "f0d8fd44-86d2-4730-b67d-bd454577aeee", "4.3.1", "External version of Map module to support new Google Map v2 sdk", "Appcelerator", "Apache Public License v2", "Copyright (c) 2013-present by Axway, Inc."));
		try {
			Class<?> moduleClass = Class.forName("av.imageview.ImageViewModule");
			Method applicationCreate = moduleClass.getMethod("onAppCreate", TiApplication.class);
			applicationCreate.invoke(null, this);
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: av.imageview.ImageViewModule" + "." + "onAppCreate" + "()");
			t = (t instanceof InvocationTargetException && t.getCause() != null) ? t.getCause() : t;
			throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}
		// If a hook throws, onCreate stops, and this record and all later ones are never added.
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("av.imageview", "av.imageview", "ec658f35-69c8-45fa-8f7c-6354b4f761b4", "3.3.1", "av.imageview", "Sam Roe", "MIT", "Copyright (c) 2016-present by Sam Roe"));
		try {
			Class<?> moduleClass = Class.forName("com.williamrijksen.onesignal.ComWilliamrijksenOnesignalModule");
			Method applicationCreate = moduleClass.getMethod("onAppCreate", TiApplication.class);
			applicationCreate.invoke(null, this);
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: com.williamrijksen.onesignal.ComWilliamrijksenOnesignalModule" + "." + "onAppCreate" + "()");
			t = (t instanceof InvocationTargetException && t.getCause() != null) ? t.getCause() : t;
			throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("com.williamrijksen.onesignal", "com.williamrijksen.onesignal", "67065763-fd5e-4069-a877-6c7fd328f877", "2.1.0", "com.williamrijksen.onesignal", "Chris Poe", "Specify your license", "Copyright (c) 2018 by Chris Poe"));
		try {
			Class<?> moduleClass = Class.forName("com.fenvivio.actionbarextras.ActionbarextrasModule");
			Method applicationCreate = moduleClass.getMethod("onAppCreate", TiApplication.class);
			applicationCreate.invoke(null, this);
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: com.fenvivio.actionbarextras.ActionbarextrasModule" + "." + "onAppCreate" + "()");
			t = (t instanceof InvocationTargetException && t.getCause() != null) ? t.getCause() : t;
			throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("actionbarextras", "com.fenvivio.actionbarextras", "84008311-4ed7-45ba-b2ea-a4cb5b5bb692", "2.0.1", "Allows to set extra properties on the ActionBar", "Pat Moe", "MIT License - http://license.example", "2013"));
		// The play-services record is built separately so setIsJSModule(true) can be applied
		// before it is added, matching the CommonJS provider registered above.
		KrollModuleInfo playservicesModuleInfo = new KrollModuleInfo("playservices", "ti.playservices", "32184149-411f-436b-92a8-c6ddb98a5fb6", "16.1.3", "Titanium Google Play Services module.", "", "Apache Public License v2", "Copyright (c) 2017-2019 by Axway Appcelerator");
		playservicesModuleInfo.setIsJSModule(true);
		KrollModule.addCustomModuleInfo(playservicesModuleInfo);

	}

	/**
	 * Left empty, so this override checks no custom modules against the root activity.
	 */
	@Override
	public void verifyCustomModules(TiRootActivity rootActivity) {
	}
}
