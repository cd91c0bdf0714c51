/*
 * Starts the Titanium application. After the base onCreate, it installs the app metadata and an
 * AssetCryptImpl, builds a V8 runtime, and registers six native module bootstraps and one CommonJS
 * source provider. Only then does it hand that runtime to KrollRuntime.init. Once postOnCreate
 * returns, it calls four modules' static onAppCreate hooks by reflection and records info for six
 * modules, in a fixed order. Each step that can fail logs under TAG and rethrows an unchecked
 * exception, so a missing or broken module stops startup instead of leaving a half-initialised
 * app.
 */
package com.mellevia.stack;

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

public final class CharlesBApplication extends TiApplication {

	/**
	 * Log tag used for every startup failure message below.
	 */
	private static final String TAG = "CharlesBApplication";

	@Override
    public void onCreate() {
        // Base application setup runs before any of this class's own steps.
        super.onCreate();
        
        // Assigned before postAppInfo() is called, so that call sees this app's metadata object.
        appInfo = new CharlesBAppInfo(this);
		postAppInfo();

		// Installed ahead of runtime creation and ahead of every module hook below.
		KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());

        // Registrations go onto this runtime while it is still uninitialised; it is handed to
        // KrollRuntime.init further down.
        V8Runtime runtime = new V8Runtime();
        
		// Register external module bootstraps; any failure aborts startup
		try {
		    // The raw Class cast lets the Class<?> from forName be passed to addExternalModule. If
		    // the class is absent, ClassNotFoundException lands in the catch.
		    runtime.addExternalModule("bencoding.securely", (Class) Class.forName("bencoding.securely.SecurelyBootstrap"));
		} catch (Throwable t) {
		    Log.e(TAG, "Failed to add external module: bencoding.securely.SecurelyBootstrap");
	
	        // Unchecked exceptions pass through unchanged. Anything else, such as
	        // ClassNotFoundException or an Error like NoClassDefFoundError, is wrapped in a new
	        // RuntimeException, which onCreate can throw without a throws clause.
	        throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}
		try {
		    runtime.addExternalModule("ti.map", (Class) Class.forName("ti.map.MapBootstrap"));
		} catch (Throwable t) {
		    Log.e(TAG, "Failed to add external module: ti.map.MapBootstrap");
	
	        throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}
		try {
		    runtime.addExternalModule("av.imageview", (Class) Class.forName("av.imageview.ImageviewAndroidBootstrap"));
		} catch (Throwable t) {
		    Log.e(TAG, "Failed to add external module: av.imageview.ImageviewAndroidBootstrap");
	
	        throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}
		try {
		    runtime.addExternalModule("com.williamrijksen.onesignal", (Class) Class.forName("com.williamrijksen.onesignal.ComWilliamrijksenOnesignalBootstrap"));
		} catch (Throwable t) {
		    Log.e(TAG, "Failed to add external module: com.williamrijksen.onesignal.ComWilliamrijksenOnesignalBootstrap");
	
	        throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}
		try {
		    runtime.addExternalModule("com.fenvivio.actionbarextras", (Class) Class.forName("com.fenvivio.actionbarextras.ActionbarextrasBootstrap"));
		} catch (Throwable t) {
		    Log.e(TAG, "Failed to add external module: com.fenvivio.actionbarextras.ActionbarextrasBootstrap");
	
	        throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}
		try {
		    runtime.addExternalModule("ti.playservices", (Class) Class.forName("ti.playservices.PlayServicesBootstrap"));
		} catch (Throwable t) {
		    Log.e(TAG, "Failed to add external module: ti.playservices.PlayServicesBootstrap");
	
	        throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}

		try {
			// This is a static call, unlike the instance registrations above. ti.playservices gets
			// both a native bootstrap and a CommonJS source provider, matching its info being
			// flagged as a JS module at the end.
			V8Runtime.addExternalCommonJsModule("ti.playservices", (Class) Class.forName("ti.playservices.CommonJsSourceProvider"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external CommonJS module: ti.playservices.CommonJsSourceProvider");
			throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}

        // Every bootstrap and provider registration must come before this line, which hands the
        // runtime to Kroll.
        KrollRuntime.init(this, runtime);
        
        // The module hooks below run only after postOnCreate has returned.
        postOnCreate();

		try {
			Class<?> moduleClass = Class.forName("bencoding.securely.SecurelyModule");
			// getMethod finds only a public method taking exactly one TiApplication. Otherwise
			// NoSuchMethodException is wrapped and thrown.
			Method method = moduleClass.getMethod("onAppCreate", TiApplication.class);
			// The null receiver works only because onAppCreate is expected to be static. An
			// instance method would raise NullPointerException, which is rethrown as is.
			method.invoke(null, this);
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: " + "bencoding.securely.SecurelyModule" + "." + "onAppCreate" + "()");

			// Unwraps the reflection wrapper so the hook's own exception is what escapes. For
			// example, an IllegalStateException thrown inside onAppCreate is rethrown as itself,
			// not nested inside two wrappers.
			if (t instanceof InvocationTargetException && t.getCause() != null) {
				t = t.getCause();
			}

			throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}
        // Module info is recorded only after that module's hook succeeds. If the hook throws, this
        // line is never reached.
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("Securely", "bencoding.securely", "e351d9c1-4169-49e3-bf51-0fb0daa9e77e", "3.1.2", "Security Plugin for Titanium Development", "Alex Sample (alexCoding)", "See included license agreement", "Copyright (c) 2014 by Alex Sample"));
        // ti.map has no onAppCreate hook here, so its info follows directly after the previous
        // module's.
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("map", "ti.map", "f0d8fd44-86d2-4730-b67d-bd454577aeee", "4.3.1", "External version of Map module to support new Google Map v2 sdk", "Appcelerator", "Apache Public License v2", "Copyright (c) 2013-present by Axway, Inc."));
		try {
			Class<?> moduleClass = Class.forName("av.imageview.ImageViewModule");
			Method method = moduleClass.getMethod("onAppCreate", TiApplication.class);
			method.invoke(null, this);
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: " + "av.imageview.ImageViewModule" + "." + "onAppCreate" + "()");

			if (t instanceof InvocationTargetException && t.getCause() != null) {
				t = t.getCause();
			}

			throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("av.imageview", "av.imageview", "ec658f35-69c8-45fa-8f7c-6354b4f761b4", "3.3.1", "av.imageview", "Jamie Example", "MIT", "Copyright (c) 2016-present by Jamie Example"));
		try {
			Class<?> moduleClass = Class.forName("com.williamrijksen.onesignal.ComWilliamrijksenOnesignalModule");
			Method method = moduleClass.getMethod("onAppCreate", TiApplication.class);
			method.invoke(null, this);
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: " + "com.williamrijksen.onesignal.ComWilliamrijksenOnesignalModule" + "." + "onAppCreate" + "()");

			if (t instanceof InvocationTargetException && t.getCause() != null) {
				t = t.getCause();
			}

			throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("com.williamrijksen.onesignal", "com.williamrijksen.onesignal", "67065763-fd5e-4069-a877-6c7fd328f877", "2.1.0", "com.williamrijksen.onesignal", "Robin Placeholder", "Specify your license", "Copyright (c) 2018 by Robin Placeholder"));
		try {
			Class<?> moduleClass = Class.forName("com.fenvivio.actionbarextras.ActionbarextrasModule");
			Method method = moduleClass.getMethod("onAppCreate", TiApplication.class);
			method.invoke(null, this);
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: " + "com.fenvivio.actionbarextras.ActionbarextrasModule" + "." + "onAppCreate" + "()");

			if (t instanceof InvocationTargetException && t.getCause() != null) {
				t = t.getCause();
			}

			throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}
        // The eight strings are positional constructor arguments, so keep their order when editing
        // any of these entries.
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("actionbarextras", "com.fenvivio.actionbarextras", "84008311-4ed7-45ba-b2ea-a4cb5b5bb692", "2.0.1", "Allows to set extra properties on the ActionBar", "Casey Demo", "MIT License - http://license.example", "2013"));
        KrollModuleInfo playservicesmoduleInfo;
		playservicesmoduleInfo = new KrollModuleInfo("playservices", "ti.playservices", "32184149-411f-436b-92a8-c6ddb98a5fb6", "16.1.3", "Titanium Google Play Services module.", "", "Apache Public License v2", "Copyright (c) 2017-2019 by Axway Appcelerator");
		// Flags playservices as a JS module, in line with the CommonJS provider registered for it
		// earlier.
		playservicesmoduleInfo.setIsJSModule(true);
		KrollModule.addCustomModuleInfo(playservicesmoduleInfo);
    }

	/**
	 * The body is empty and super is not called, so no custom-module check runs from this
	 * override.
	 */
	@Override
    public void verifyCustomModules(TiRootActivity rootActivity) {
    }
}
