/*
 * Sets up the app when the process starts. It installs the app metadata and an asset decryptor,
 * builds one V8 runtime carrying six native module bootstraps and one CommonJS source provider,
 * and passes that runtime to KrollRuntime.init. After postOnCreate it runs the static onAppCreate
 * hook of four modules and records descriptive info for six. The sequence is fixed: appInfo is set
 * before postAppInfo, every module is added before init, and the hooks follow postOnCreate. Each
 * step fails fast, logging under TAG and throwing a RuntimeException that ends onCreate.
 */
package com.cynetix.main;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

public final class LisaEastonApplication extends TiApplication
{
	/**
	 * Log tag shared by every error message written in onCreate.
	 */
	private static final String TAG = "LisaEastonApplication";

	@Override
	public void onCreate() {
		super.onCreate();

		// appInfo is the inherited field; the literal metadata of LisaEastonAppInfo is assigned
		// here, before postAppInfo is called.
		appInfo = new LisaEastonAppInfo(this);

		postAppInfo();

		// The asset decryptor is installed before the runtime is built, so it is in place by the
		// time KrollRuntime.init runs.
		org.appcelerator.kroll.util.KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());

		// One runtime instance gathers all external modules and is passed to KrollRuntime.init
		// only after the last one is added.
		org.appcelerator.kroll.runtime.v8.V8Runtime runtime = new org.appcelerator.kroll.runtime.v8.V8Runtime();
		// Reused by every loading step below, so it holds only the most recently loaded class.
		Class<?> runtimeModuleClass = null;
		// Loads the bootstrap class by name and registers it under its module id. Catching
		// Throwable covers ClassNotFoundException and linkage errors alike, so a missing module
		// stops startup instead of being skipped. The next five blocks follow the same pattern.
		try {
			runtimeModuleClass = Class.forName("bencoding.securely.SecurelyBootstrap");
			runtime.addExternalModule("bencoding.securely", (Class) runtimeModuleClass);
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: "
					+ "bencoding.securely.SecurelyBootstrap");
			// A RuntimeException is rethrown unchanged and anything else is wrapped. For example,
			// a ClassNotFoundException becomes new RuntimeException(t) with it as the cause.
			throw (t instanceof RuntimeException) ? (RuntimeException) t
					: new RuntimeException(t);
		}
		try {
			runtimeModuleClass = Class.forName("ti.map.MapBootstrap");
			runtime.addExternalModule("ti.map", (Class) runtimeModuleClass);
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: "
					+ "ti.map.MapBootstrap");
			throw (t instanceof RuntimeException) ? (RuntimeException) t
					: new RuntimeException(t);
		}
		try {
			runtimeModuleClass = Class.forName("av.imageview.ImageviewAndroidBootstrap");
			runtime.addExternalModule("av.imageview", (Class) runtimeModuleClass);
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: "
					+ "av.imageview.ImageviewAndroidBootstrap");
			throw (t instanceof RuntimeException) ? (RuntimeException) t
					: new RuntimeException(t);
		}
		try {
			runtimeModuleClass = Class.forName("com.williamrijksen.onesignal.ComWilliamrijksenOnesignalBootstrap");
			runtime.addExternalModule("com.williamrijksen.onesignal", (Class) runtimeModuleClass);
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: "
					+ "com.williamrijksen.onesignal.ComWilliamrijksenOnesignalBootstrap");
			throw (t instanceof RuntimeException) ? (RuntimeException) t
					: new RuntimeException(t);
		}
		try {
			runtimeModuleClass = Class.forName("com.fenvivio.actionbarextras.ActionbarextrasBootstrap");
			runtime.addExternalModule("com.fenvivio.actionbarextras", (Class) runtimeModuleClass);
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: "
					+ "com.fenvivio.actionbarextras.ActionbarextrasBootstrap");
			throw (t instanceof RuntimeException) ? (RuntimeException) t
					: new RuntimeException(t);
		}
		// ti.playservices is registered twice: its native bootstrap here and its CommonJS source
		// provider in the next block.
		try {
			runtimeModuleClass = Class.forName("ti.playservices.PlayServicesBootstrap");
			runtime.addExternalModule("ti.playservices", (Class) runtimeModuleClass);
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: "
					+ "ti.playservices.PlayServicesBootstrap");
			throw (t instanceof RuntimeException) ? (RuntimeException) t
					: new RuntimeException(t);
		}
		try {
			runtimeModuleClass = Class.forName("ti.playservices.CommonJsSourceProvider");
			// addExternalCommonJsModule is static, so this registration goes through the V8Runtime
			// class rather than the runtime instance built above.
			org.appcelerator.kroll.runtime.v8.V8Runtime.addExternalCommonJsModule("ti.playservices", (Class) runtimeModuleClass);
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external CommonJS module: "
					+ "ti.playservices.CommonJsSourceProvider");
			throw (t instanceof RuntimeException) ? (RuntimeException) t
					: new RuntimeException(t);
		}
		// Runs only once all seven registrations are in place.
		org.appcelerator.kroll.KrollRuntime.init(this, runtime);

		// The module hooks below run only after postOnCreate returns.
		postOnCreate();
		// getMethod finds only a public onAppCreate(TiApplication) and throws
		// NoSuchMethodException otherwise. Invoking with a null receiver means the hook must be
		// static, since an instance method would raise NullPointerException.
		try {
			runtimeModuleClass = Class.forName("bencoding.securely.SecurelyModule");
			java.lang.reflect.Method method = runtimeModuleClass.getMethod("onAppCreate", TiApplication.class);
			method.invoke(null, this);
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: " + "bencoding.securely.SecurelyModule" + "." + "onAppCreate" + "()");
			// invoke wraps whatever the hook throws in InvocationTargetException, so the cause is
			// unwrapped. An IllegalStateException thrown by the hook is rethrown as itself, while
			// an Error cause ends up wrapped in a RuntimeException.
			if (t instanceof java.lang.reflect.InvocationTargetException) {
				if (t.getCause() != null) {
					t = t.getCause();
				}
			}
			throw (t instanceof RuntimeException) ? (RuntimeException) t
				: new RuntimeException(t);
		}
		// map only records its metadata; no onAppCreate hook is invoked for it.
		org.appcelerator.kroll.KrollModule.addCustomModuleInfo(new org.appcelerator.kroll.KrollModuleInfo("Securely", "bencoding.securely", "e351d9c1-4169-49e3-bf51-0fb0daa9e77e", "3.1.2", "Security Plugin for Titanium Development", "Benjamin Bahrenburg (benCoding)", "See included license agreement", "Copyright (c) 2014 by Benjamin Bahrenburg"));
		org.appcelerator.kroll.KrollModule.addCustomModuleInfo(new org.appcelerator.kroll.KrollModuleInfo("map", "ti.map", "f0d8fd44-86d2-4730-b67d-bd454577aeee", "4.3.1", "External version of Map module to support new Google Map v2 sdk", "Appcelerator", "Apache Public License v2", "Copyright (c) 2013-present by Axway, Inc."));
		// Same hook pattern as above, then this module's info is recorded; the two remaining
		// hooked modules follow in the same order.
		try {
			runtimeModuleClass = Class.forName("av.imageview.ImageViewModule");
			java.lang.reflect.Method method = runtimeModuleClass.getMethod("onAppCreate", TiApplication.class);
			method.invoke(null, this);
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: " + "av.imageview.ImageViewModule" + "." + "onAppCreate" + "()");
			if (t instanceof java.lang.reflect.InvocationTargetException) {
				if (t.getCause() != null) {
					t = t.getCause();
				}
			}
			throw (t instanceof RuntimeException) ? (RuntimeException) t
				: new RuntimeException(t);
		}
		org.appcelerator.kroll.KrollModule.addCustomModuleInfo(new org.appcelerator.kroll.KrollModuleInfo("av.imageview", "av.imageview", "ec658f35-69c8-45fa-8f7c-6354b4f761b4", "3.3.1", "av.imageview", "Andrea Vitale", "MIT", "Copyright (c) 2016-present by Andrea Vitale"));
		try {
			runtimeModuleClass = Class.forName("com.williamrijksen.onesignal.ComWilliamrijksenOnesignalModule");
			java.lang.reflect.Method method = runtimeModuleClass.getMethod("onAppCreate", TiApplication.class);
			method.invoke(null, this);
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: " + "com.williamrijksen.onesignal.ComWilliamrijksenOnesignalModule" + "." + "onAppCreate" + "()");
			if (t instanceof java.lang.reflect.InvocationTargetException) {
				if (t.getCause() != null) {
					t = t.getCause();
				}
			}
			throw (t instanceof RuntimeException) ? (RuntimeException) t
				: new RuntimeException(t);
		}
		org.appcelerator.kroll.KrollModule.addCustomModuleInfo(new org.appcelerator.kroll.KrollModuleInfo("com.williamrijksen.onesignal", "com.williamrijksen.onesignal", "67065763-fd5e-4069-a877-6c7fd328f877", "2.1.0", "com.williamrijksen.onesignal", "William Rijksen", "Specify your license", "Copyright (c) 2018 by William Rijksen"));
		try {
			runtimeModuleClass = Class.forName("com.fenvivio.actionbarextras.ActionbarextrasModule");
			java.lang.reflect.Method method = runtimeModuleClass.getMethod("onAppCreate", TiApplication.class);
			method.invoke(null, this);
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: " + "com.fenvivio.actionbarextras.ActionbarextrasModule" + "." + "onAppCreate" + "()");
			if (t instanceof java.lang.reflect.InvocationTargetException) {
				if (t.getCause() != null) {
					t = t.getCause();
				}
			}
			throw (t instanceof RuntimeException) ? (RuntimeException) t
				: new RuntimeException(t);
		}
		org.appcelerator.kroll.KrollModule.addCustomModuleInfo(new org.appcelerator.kroll.KrollModuleInfo("actionbarextras", "com.fenvivio.actionbarextras", "84008311-4ed7-45ba-b2ea-a4cb5b5bb692", "2.0.1", "Allows to set extra properties on the ActionBar", "Ricardo Alcocer", "MIT License - http://alco.mit-license.org", "2013"));
		// Kept in a local so it can be flagged as a JS module before it is registered; the same id
		// also received a CommonJS provider earlier.
		final org.appcelerator.kroll.KrollModuleInfo playservices = new org.appcelerator.kroll.KrollModuleInfo("playservices", "ti.playservices", "32184149-411f-436b-92a8-c6ddb98a5fb6", "16.1.3", "Titanium Google Play Services module.", "", "Apache Public License v2", "Copyright (c) 2017-2019 by Axway Appcelerator");
		playservices.setIsJSModule(true);
		org.appcelerator.kroll.KrollModule.addCustomModuleInfo(playservices);
	}

	public void verifyCustomModules(TiRootActivity rootActivity)
	{
	}
}
