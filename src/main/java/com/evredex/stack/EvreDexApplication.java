/*
 * Starts the application process. It installs app metadata and an asset crypt, builds a V8
 * runtime, registers six native module bootstraps and one CommonJS source provider with it, and
 * hands the runtime to Kroll. After postOnCreate it calls the static onAppCreate hook of four
 * modules by reflection and records info for six modules with KrollModule. Every module class is
 * found by name at run time, and each failure is logged and rethrown, so one missing or failing
 * module aborts startup.
 */
package com.evredex.stack;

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

public final class EvreDexApplication extends TiApplication
{
	private static final String TAG = "EvreDexApplication";

	/**
	 * Order matters: the base class comes first, then metadata, asset crypt and runtime, and the
	 * module hooks only after Kroll is initialised.
	 */
	public void onCreate() {
		super.onCreate();
		// appInfo is inherited from TiApplication and is set before postAppInfo() runs, so that
		// step works with this app's values.
		appInfo = new EvreDexAppInfo(this);
		postAppInfo();
		// Set before the runtime is built and initialised, so the asset helper already holds it
		// when Kroll starts.
		KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
		V8Runtime runtime = new V8Runtime();
		// required module bootstrap
		try {
			// Class.forName resolves the bootstrap by name, so a class absent from the build fails
			// here with ClassNotFoundException rather than at compile time.
			runtime.addExternalModule("bencoding.securely", (Class)Class.forName("bencoding.securely.SecurelyBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: bencoding.securely.SecurelyBootstrap");
			// RuntimeExceptions pass through as they are. Checked exceptions and Errors are
			// wrapped, because onCreate cannot declare checked exceptions, and the original stays
			// as the cause.
			throw (t instanceof RuntimeException) ? (RuntimeException)t : new RuntimeException(t);
		}
		// required module bootstrap
		try {
			runtime.addExternalModule("ti.map", (Class)Class.forName("ti.map.MapBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: ti.map.MapBootstrap");
			throw (t instanceof RuntimeException) ? (RuntimeException)t : new RuntimeException(t);
		}
		// required module bootstrap
		try {
			runtime.addExternalModule("av.imageview", (Class)Class.forName("av.imageview.ImageviewAndroidBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: av.imageview.ImageviewAndroidBootstrap");
			throw (t instanceof RuntimeException) ? (RuntimeException)t : new RuntimeException(t);
		}
		// required module bootstrap
		try {
			runtime.addExternalModule("com.williamrijksen.onesignal", (Class)Class.forName("com.williamrijksen.onesignal.ComWilliamrijksenOnesignalBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: com.williamrijksen.onesignal.ComWilliamrijksenOnesignalBootstrap");
			throw (t instanceof RuntimeException) ? (RuntimeException)t : new RuntimeException(t);
		}
		// required module bootstrap
		try {
			runtime.addExternalModule("com.fenvivio.actionbarextras", (Class)Class.forName("com.fenvivio.actionbarextras.ActionbarextrasBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: com.fenvivio.actionbarextras.ActionbarextrasBootstrap");
			throw (t instanceof RuntimeException) ? (RuntimeException)t : new RuntimeException(t);
		}
		// required module bootstrap
		try {
			runtime.addExternalModule("ti.playservices", (Class)Class.forName("ti.playservices.PlayServicesBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: ti.playservices.PlayServicesBootstrap");
			throw (t instanceof RuntimeException) ? (RuntimeException)t : new RuntimeException(t);
		}
		// required commonjs module source provider
		try {
			// A static call, unlike the instance registrations above, which attaches a CommonJS
			// source provider for ti.playservices.
			V8Runtime.addExternalCommonJsModule("ti.playservices", (Class)Class.forName("ti.playservices.CommonJsSourceProvider"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external CommonJS module: ti.playservices.CommonJsSourceProvider");
			throw (t instanceof RuntimeException) ? (RuntimeException)t : new RuntimeException(t);
		}
		// Every bootstrap and the CommonJS provider have been added by this point.
		KrollRuntime.init(this, runtime);
		postOnCreate();
		try {
			// Finds a public static onAppCreate(TiApplication). Invoking it with a null target
			// works only because the method is static; an instance method would throw
			// NullPointerException.
			Method mInit = Class.forName("bencoding.securely.SecurelyModule").getMethod("onAppCreate", TiApplication.class);
			mInit.invoke(null, this);
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: bencoding.securely.SecurelyModule.onAppCreate()");
			// Method.invoke wraps whatever the hook throws in InvocationTargetException.
			// Unwrapping it means an IllegalStateException from onAppCreate surfaces as itself
			// instead of being wrapped twice.
			if (t instanceof InvocationTargetException ) {
				if (t.getCause() != null) {
					t = t.getCause();
				}
			}
			throw (t instanceof RuntimeException) ? (RuntimeException)t : new RuntimeException(t);
		}
		KrollModuleInfo moduleInfo;
		moduleInfo = new KrollModuleInfo("Securely","bencoding.securely","e351d9c1-4169-49e3-bf51-0fb0daa9e77e","3.1.2","Security Plugin for Titanium Development","Sam Harlow (samDev)","See included license agreement","Copyright (c) 2014 by Sam Harlow");
		KrollModule.addCustomModuleInfo(moduleInfo);
		moduleInfo = new KrollModuleInfo("map","ti.map","f0d8fd44-86d2-4730-b67d-bd454577aeee","4.3.1","External version of Map module to support new Google Map v2 sdk","Appcelerator","Apache Public License v2","Copyright (c) 2013-present by Axway, Inc.");
		KrollModule.addCustomModuleInfo(moduleInfo);
		try {
			Method mInit = Class.forName("av.imageview.ImageViewModule").getMethod("onAppCreate", TiApplication.class);
			mInit.invoke(null, this);
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: av.imageview.ImageViewModule.onAppCreate()");
			if (t instanceof InvocationTargetException ) {
				if (t.getCause() != null) {
					t = t.getCause();
				}
			}
			throw (t instanceof RuntimeException) ? (RuntimeException)t : new RuntimeException(t);
		}
		moduleInfo = new KrollModuleInfo("av.imageview","av.imageview","ec658f35-69c8-45fa-8f7c-6354b4f761b4","3.3.1","av.imageview","Jordan Pike","MIT","Copyright (c) 2016-present by Jordan Pike");
		KrollModule.addCustomModuleInfo(moduleInfo);
		try {
			Method mInit = Class.forName("com.williamrijksen.onesignal.ComWilliamrijksenOnesignalModule").getMethod("onAppCreate", TiApplication.class);
			mInit.invoke(null, this);
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: com.williamrijksen.onesignal.ComWilliamrijksenOnesignalModule.onAppCreate()");
			if (t instanceof InvocationTargetException ) {
				if (t.getCause() != null) {
					t = t.getCause();
				}
			}
			throw (t instanceof RuntimeException) ? (RuntimeException)t : new RuntimeException(t);
		}
		moduleInfo = new KrollModuleInfo("com.williamrijksen.onesignal","com.williamrijksen.onesignal","67065763-fd5e-4069-a877-6c7fd328f877","2.1.0","com.williamrijksen.onesignal","Casey Lund","Specify your license","Copyright (c) 2018 by Casey Lund");
		KrollModule.addCustomModuleInfo(moduleInfo);
		try {
			Method mInit = Class.forName("com.fenvivio.actionbarextras.ActionbarextrasModule").getMethod("onAppCreate", TiApplication.class);
			mInit.invoke(null, this);
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: com.fenvivio.actionbarextras.ActionbarextrasModule.onAppCreate()");
			if (t instanceof InvocationTargetException ) {
				if (t.getCause() != null) {
					t = t.getCause();
				}
			}
			throw (t instanceof RuntimeException) ? (RuntimeException)t : new RuntimeException(t);
		}
		moduleInfo = new KrollModuleInfo("actionbarextras","com.fenvivio.actionbarextras","84008311-4ed7-45ba-b2ea-a4cb5b5bb692","2.0.1","Allows to set extra properties on the ActionBar","Robin Vale","MIT License - http://license.example","2013");
		KrollModule.addCustomModuleInfo(moduleInfo);
		moduleInfo = new KrollModuleInfo("playservices","ti.playservices","32184149-411f-436b-92a8-c6ddb98a5fb6","16.1.3","Titanium Google Play Services module.","","Apache Public License v2","Copyright (c) 2017-2019 by Axway Appcelerator");
		// Flagged as a JavaScript module, matching the CommonJS provider registered for
		// ti.playservices before init.
		moduleInfo.setIsJSModule(true);
		KrollModule.addCustomModuleInfo(moduleInfo);
	}

	/**
	 * The body is empty, so nothing about the custom modules is verified for the given root
	 * activity.
	 */
	public void verifyCustomModules(TiRootActivity rootActivity) {
	}

}
