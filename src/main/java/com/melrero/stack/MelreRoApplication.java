/*
 * Boots the application process. It sets app metadata and an asset crypt, creates a V8 runtime,
 * adds six native module bootstraps and one CommonJS source provider to it, and initialises Kroll
 * with it. Once postOnCreate has run, it reflectively calls onAppCreate on four module classes and
 * registers info for six modules. Each class lookup and hook call is logged and rethrown on
 * failure, so startup stops at the first missing or failing module.
 */
package com.melrero.stack;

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

public final class MelreRoApplication extends TiApplication
{
	private static final String TAG = "MelreRoApplication";

	/**
	 * Steps run in a fixed order: base setup, metadata, asset crypt, runtime construction and
	 * registration, Kroll init, and only then the module hooks.
	 */
	public void onCreate() {
		super.onCreate();
		// Fills the inherited appInfo field before postAppInfo() runs, so that step sees this
		// app's metadata.
		appInfo = new MelreRoAppInfo(this);
		postAppInfo();
		// Installed before any runtime exists, so it is already in place once Kroll is
		// initialised.
		KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
		V8Runtime runtime = new V8Runtime();
		// required module bootstrap
		try {
			// The bootstrap is looked up by name at run time, so leaving its class out of the
			// build raises ClassNotFoundException here.
			runtime.addExternalModule("bencoding.securely", (Class)Class.forName("bencoding.securely.SecurelyBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: bencoding.securely.SecurelyBootstrap");
			// An unchecked exception is rethrown unchanged. Anything else, including Errors, is
			// wrapped in RuntimeException with the original as cause, since onCreate declares no
			// checked exceptions.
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
			// This is static, not on the runtime instance, and supplies CommonJS source for
			// ti.playservices.
			V8Runtime.addExternalCommonJsModule("ti.playservices", (Class)Class.forName("ti.playservices.CommonJsSourceProvider"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external CommonJS module: ti.playservices.CommonJsSourceProvider");
			throw (t instanceof RuntimeException) ? (RuntimeException)t : new RuntimeException(t);
		}
		// Called once, after all module bootstraps and the CommonJS provider are registered.
		KrollRuntime.init(this, runtime);
		postOnCreate();
		try {
			// Only a public static onAppCreate(TiApplication) matches. The null receiver in invoke
			// is valid for static methods; for an instance method it would throw
			// NullPointerException.
			Method mInit = Class.forName("bencoding.securely.SecurelyModule").getMethod("onAppCreate", TiApplication.class);
			mInit.invoke(null, this);
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: bencoding.securely.SecurelyModule.onAppCreate()");
			// A hook's own exception arrives wrapped in InvocationTargetException. Taking the
			// cause means, for example, an IllegalArgumentException thrown by the hook is rethrown
			// as itself.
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
		// Marks playservices as a JavaScript module, consistent with the CommonJS provider added
		// before Kroll was initialised.
		moduleInfo.setIsJSModule(true);
		KrollModule.addCustomModuleInfo(moduleInfo);
	}

	/**
	 * An empty override, so no check of the custom modules happens for the passed root activity.
	 */
	public void verifyCustomModules(TiRootActivity rootActivity) {
	}

}
