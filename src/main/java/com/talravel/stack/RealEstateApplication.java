/*
 * Boots the Titanium app process. After the base setup it publishes the app metadata, installs the
 * asset decryptor, and registers native module bootstraps and one CommonJS source with a fresh V8
 * runtime. It then starts the Kroll runtime, calls each hooked module's static onAppCreate, and
 * records module info. Classes are found by name through reflection, so modules are bound only at
 * run time. Any failure is logged under TAG and rethrown unchecked, which ends onCreate with an
 * exception.
 */
package com.talravel.stack;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

public final class RealEstateApplication extends TiApplication
{
	/**
	 * Log tag shared by every startup failure message below.
	 */
	private static final String TAG = "RealEstateApplication";

	@Override
	public void onCreate()
	{
		// Runs TiApplication's own setup before anything here touches its inherited state.
		super.onCreate();

		// The inherited appInfo field is set before postAppInfo runs, so the metadata exists by
		// then.
		appInfo = new RealEstateAppInfo(this);
		postAppInfo();
		// Installs AssetCryptImpl as KrollAssetHelper's asset decryptor before any runtime or
		// module is created.
		KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
		// One runtime instance collects all the bootstraps below and is then passed to
		// KrollRuntime.init.
		V8Runtime v8Runtime = new V8Runtime();

		// Class.forName throws the checked ClassNotFoundException when a class is absent, and that
		// is wrapped in a RuntimeException, while an unchecked exception is rethrown unchanged. An
		// Error such as NoClassDefFoundError is also wrapped. The class name is logged first, so
		// logcat shows which module failed even behind the wrapper.
		try {
			// The raw Class cast lets the Class<?> from forName pass to addExternalModule without
			// a compile-time generic check.
			v8Runtime.addExternalModule("bencoding.securely", (Class) Class.forName("bencoding.securely.SecurelyBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: " + "bencoding.securely.SecurelyBootstrap");
			if (t instanceof RuntimeException) {
				throw (RuntimeException) t;
			} else {
				throw new RuntimeException(t);
			}
		}

		try {
			v8Runtime.addExternalModule("ti.map", (Class) Class.forName("ti.map.MapBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: " + "ti.map.MapBootstrap");
			if (t instanceof RuntimeException) {
				throw (RuntimeException) t;
			} else {
				throw new RuntimeException(t);
			}
		}

		try {
			v8Runtime.addExternalModule("av.imageview", (Class) Class.forName("av.imageview.ImageviewAndroidBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: " + "av.imageview.ImageviewAndroidBootstrap");
			if (t instanceof RuntimeException) {
				throw (RuntimeException) t;
			} else {
				throw new RuntimeException(t);
			}
		}

		try {
			v8Runtime.addExternalModule("com.williamrijksen.onesignal", (Class) Class.forName("com.williamrijksen.onesignal.ComWilliamrijksenOnesignalBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: " + "com.williamrijksen.onesignal.ComWilliamrijksenOnesignalBootstrap");
			if (t instanceof RuntimeException) {
				throw (RuntimeException) t;
			} else {
				throw new RuntimeException(t);
			}
		}

		try {
			v8Runtime.addExternalModule("com.fenvivio.actionbarextras", (Class) Class.forName("com.fenvivio.actionbarextras.ActionbarextrasBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: " + "com.fenvivio.actionbarextras.ActionbarextrasBootstrap");
			if (t instanceof RuntimeException) {
				throw (RuntimeException) t;
			} else {
				throw new RuntimeException(t);
			}
		}

		// ti.playservices gets both a native bootstrap here and a CommonJS source provider below,
		// under the same id.
		try {
			v8Runtime.addExternalModule("ti.playservices", (Class) Class.forName("ti.playservices.PlayServicesBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: " + "ti.playservices.PlayServicesBootstrap");
			if (t instanceof RuntimeException) {
				throw (RuntimeException) t;
			} else {
				throw new RuntimeException(t);
			}
		}

		try {
			// A static call made through the V8Runtime class rather than the local instance. Its
			// log text says CommonJS to tell this failure apart from the bootstrap ones.
			V8Runtime.addExternalCommonJsModule("ti.playservices", (Class) Class.forName("ti.playservices.CommonJsSourceProvider"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external CommonJS module: " + "ti.playservices.CommonJsSourceProvider");
			if (t instanceof RuntimeException) {
				throw (RuntimeException) t;
			} else {
				throw new RuntimeException(t);
			}
		}

		// Every bootstrap above is already added when the runtime is handed to KrollRuntime.init.
		// postOnCreate then finishes TiApplication's startup before any module hook runs.
		KrollRuntime.init(this, v8Runtime);
		postOnCreate();

		// Calls the module's static onAppCreate(TiApplication) by reflection. invoke gets null as
		// its target because the method is static.
		try {
			Class.forName("bencoding.securely.SecurelyModule").getMethod("onAppCreate", TiApplication.class).invoke(null, this);
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: " + "bencoding.securely.SecurelyModule" + "." + "onAppCreate" + "()");
			// Method.invoke wraps whatever the hook throws in InvocationTargetException.
			// Unwrapping to the cause rethrows the module's own exception: an
			// IllegalStateException from onAppCreate surfaces as itself, not inside a wrapper. A
			// missing method gives the checked NoSuchMethodException, which gets wrapped instead.
			if (t instanceof InvocationTargetException && t.getCause() != null) {
				t = t.getCause();
			}
			if (t instanceof RuntimeException) {
				throw (RuntimeException) t;
			} else {
				throw new RuntimeException(t);
			}
		}

		// The arguments are positional strings, so their order must match KrollModuleInfo's
		// constructor.
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("Securely", "bencoding.securely", "e351d9c1-4169-49e3-bf51-0fb0daa9e77e", "3.1.2", "Security Plugin for Titanium Development", "Alex Morgan (devMorgan)", "See included license agreement", "Copyright (c) 2014 by Alex Morgan"));

		// The map module gets its info recorded but no onAppCreate call, unlike the hooked modules
		// around it.
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("map", "ti.map", "f0d8fd44-86d2-4730-b67d-bd454577aeee", "4.3.1", "External version of Map module to support new Google Map v2 sdk", "Appcelerator", "Apache Public License v2", "Copyright (c) 2013-present by Axway, Inc."));

		try {
			Class.forName("av.imageview.ImageViewModule").getMethod("onAppCreate", TiApplication.class).invoke(null, this);
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: " + "av.imageview.ImageViewModule" + "." + "onAppCreate" + "()");
			if (t instanceof InvocationTargetException && t.getCause() != null) {
				t = t.getCause();
			}
			if (t instanceof RuntimeException) {
				throw (RuntimeException) t;
			} else {
				throw new RuntimeException(t);
			}
		}

		// Recorded only after the hook above returns; a failed hook throws first, so no info is
		// added for that module.
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("av.imageview", "av.imageview", "ec658f35-69c8-45fa-8f7c-6354b4f761b4", "3.3.1", "av.imageview", "Jordan Reyes", "MIT", "Copyright (c) 2016-present by Jordan Reyes"));

		try {
			Class.forName("com.williamrijksen.onesignal.ComWilliamrijksenOnesignalModule").getMethod("onAppCreate", TiApplication.class).invoke(null, this);
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: " + "com.williamrijksen.onesignal.ComWilliamrijksenOnesignalModule" + "." + "onAppCreate" + "()");
			if (t instanceof InvocationTargetException && t.getCause() != null) {
				t = t.getCause();
			}
			if (t instanceof RuntimeException) {
				throw (RuntimeException) t;
			} else {
				throw new RuntimeException(t);
			}
		}

		KrollModule.addCustomModuleInfo(new KrollModuleInfo("com.williamrijksen.onesignal", "com.williamrijksen.onesignal", "67065763-fd5e-4069-a877-6c7fd328f877", "2.1.0", "com.williamrijksen.onesignal", "Sam Becker", "Specify your license", "Copyright (c) 2018 by Sam Becker"));

		try {
			Class.forName("com.fenvivio.actionbarextras.ActionbarextrasModule").getMethod("onAppCreate", TiApplication.class).invoke(null, this);
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: " + "com.fenvivio.actionbarextras.ActionbarextrasModule" + "." + "onAppCreate" + "()");
			if (t instanceof InvocationTargetException && t.getCause() != null) {
				t = t.getCause();
			}
			if (t instanceof RuntimeException) {
				throw (RuntimeException) t;
			} else {
				throw new RuntimeException(t);
			}
		}

		KrollModule.addCustomModuleInfo(new KrollModuleInfo("actionbarextras", "com.fenvivio.actionbarextras", "84008311-4ed7-45ba-b2ea-a4cb5b5bb692", "2.0.1", "Allows to set extra properties on the ActionBar", "Chris Lane", "MIT License - http://license.example", "2013"));

		// Built as a local first so setIsJSModule(true) can flag it as a JavaScript module before
		// it is added. This module has no onAppCreate hook here.
		KrollModuleInfo moduleInfo = new KrollModuleInfo("playservices","ti.playservices","32184149-411f-436b-92a8-c6ddb98a5fb6","16.1.3","Titanium Google Play Services module.","","Apache Public License v2","Copyright (c) 2017-2019 by Axway Appcelerator");
		moduleInfo.setIsJSModule(true);
		KrollModule.addCustomModuleInfo(moduleInfo);
	}
	
	@Override
	public void verifyCustomModules(TiRootActivity rootActivity)
	{

	}
}
