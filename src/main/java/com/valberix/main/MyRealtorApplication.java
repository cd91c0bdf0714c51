/*
 * Boots the Titanium JavaScript runtime when Android creates the app's Application object.
 * onCreate runs a fixed sequence: set the app info, install the asset crypt object, register each
 * native module bootstrap and one CommonJS source provider, initialize the runtime, then call each
 * module's static onAppCreate hook and record module metadata. Every step that loads a class by
 * name is fatal on failure. It logs the class name and rethrows an unchecked exception, so one
 * missing module stops startup.
 */
package com.valberix.main;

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

/**
 * Application subclass whose onCreate Android runs once per process, before any activity is
 * created.
 */
public final class MyRealtorApplication extends TiApplication
{
	/**
	 * Log tag used by every failure message written in onCreate.
	 */
	private static final String TAG = "MyRealtorApplication";

	@Override
	public void onCreate()
	{
		super.onCreate();

		// Assigns the inherited appInfo field first, so it is already set when postAppInfo() runs.
		appInfo = new MyRealtorAppInfo(this);
		postAppInfo();
		// The asset crypt object is installed before the V8 runtime is created and initialized
		// below.
		KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
		V8Runtime v8Runtime = new V8Runtime();
		// Class.forName throws the checked ClassNotFoundException when a bootstrap class is
		// absent. The catch logs the name and wraps the exception, so onCreate throws
		// RuntimeException(ClassNotFoundException) and startup stops.
		try {
			v8Runtime.addExternalModule("bencoding.securely",
					(Class) Class
							.forName("bencoding.securely.SecurelyBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: " + "bencoding.securely.SecurelyBootstrap");
			// RuntimeExceptions are rethrown unchanged so their type survives. Anything else,
			// checked exceptions and Errors alike, is wrapped in a RuntimeException.
			if (t instanceof RuntimeException) {
				throw (RuntimeException) t;
			}
			throw new RuntimeException(t);
		}
		try {
			v8Runtime.addExternalModule("ti.map",
					(Class) Class
							.forName("ti.map.MapBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: " + "ti.map.MapBootstrap");
			if (t instanceof RuntimeException) {
				throw (RuntimeException) t;
			}
			throw new RuntimeException(t);
		}
		try {
			v8Runtime.addExternalModule("av.imageview",
					(Class) Class
							.forName("av.imageview.ImageviewAndroidBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: " + "av.imageview.ImageviewAndroidBootstrap");
			if (t instanceof RuntimeException) {
				throw (RuntimeException) t;
			}
			throw new RuntimeException(t);
		}
		try {
			v8Runtime.addExternalModule("com.williamrijksen.onesignal",
					(Class) Class
							.forName("com.williamrijksen.onesignal.ComWilliamrijksenOnesignalBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG,
					"Failed to add external module: " + "com.williamrijksen.onesignal.ComWilliamrijksenOnesignalBootstrap");
			if (t instanceof RuntimeException) {
				throw (RuntimeException) t;
			}
			throw new RuntimeException(t);
		}
		try {
			v8Runtime.addExternalModule("com.fenvivio.actionbarextras",
					(Class) Class
							.forName("com.fenvivio.actionbarextras.ActionbarextrasBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: " + "com.fenvivio.actionbarextras.ActionbarextrasBootstrap");
			if (t instanceof RuntimeException) {
				throw (RuntimeException) t;
			}
			throw new RuntimeException(t);
		}
		try {
			v8Runtime.addExternalModule("ti.playservices",
					(Class) Class
							.forName("ti.playservices.PlayServicesBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: " + "ti.playservices.PlayServicesBootstrap");
			if (t instanceof RuntimeException) {
				throw (RuntimeException) t;
			}
			throw new RuntimeException(t);
		}
		try {
			// Called statically on V8Runtime, so this provider is registered on the class rather
			// than on the v8Runtime instance. It pairs with the JS-module flag set on this
			// module's info at the end of onCreate.
			V8Runtime.addExternalCommonJsModule("ti.playservices",
					(Class) Class
							.forName("ti.playservices.CommonJsSourceProvider"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external CommonJS module: " + "ti.playservices.CommonJsSourceProvider");
			if (t instanceof RuntimeException) {
				throw (RuntimeException) t;
			}
			throw new RuntimeException(t);
		}
		// Every bootstrap class is added to v8Runtime before the runtime is passed here, so it is
		// initialized with all of them already registered.
		KrollRuntime.init(this, v8Runtime);

		postOnCreate();

		// getMethod finds only a public onAppCreate(TiApplication). Invoking it with a null target
		// works only for a static method; otherwise Method.invoke throws NullPointerException,
		// which passes through unchanged. A NoSuchMethodException is wrapped instead.
		try {
			Class<?> c = Class.forName("bencoding.securely.SecurelyModule");
			Method m = c.getMethod("onAppCreate", TiApplication.class);
			m.invoke(null, this);
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: " + "bencoding.securely.SecurelyModule" + "." + "onAppCreate" + "()");
			// Method.invoke wraps whatever the hook throws in an InvocationTargetException.
			// Unwrapping rethrows the hook's own exception; for example, an IllegalStateException
			// from onAppCreate surfaces as itself rather than wrapped twice.
			if (t instanceof InvocationTargetException && t.getCause() != null) {
				t = t.getCause();
			}
			if (t instanceof RuntimeException) {
				throw (RuntimeException) t;
			}
			throw new RuntimeException(t);
		}

		// Records descriptive metadata for the module. No class lookup happens here, so these
		// calls need no catch.
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("Securely", "bencoding.securely",
				"e351d9c1-4169-49e3-bf51-0fb0daa9e77e", "3.1.2", "Security Plugin for Titanium Development",
				"Sam Porter (samdev)", "See included license agreement",
				"Copyright (c) 2014 by Sam Porter"));
		// The map module gets metadata only; no onAppCreate hook is invoked for it.
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("map", "ti.map",
				"f0d8fd44-86d2-4730-b67d-bd454577aeee", "4.3.1",
				"External version of Map module to support new Google Map v2 sdk", "Appcelerator", "Apache Public License v2",
				"Copyright (c) 2013-present by Axway, Inc."));

		try {
			Class<?> c = Class.forName("av.imageview.ImageViewModule");
			Method m = c.getMethod("onAppCreate", TiApplication.class);
			m.invoke(null, this);
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: " + "av.imageview.ImageViewModule" + "." + "onAppCreate" + "()");
			if (t instanceof InvocationTargetException && t.getCause() != null) {
				t = t.getCause();
			}
			if (t instanceof RuntimeException) {
				throw (RuntimeException) t;
			}
			throw new RuntimeException(t);
		}

		KrollModule.addCustomModuleInfo(new KrollModuleInfo("av.imageview", "av.imageview",
				"ec658f35-69c8-45fa-8f7c-6354b4f761b4", "3.3.1", "av.imageview", "Lee Marsh", "MIT",
				"Copyright (c) 2016-present by Lee Marsh"));

		try {
			Class<?> c = Class.forName("com.williamrijksen.onesignal.ComWilliamrijksenOnesignalModule");
			Method m = c.getMethod("onAppCreate", TiApplication.class);
			m.invoke(null, this);
		} catch (Throwable t) {
			Log.e(TAG,
					"Error invoking: " + "com.williamrijksen.onesignal.ComWilliamrijksenOnesignalModule" + "." + "onAppCreate"
							+ "()");
			if (t instanceof InvocationTargetException && t.getCause() != null) {
				t = t.getCause();
			}
			if (t instanceof RuntimeException) {
				throw (RuntimeException) t;
			}
			throw new RuntimeException(t);
		}

		KrollModule.addCustomModuleInfo(new KrollModuleInfo("com.williamrijksen.onesignal",
				"com.williamrijksen.onesignal", "67065763-fd5e-4069-a877-6c7fd328f877", "2.1.0", "com.williamrijksen.onesignal",
				"Dana Frost", "Specify your license", "Copyright (c) 2018 by Dana Frost"));

		try {
			Class<?> c = Class.forName("com.fenvivio.actionbarextras.ActionbarextrasModule");
			Method m = c.getMethod("onAppCreate", TiApplication.class);
			m.invoke(null, this);
		} catch (Throwable t) {
			Log.e(TAG,
					"Error invoking: " + "com.fenvivio.actionbarextras.ActionbarextrasModule" + "." + "onAppCreate" + "()");
			if (t instanceof InvocationTargetException && t.getCause() != null) {
				t = t.getCause();
			}
			if (t instanceof RuntimeException) {
				throw (RuntimeException) t;
			}
			throw new RuntimeException(t);
		}

		KrollModule.addCustomModuleInfo(new KrollModuleInfo("actionbarextras", "com.fenvivio.actionbarextras",
				"84008311-4ed7-45ba-b2ea-a4cb5b5bb692", "2.0.1", "Allows to set extra properties on the ActionBar",
				"Robin Hale", "MIT License - http://license.robinhale.example", "2013"));
		// The info object is built before registration so setIsJSModule(true) can be applied
		// first, matching the CommonJS provider registered earlier for the same module id.
		KrollModuleInfo playservicesInfo = new KrollModuleInfo("playservices", "ti.playservices",
				"32184149-411f-436b-92a8-c6ddb98a5fb6", "16.1.3", "Titanium Google Play Services module.", "",
				"Apache Public License v2", "Copyright (c) 2017-2019 by Axway Appcelerator");
		playservicesInfo.setIsJSModule(true);
		KrollModule.addCustomModuleInfo(playservicesInfo);
	}

	/**
	 * Overrides the base method with an empty body, so calling it for the root activity does
	 * nothing here.
	 */
	@Override
	public void verifyCustomModules(TiRootActivity rootActivity)
	{
	}
}
