/*
 * Starts the app process on the Titanium runtime. It installs the app-info object and the asset
 * crypt hook, builds one V8Runtime, registers six native module bootstraps and one CommonJS source
 * provider on it, and then starts the Kroll runtime with that instance. After startup it calls the
 * static onAppCreate hook of four modules by reflection and records metadata for six modules with
 * KrollModule. A failed class lookup, registration or hook call ends onCreate with an unchecked
 * exception.
 */
package com.pelrino.main;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

public final class PelriNoApplication extends TiApplication {

	private static final String TAG = "PelriNoApplication";

	public void onCreate() {
		super.onCreate();

		// The inherited appInfo field is set before postAppInfo() runs, so that call works from
		// this app's values.
		appInfo = new PelriNoAppInfo(this);
		postAppInfo();
		// The asset crypt hook is installed before the runtime is created or initialized.
		KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());

		// This single instance collects every registration below and is then passed to
		// KrollRuntime.init, so each module must be added to it rather than to a new instance.
		V8Runtime v8Runtime = new V8Runtime();

		// Add external modules
		try {
	        // Class.forName looks up the bootstrap by name at run time. A class missing from the
	        // build throws a checked ClassNotFoundException, and an Error such as
	        // NoClassDefFoundError is also not a RuntimeException, so both get wrapped. An
	        // unchecked exception is rethrown unchanged. Each block below follows the same
	        // pattern.
	        v8Runtime.addExternalModule("bencoding.securely", (Class) Class.forName("bencoding.securely.SecurelyBootstrap"));
		} catch (Throwable e) {
			Log.e(TAG, "Failed to add external module: bencoding.securely.SecurelyBootstrap");
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
		try {
	        v8Runtime.addExternalModule("ti.map", (Class) Class.forName("ti.map.MapBootstrap"));
		} catch (Throwable e) {
			Log.e(TAG, "Failed to add external module: ti.map.MapBootstrap");
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
		try {
	        v8Runtime.addExternalModule("av.imageview", (Class) Class.forName("av.imageview.ImageviewAndroidBootstrap"));
		} catch (Throwable e) {
			Log.e(TAG, "Failed to add external module: av.imageview.ImageviewAndroidBootstrap");
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
		try {
	        v8Runtime.addExternalModule("com.williamrijksen.onesignal", (Class) Class.forName("com.williamrijksen.onesignal.ComWilliamrijksenOnesignalBootstrap"));
		} catch (Throwable e) {
			Log.e(TAG, "Failed to add external module: com.williamrijksen.onesignal.ComWilliamrijksenOnesignalBootstrap");
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
		try {
	        v8Runtime.addExternalModule("com.fenvivio.actionbarextras", (Class) Class.forName("com.fenvivio.actionbarextras.ActionbarextrasBootstrap"));
		} catch (Throwable e) {
			Log.e(TAG, "Failed to add external module: com.fenvivio.actionbarextras.ActionbarextrasBootstrap");
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
		try {
	        v8Runtime.addExternalModule("ti.playservices", (Class) Class.forName("ti.playservices.PlayServicesBootstrap"));
		} catch (Throwable e) {
			Log.e(TAG, "Failed to add external module: ti.playservices.PlayServicesBootstrap");
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new RuntimeException(e);
			}
		}

		try {
	        // Unlike the calls above, this registration is static on V8Runtime and does not touch
	        // the instance.
	        V8Runtime.addExternalCommonJsModule("ti.playservices", (Class) Class.forName("ti.playservices.CommonJsSourceProvider"));
		} catch (Throwable e) {
			Log.e(TAG, "Failed to add external CommonJS module: ti.playservices.CommonJsSourceProvider");
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	    // All registrations are finished before this call, so the runtime it starts already holds
	    // them.
	    KrollRuntime.init(this, v8Runtime);
		postOnCreate();
		try {
			// Passing null as the receiver means onAppCreate has to be static and take a
			// TiApplication. An instance method would make invoke throw NullPointerException,
			// which is rethrown as is.
			Class.forName("bencoding.securely.SecurelyModule").getMethod("onAppCreate", TiApplication.class).invoke(null, this);
		} catch(Throwable t) {
			Log.e(TAG, "Error invoking: "+"bencoding.securely.SecurelyModule"+"."+"onAppCreate"+"()");
			// Method.invoke wraps anything the hook throws in InvocationTargetException. For
			// example, an IllegalStateException from the hook is rethrown itself after unwrapping.
			// If the cause is null, the wrapper is kept and put inside a RuntimeException.
			if (t instanceof InvocationTargetException && t.getCause() != null) {
				t = t.getCause();
			}
			if (t instanceof RuntimeException) {
				throw (RuntimeException) t;
			} else {
				throw new RuntimeException(t);
			}
		}
		KrollModule.addCustomModuleInfo(new KrollModuleInfo(
			"Securely",
			"bencoding.securely",
			"e351d9c1-4169-49e3-bf51-0fb0daa9e77e",
			"3.1.2",
			"Security Plugin for Titanium Development",
			"Benjamin Bahrenburg (benCoding)",
			"See included license agreement",
			"Copyright (c) 2014 by Benjamin Bahrenburg"
		));

		// The map module gets a bootstrap and this record but no onAppCreate call.
		KrollModule.addCustomModuleInfo(new KrollModuleInfo(
			"map",
			"ti.map",
			"f0d8fd44-86d2-4730-b67d-bd454577aeee",
			"4.3.1",
			"External version of Map module to support new Google Map v2 sdk",
			"Appcelerator",
			"Apache Public License v2",
			"Copyright (c) 2013-present by Axway, Inc."
		));
		try {
			Class.forName("av.imageview.ImageViewModule").getMethod("onAppCreate", TiApplication.class).invoke(null, this);
		} catch(Throwable t) {
			Log.e(TAG, "Error invoking: "+"av.imageview.ImageViewModule"+"."+"onAppCreate"+"()");
			if (t instanceof InvocationTargetException && t.getCause() != null) {
				t = t.getCause();
			}
			if (t instanceof RuntimeException) {
				throw (RuntimeException) t;
			} else {
				throw new RuntimeException(t);
			}
		}
		KrollModule.addCustomModuleInfo(new KrollModuleInfo(
			"av.imageview",
			"av.imageview",
			"ec658f35-69c8-45fa-8f7c-6354b4f761b4",
			"3.3.1",
			"av.imageview",
			"Andrea Vitale",
			"MIT",
			"Copyright (c) 2016-present by Andrea Vitale"
		));
		try {
			Class.forName("com.williamrijksen.onesignal.ComWilliamrijksenOnesignalModule").getMethod("onAppCreate", TiApplication.class).invoke(null, this);
		} catch(Throwable t) {
			Log.e(TAG, "Error invoking: "+"com.williamrijksen.onesignal.ComWilliamrijksenOnesignalModule"+"."+"onAppCreate"+"()");
			if (t instanceof InvocationTargetException && t.getCause() != null) {
				t = t.getCause();
			}
			if (t instanceof RuntimeException) {
				throw (RuntimeException) t;
			} else {
				throw new RuntimeException(t);
			}
		}
		KrollModule.addCustomModuleInfo(new KrollModuleInfo(
			"com.williamrijksen.onesignal",
			"com.williamrijksen.onesignal",
			"67065763-fd5e-4069-a877-6c7fd328f877",
			"2.1.0",
			"com.williamrijksen.onesignal",
			"William Rijksen",
			"Specify your license",
			"Copyright (c) 2018 by William Rijksen"
		));
		try {
			Class.forName("com.fenvivio.actionbarextras.ActionbarextrasModule").getMethod("onAppCreate", TiApplication.class).invoke(null, this);
		} catch(Throwable t) {
			Log.e(TAG, "Error invoking: "+"com.fenvivio.actionbarextras.ActionbarextrasModule"+"."+"onAppCreate"+"()");
			if (t instanceof InvocationTargetException && t.getCause() != null) {
				t = t.getCause();
			}
			if (t instanceof RuntimeException) {
				throw (RuntimeException) t;
			} else {
				throw new RuntimeException(t);
			}
		}
		KrollModule.addCustomModuleInfo(new KrollModuleInfo(
			"actionbarextras",
			"com.fenvivio.actionbarextras",
			"84008311-4ed7-45ba-b2ea-a4cb5b5bb692",
			"2.0.1",
			"Allows to set extra properties on the ActionBar",
			"Ricardo Alcocer",
			"MIT License - http://alco.mit-license.org",
			"2013"
		));
		// Unlike the others, this record is kept in a local so it can be flagged as a JavaScript
		// module before it is added, which matches the CommonJS provider registered for the same
		// id.
		KrollModuleInfo playservicesinfo = new KrollModuleInfo(
			"playservices",
			"ti.playservices",
			"32184149-411f-436b-92a8-c6ddb98a5fb6",
			"16.1.3",
			"Titanium Google Play Services module.",
			"",
			"Apache Public License v2",
			"Copyright (c) 2017-2019 by Axway Appcelerator"
		);
		playservicesinfo.setIsJSModule(true);
		KrollModule.addCustomModuleInfo(playservicesinfo);
	}

	/**
	 * The body is empty, so calling this performs no module verification.
	 */
	@Override
	public void verifyCustomModules(TiRootActivity rootActivity) {
	}
}
