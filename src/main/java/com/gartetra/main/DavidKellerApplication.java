/*
 * Starts the Titanium application process. After base setup, it installs the app's metadata and an
 * asset decryptor, then registers native module bootstraps plus one CommonJS source provider with
 * a fresh V8 runtime and starts the Kroll runtime with it. After startup, it calls several
 * modules' static onAppCreate hooks by reflection and records metadata for each module. Modules
 * must be registered before KrollRuntime.init, and hooks may run only after init and postOnCreate.
 * Every failure is logged and rethrown, so one missing or broken module halts startup rather than
 * being skipped.
 */
package com.gartetra.main;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

public final class DavidKellerApplication extends TiApplication
{

	private static final String TAG = "DavidKellerApplication";

	@Override
	public void onCreate() {
		// The base setup must come first, because appInfo, set on the next line, is an inherited
		// TiApplication field.
		super.onCreate();
		// The assignment precedes postAppInfo, so that call already sees this app's info object.
		appInfo = new DavidKellerAppInfo(this);
		postAppInfo();

		// The decryptor is set before any runtime is created, so KrollAssetHelper holds it from
		// the moment the runtime starts.
		KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());

		// One instance gathers every bootstrap registered below and is passed to KrollRuntime.init
		// afterwards.
		V8Runtime runtime = new V8Runtime();

		// Each block loads a bootstrap class by name and registers it under its module id. A
		// missing class raises ClassNotFoundException, which is logged and wrapped in a
		// RuntimeException; a RuntimeException is rethrown as is. Either way onCreate stops, and
		// the modules after it are never registered.
		try {
			runtime.addExternalModule("bencoding.securely", (Class) Class.forName("bencoding.securely.SecurelyBootstrap"));
		} catch (Throwable e) {
			Log.e(TAG, "Failed to add external module: " + "bencoding.securely.SecurelyBootstrap");
			throw (e instanceof RuntimeException) ? (RuntimeException) e : new RuntimeException(e);
		}
		try {
			runtime.addExternalModule("ti.map", (Class) Class.forName("ti.map.MapBootstrap"));
		} catch (Throwable e) {
			Log.e(TAG, "Failed to add external module: " + "ti.map.MapBootstrap");
			throw (e instanceof RuntimeException) ? (RuntimeException) e : new RuntimeException(e);
		}
		try {
			runtime.addExternalModule("av.imageview", (Class) Class.forName("av.imageview.ImageviewAndroidBootstrap"));
		} catch (Throwable e) {
			Log.e(TAG, "Failed to add external module: " + "av.imageview.ImageviewAndroidBootstrap");
			throw (e instanceof RuntimeException) ? (RuntimeException) e : new RuntimeException(e);
		}
		try {
			runtime.addExternalModule("com.williamrijksen.onesignal", (Class) Class.forName("com.williamrijksen.onesignal.ComWilliamrijksenOnesignalBootstrap"));
		} catch (Throwable e) {
			Log.e(TAG, "Failed to add external module: " + "com.williamrijksen.onesignal.ComWilliamrijksenOnesignalBootstrap");
			throw (e instanceof RuntimeException) ? (RuntimeException) e : new RuntimeException(e);
		}
		try {
			runtime.addExternalModule("com.fenvivio.actionbarextras", (Class) Class.forName("com.fenvivio.actionbarextras.ActionbarextrasBootstrap"));
		} catch (Throwable e) {
			Log.e(TAG, "Failed to add external module: " + "com.fenvivio.actionbarextras.ActionbarextrasBootstrap");
			throw (e instanceof RuntimeException) ? (RuntimeException) e : new RuntimeException(e);
		}
		try {
			runtime.addExternalModule("ti.playservices", (Class) Class.forName("ti.playservices.PlayServicesBootstrap"));
		} catch (Throwable e) {
			Log.e(TAG, "Failed to add external module: " + "ti.playservices.PlayServicesBootstrap");
			throw (e instanceof RuntimeException) ? (RuntimeException) e : new RuntimeException(e);
		}

		// This is a static V8Runtime call, not an instance one, and it adds a source provider for
		// a module id that already received a native bootstrap. Its metadata is marked as a JS
		// module below.
		try {
			V8Runtime.addExternalCommonJsModule("ti.playservices", (Class) Class.forName("ti.playservices.CommonJsSourceProvider"));
		} catch (Throwable e) {
			Log.e(TAG, "Failed to add external CommonJS module: " + "ti.playservices.CommonJsSourceProvider");
			throw (e instanceof RuntimeException) ? (RuntimeException) e : new RuntimeException(e);
		}

		// The runtime starts with exactly what was registered above, so new module registrations
		// belong before this line.
		KrollRuntime.init(this, runtime);
		// The module hooks that follow run only after this post-creation step.
		postOnCreate();

		// The hook is a static method taking the TiApplication, hence the null receiver.
		// Method.invoke wraps the hook's exception in InvocationTargetException, and the catch
		// unwraps it so the original exception propagates. For example, a hook throwing
		// IllegalStateException rethrows that IllegalStateException, while a NoSuchMethodException
		// from getMethod becomes a new RuntimeException.
		try {
			Class.forName("bencoding.securely.SecurelyModule").getMethod("onAppCreate", TiApplication.class)
				.invoke(null, this);
		} catch (Throwable e) {
			Throwable cause = e;
			Log.e(TAG, "Error invoking: " + "bencoding.securely.SecurelyModule" + "." + "onAppCreate" + "()");
			// If the wrapper has no cause, it is kept itself, so null is never rethrown.
			if (cause instanceof InvocationTargetException && cause.getCause() != null) {
				cause = cause.getCause();
			}
			throw (cause instanceof RuntimeException) ? (RuntimeException) cause : new RuntimeException(cause);
		}
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("Securely", "bencoding.securely", "e351d9c1-4169-49e3-bf51-0fb0daa9e77e", "3.1.2", "Security Plugin for Titanium Development", "Alex Morgan", "See included license agreement", "Copyright (c) 2014 by Alex Morgan"));
		// Only a metadata entry is made for the map module; no onAppCreate hook runs for it.
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("map", "ti.map", "f0d8fd44-86d2-4730-b67d-bd454577aeee", "4.3.1", "External version of Map module to support new Google Map v2 sdk", "Appcelerator", "Apache Public License v2", "Copyright (c) 2013-present by Axway, Inc."));

		// Hooks repeat this pattern in a fixed order, and the first one to fail prevents all later
		// hooks and metadata registrations.
		try {
			Class.forName("av.imageview.ImageViewModule").getMethod("onAppCreate", TiApplication.class)
				.invoke(null, this);
		} catch (Throwable e) {
			Throwable cause = e;
			Log.e(TAG, "Error invoking: " + "av.imageview.ImageViewModule" + "." + "onAppCreate" + "()");
			if (cause instanceof InvocationTargetException && cause.getCause() != null) {
				cause = cause.getCause();
			}
			throw (cause instanceof RuntimeException) ? (RuntimeException) cause : new RuntimeException(cause);
		}
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("av.imageview", "av.imageview", "ec658f35-69c8-45fa-8f7c-6354b4f761b4", "3.3.1", "av.imageview", "Jamie Lee", "MIT", "Copyright (c) 2016-present by Jamie Lee"));

		try {
			Class.forName("com.williamrijksen.onesignal.ComWilliamrijksenOnesignalModule").getMethod("onAppCreate", TiApplication.class)
				.invoke(null, this);
		} catch (Throwable e) {
			Throwable cause = e;
			Log.e(TAG, "Error invoking: " + "com.williamrijksen.onesignal.ComWilliamrijksenOnesignalModule" + "." + "onAppCreate" + "()");
			if (cause instanceof InvocationTargetException && cause.getCause() != null) {
				cause = cause.getCause();
			}
			throw (cause instanceof RuntimeException) ? (RuntimeException) cause : new RuntimeException(cause);
		}
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("com.williamrijksen.onesignal", "com.williamrijksen.onesignal", "67065763-fd5e-4069-a877-6c7fd328f877", "2.1.0", "com.williamrijksen.onesignal", "Chris Dale", "Specify your license", "Copyright (c) 2018 by Chris Dale"));

		try {
			Class.forName("com.fenvivio.actionbarextras.ActionbarextrasModule").getMethod("onAppCreate", TiApplication.class)
				.invoke(null, this);
		} catch (Throwable e) {
			Throwable cause = e;
			Log.e(TAG, "Error invoking: " + "com.fenvivio.actionbarextras.ActionbarextrasModule" + "." + "onAppCreate" + "()");
			if (cause instanceof InvocationTargetException && cause.getCause() != null) {
				cause = cause.getCause();
			}
			throw (cause instanceof RuntimeException) ? (RuntimeException) cause : new RuntimeException(cause);
		}
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("actionbarextras", "com.fenvivio.actionbarextras", "84008311-4ed7-45ba-b2ea-a4cb5b5bb692", "2.0.1", "Allows to set extra properties on the ActionBar", "Pat Quinn", "MIT License - http://license.example", "2013"));
		// The info object is held in a local so setIsJSModule(true) can be applied before it is
		// registered, matching the CommonJS provider added earlier. No onAppCreate hook runs for
		// this module.
		KrollModuleInfo playServicesModuleInfo = new KrollModuleInfo("playservices", "ti.playservices", "32184149-411f-436b-92a8-c6ddb98a5fb6", "16.1.3", "Titanium Google Play Services module.", "", "Apache Public License v2", "Copyright (c) 2017-2019 by Axway Appcelerator");
		playServicesModuleInfo.setIsJSModule(true);
		KrollModule.addCustomModuleInfo(playServicesModuleInfo);

	}

	/**
	 * The body is empty, so no verification happens for any root activity, and nothing is thrown.
	 */
	@Override
	public void verifyCustomModules(TiRootActivity rootActivity) {}
}
