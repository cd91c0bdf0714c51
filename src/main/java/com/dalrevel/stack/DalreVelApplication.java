/*
 * Starts the JavaScript runtime when the app process is created. onCreate installs DalreVelAppInfo
 * as the app metadata, sets AssetCryptImpl on KrollAssetHelper, and registers six native module
 * bootstraps and one CommonJS source provider on a new V8Runtime. It then initializes KrollRuntime
 * with that runtime and calls the static onAppCreate hook of four modules by reflection. Finally
 * it records metadata for all six modules. Any failure while loading or invoking a module is
 * logged and rethrown unchecked, which ends onCreate at that point.
 */
package com.dalrevel.stack;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

public final class DalreVelApplication extends TiApplication {
	private static final String TAG = "DalreVelApplication";

	/**
	 * Order matters: appInfo is set before postAppInfo, every module is added before
	 * KrollRuntime.init receives the runtime, and the onAppCreate hooks run only after init and
	 * postOnCreate.
	 */
	@Override
	public void onCreate()
	{
		super.onCreate();
		// Assigned to the inherited field just before postAppInfo, so that call sees this
		// instance.
		appInfo = new DalreVelAppInfo(this);
		postAppInfo();
		// Set before the runtime is built, so it is already in place for any asset read through
		// KrollAssetHelper once KrollRuntime.init runs.
		KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
		V8Runtime v8Runtime = new V8Runtime();
		// Each bootstrap is loaded by name, so a missing class shows up only at run time as
		// ClassNotFoundException. The raw Class cast lets the wildcard Class<?> returned by
		// forName be passed without a generic type error.
		try {
			v8Runtime.addExternalModule("bencoding.securely",
					(Class) Class
							.forName("bencoding.securely.SecurelyBootstrap"));
		} catch (Throwable e) {
			Log.e(TAG, "Failed to add external module: "
					+ "bencoding.securely.SecurelyBootstrap");
			// A RuntimeException passes through unchanged. Anything else, such as
			// ClassNotFoundException or NoClassDefFoundError, is wrapped so that onCreate can
			// throw it without declaring it. In either case startup stops and no later module is
			// registered.
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
		try {
			v8Runtime.addExternalModule("ti.map",
					(Class) Class
							.forName("ti.map.MapBootstrap"));
		} catch (Throwable e) {
			Log.e(TAG, "Failed to add external module: "
					+ "ti.map.MapBootstrap");
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
		try {
			v8Runtime.addExternalModule("av.imageview",
					(Class) Class
							.forName("av.imageview.ImageviewAndroidBootstrap"));
		} catch (Throwable e) {
			Log.e(TAG, "Failed to add external module: "
					+ "av.imageview.ImageviewAndroidBootstrap");
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
		try {
			v8Runtime.addExternalModule("com.williamrijksen.onesignal",
					(Class) Class
							.forName("com.williamrijksen.onesignal.ComWilliamrijksenOnesignalBootstrap"));
		} catch (Throwable e) {
			Log.e(TAG, "Failed to add external module: "
					+ "com.williamrijksen.onesignal.ComWilliamrijksenOnesignalBootstrap");
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
		try {
			v8Runtime.addExternalModule("com.fenvivio.actionbarextras",
					(Class) Class
							.forName("com.fenvivio.actionbarextras.ActionbarextrasBootstrap"));
		} catch (Throwable e) {
			Log.e(TAG, "Failed to add external module: "
					+ "com.fenvivio.actionbarextras.ActionbarextrasBootstrap");
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
		try {
			v8Runtime.addExternalModule("ti.playservices",
					(Class) Class
							.forName("ti.playservices.PlayServicesBootstrap"));
		} catch (Throwable e) {
			Log.e(TAG, "Failed to add external module: "
					+ "ti.playservices.PlayServicesBootstrap");
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
		// This is a static call, unlike addExternalModule above. It registers the JavaScript
		// source provider under the same ti.playservices name as that module's bootstrap.
		try {
			V8Runtime.addExternalCommonJsModule(
					"ti.playservices",
					(Class) Class
							.forName("ti.playservices.CommonJsSourceProvider"));
		} catch (Throwable e) {
			Log.e(TAG, "Failed to add external CommonJS module: "
					+ "ti.playservices.CommonJsSourceProvider");
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
		// Runs after every addExternalModule call, so the runtime starts with all six bootstraps
		// registered.
		KrollRuntime.init(this, v8Runtime);
		postOnCreate();
		// Because the receiver is null, onAppCreate must be static: an instance method would make
		// invoke throw NullPointerException. A missing method gives NoSuchMethodException. The
		// catch below wraps either one.
		try {
			Class.forName("bencoding.securely.SecurelyModule")
					.getMethod("onAppCreate", TiApplication.class)
					.invoke(null, this);
		} catch (Throwable e) {
			Log.e(TAG,
					"Error invoking: " + "bencoding.securely.SecurelyModule"
							+ "." + "onAppCreate" + "()");
			// Unwraps the reflection wrapper so that the hook's own failure surfaces. For example,
			// an IllegalStateException thrown inside onAppCreate is rethrown as is, not wrapped
			// around an InvocationTargetException.
			if (e instanceof InvocationTargetException) {
				if (e.getCause() != null) {
					e = e.getCause();
				}
			}
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
		// Added after the module's onAppCreate, so if that hook fails, onCreate has already thrown
		// and this entry is never recorded.
		KrollModule
				.addCustomModuleInfo(new KrollModuleInfo(
						"Securely",
						"bencoding.securely",
						"e351d9c1-4169-49e3-bf51-0fb0daa9e77e",
						"3.1.2",
						"Security Plugin for Titanium Development",
						"Benjamin Bahrenburg (benCoding)",
						"See included license agreement",
						"Copyright (c) 2014 by Benjamin Bahrenburg"));

		// ti.map has a bootstrap above but no onAppCreate call, so only its metadata is added
		// here.
		KrollModule
				.addCustomModuleInfo(new KrollModuleInfo(
						"map",
						"ti.map",
						"f0d8fd44-86d2-4730-b67d-bd454577aeee",
						"4.3.1",
						"External version of Map module to support new Google Map v2 sdk",
						"Appcelerator", "Apache Public License v2",
						"Copyright (c) 2013-present by Axway, Inc."));
		try {
			Class.forName("av.imageview.ImageViewModule")
					.getMethod("onAppCreate", TiApplication.class)
					.invoke(null, this);
		} catch (Throwable e) {
			Log.e(TAG, "Error invoking: " + "av.imageview.ImageViewModule"
					+ "." + "onAppCreate" + "()");
			if (e instanceof InvocationTargetException) {
				if (e.getCause() != null) {
					e = e.getCause();
				}
			}
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
		KrollModule
				.addCustomModuleInfo(new KrollModuleInfo(
						"av.imageview",
						"av.imageview",
						"ec658f35-69c8-45fa-8f7c-6354b4f761b4",
						"3.3.1",
						"av.imageview",
						"Andrea Vitale",
						"MIT",
						"Copyright (c) 2016-present by Andrea Vitale"));
		try {
			Class.forName(
					"com.williamrijksen.onesignal.ComWilliamrijksenOnesignalModule")
					.getMethod("onAppCreate", TiApplication.class)
					.invoke(null, this);
		} catch (Throwable e) {
			Log.e(TAG,
					"Error invoking: "
							+ "com.williamrijksen.onesignal.ComWilliamrijksenOnesignalModule"
							+ "." + "onAppCreate" + "()");
			if (e instanceof InvocationTargetException) {
				if (e.getCause() != null) {
					e = e.getCause();
				}
			}
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
		KrollModule
				.addCustomModuleInfo(new KrollModuleInfo(
						"com.williamrijksen.onesignal",
						"com.williamrijksen.onesignal",
						"67065763-fd5e-4069-a877-6c7fd328f877",
						"2.1.0",
						"com.williamrijksen.onesignal",
						"William Rijksen",
						"Specify your license",
						"Copyright (c) 2018 by William Rijksen"));
		try {
			Class.forName(
					"com.fenvivio.actionbarextras.ActionbarextrasModule")
					.getMethod("onAppCreate", TiApplication.class)
					.invoke(null, this);
		} catch (Throwable e) {
			Log.e(TAG,
					"Error invoking: "
							+ "com.fenvivio.actionbarextras.ActionbarextrasModule"
							+ "." + "onAppCreate" + "()");
			if (e instanceof InvocationTargetException) {
				if (e.getCause() != null) {
					e = e.getCause();
				}
			}
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
		KrollModule
				.addCustomModuleInfo(new KrollModuleInfo(
						"actionbarextras",
						"com.fenvivio.actionbarextras",
						"84008311-4ed7-45ba-b2ea-a4cb5b5bb692",
						"2.0.1",
						"Allows to set extra properties on the ActionBar",
						"Ricardo Alcocer", "MIT License - http://alco.mit-license.org",
						"2013"));
		// Held in a local because it must be flagged as a JavaScript module before it is
		// registered.
		KrollModuleInfo moduleInfoPlayservices = new KrollModuleInfo("playservices",
				"ti.playservices",
				"32184149-411f-436b-92a8-c6ddb98a5fb6",
				"16.1.3",
				"Titanium Google Play Services module.",
				"",
				"Apache Public License v2",
				"Copyright (c) 2017-2019 by Axway Appcelerator");
		// Only this module is flagged; it is also the only one given a CommonJS source provider
		// above.
		moduleInfoPlayservices.setIsJSModule(true);
		KrollModule
				.addCustomModuleInfo(moduleInfoPlayservices);
	}

	/**
	 * The body is empty, so calling this with the root activity checks nothing about the
	 * registered modules.
	 */
	@Override
	public void verifyCustomModules(TiRootActivity activity) {

	}
}
