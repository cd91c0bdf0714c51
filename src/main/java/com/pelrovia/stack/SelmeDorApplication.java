/*
 * Boots the Titanium app. onCreate sets fixed metadata and an asset decryptor, registers native
 * module bootstraps and a CommonJS provider on a new V8 runtime, starts Kroll, then calls each
 * native module's static onAppCreate hook and records descriptive module info. Registration has to
 * finish before KrollRuntime.init, and hooks run only after postOnCreate. Every failed class
 * lookup or hook call is logged under TAG and rethrown as a RuntimeException, so one missing
 * module halts startup instead of being skipped.
 */
package com.pelrovia.stack;

public final class SelmeDorApplication
	extends
		org.appcelerator.titanium.TiApplication
{
	/**
	 * Tag used for each startup error logged below.
	 */
	private static final String TAG = "SelmeDorApplication";

	public void onCreate() {
		// Base TiApplication setup comes first, before any app-specific state is set.
		super.onCreate();

		// Sets the inherited appInfo field just before postAppInfo; calling postAppInfo first
		// would run it with no metadata assigned.
		appInfo = new SelmeDorAppInfo(this);
		postAppInfo();

		// Installed before the runtime is constructed, so it is already in place when
		// KrollRuntime.init starts.
		org.appcelerator.kroll.util.KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());

		// A single runtime gathers all bootstraps and reaches KrollRuntime.init only if every
		// registration below succeeds.
		org.appcelerator.kroll.runtime.v8.V8Runtime runtime =
			new org.appcelerator.kroll.runtime.v8.V8Runtime();
		
		try {
			// The bootstrap is resolved by name with Class.forName, so an absent module class
			// fails at this point with ClassNotFoundException instead of failing the build.
			runtime.addExternalModule("bencoding.securely", (Class) Class.forName("bencoding.securely.SecurelyBootstrap"));
		} catch (Throwable ex) {
			// Catching Throwable also logs linkage errors. A RuntimeException is rethrown as is,
			// while checked exceptions and errors are wrapped in one, ending onCreate.
			android.util.Log.e(TAG, "Failed to add external module: "+ "bencoding.securely.SecurelyBootstrap");
			if (ex instanceof RuntimeException) {
				throw (RuntimeException) ex;
			} else {
				throw new RuntimeException(ex);
			}
		}

		try {
			// The remaining blocks follow the same pattern, changing only the module id and the
			// bootstrap class name.
			runtime.addExternalModule("ti.map", (Class) Class.forName("ti.map.MapBootstrap"));
		} catch (Throwable ex) {
			android.util.Log.e(TAG, "Failed to add external module: "+ "ti.map.MapBootstrap");
			if (ex instanceof RuntimeException) {
				throw (RuntimeException) ex;
			} else {
				throw new RuntimeException(ex);
			}
		}

		try {
			runtime.addExternalModule("av.imageview", (Class) Class.forName("av.imageview.ImageviewAndroidBootstrap"));
		} catch (Throwable ex) {
			android.util.Log.e(TAG, "Failed to add external module: "+ "av.imageview.ImageviewAndroidBootstrap");
			if (ex instanceof RuntimeException) {
				throw (RuntimeException) ex;
			} else {
				throw new RuntimeException(ex);
			}
		}

		try {
			runtime.addExternalModule("com.williamrijksen.onesignal", (Class) Class.forName("com.williamrijksen.onesignal.ComWilliamrijksenOnesignalBootstrap"));
		} catch (Throwable ex) {
			android.util.Log.e(TAG, "Failed to add external module: "+ "com.williamrijksen.onesignal.ComWilliamrijksenOnesignalBootstrap");
			if (ex instanceof RuntimeException) {
				throw (RuntimeException) ex;
			} else {
				throw new RuntimeException(ex);
			}
		}

		try {
			runtime.addExternalModule("com.fenvivio.actionbarextras", (Class) Class.forName("com.fenvivio.actionbarextras.ActionbarextrasBootstrap"));
		} catch (Throwable ex) {
			android.util.Log.e(TAG, "Failed to add external module: "+ "com.fenvivio.actionbarextras.ActionbarextrasBootstrap");
			if (ex instanceof RuntimeException) {
				throw (RuntimeException) ex;
			} else {
				throw new RuntimeException(ex);
			}
		}

		try {
			runtime.addExternalModule("ti.playservices", (Class) Class.forName("ti.playservices.PlayServicesBootstrap"));
		} catch (Throwable ex) {
			android.util.Log.e(TAG, "Failed to add external module: "+ "ti.playservices.PlayServicesBootstrap");
			if (ex instanceof RuntimeException) {
				throw (RuntimeException) ex;
			} else {
				throw new RuntimeException(ex);
			}
		}

		try {
			// The CommonJS provider goes through a static V8Runtime method, not the runtime
			// instance, under the same ti.playservices id used for its bootstrap.
			org.appcelerator.kroll.runtime.v8.V8Runtime.addExternalCommonJsModule("ti.playservices", (Class) Class.forName("ti.playservices.CommonJsSourceProvider"));
		} catch (Throwable ex) {
			android.util.Log.e(TAG, "Failed to add external CommonJS module: "+ "ti.playservices.CommonJsSourceProvider");
			if (ex instanceof RuntimeException) {
				throw (RuntimeException) ex;
			} else {
				throw new RuntimeException(ex);
			}
		}

		// Kroll starts with the runtime as configured here, so all addExternalModule calls must
		// stay above this line.
		org.appcelerator.kroll.KrollRuntime.init(this, runtime);
		// postOnCreate runs after the runtime is initialised and before any module hook.
		postOnCreate();

		try {
			Class<?> securelymoduleClass = Class.forName("bencoding.securely.SecurelyModule");
			// Looks up a public onAppCreate(TiApplication) and invokes it with a null receiver,
			// which works only because the method is static. A non-static method would throw
			// NullPointerException.
			securelymoduleClass.getMethod("onAppCreate", org.appcelerator.titanium.TiApplication.class).invoke(null, this);
		} catch (Throwable ex) {
			android.util.Log.e(TAG, "Error invoking: "+ "bencoding.securely.SecurelyModule" + "." + "onAppCreate" + "()");
			// Failures inside the hook come wrapped in InvocationTargetException, so the cause is
			// taken first. For example, a hook's IllegalArgumentException is rethrown as is, while
			// a checked cause is wrapped in a new RuntimeException.
			if (ex instanceof java.lang.reflect.InvocationTargetException && ex.getCause() != null) {
				ex = ex.getCause();
			}
			if (ex instanceof RuntimeException) {
				throw (RuntimeException) ex;
			} else {
				throw new RuntimeException(ex);
			}
		}
		// Reached only when the hook above returned normally, because every failure throws first.
		org.appcelerator.kroll.KrollModule.addCustomModuleInfo(new org.appcelerator.kroll.KrollModuleInfo("Securely", "bencoding.securely", "e351d9c1-4169-49e3-bf51-0fb0daa9e77e", "3.1.2", "Security Plugin for Titanium Development", "Jordan Ellis (jecode)", "See included license agreement", "Copyright (c) 2014 by Jordan Ellis"));


		// Map has no onAppCreate hook here, only an info record, although its bootstrap was
		// registered earlier.
		org.appcelerator.kroll.KrollModule.addCustomModuleInfo(new org.appcelerator.kroll.KrollModuleInfo("map", "ti.map", "f0d8fd44-86d2-4730-b67d-bd454577aeee", "4.3.1", "External version of Map module to support new Google Map v2 sdk", "Appcelerator", "Apache Public License v2", "Copyright (c) 2013-present by Axway, Inc."));


		try {
			Class<?> imageviewmoduleClass = Class.forName("av.imageview.ImageViewModule");
			imageviewmoduleClass.getMethod("onAppCreate", org.appcelerator.titanium.TiApplication.class).invoke(null, this);
		} catch (Throwable ex) {
			android.util.Log.e(TAG, "Error invoking: "+ "av.imageview.ImageViewModule" + "." + "onAppCreate" + "()");
			if (ex instanceof java.lang.reflect.InvocationTargetException && ex.getCause() != null) {
				ex = ex.getCause();
			}
			if (ex instanceof RuntimeException) {
				throw (RuntimeException) ex;
			} else {
				throw new RuntimeException(ex);
			}
		}
		org.appcelerator.kroll.KrollModule.addCustomModuleInfo(new org.appcelerator.kroll.KrollModuleInfo("av.imageview", "av.imageview", "ec658f35-69c8-45fa-8f7c-6354b4f761b4", "3.3.1", "av.imageview", "Morgan Reyes", "MIT", "Copyright (c) 2016-present by Morgan Reyes"));


		try {
			Class<?> onesignalmoduleClass = Class.forName("com.williamrijksen.onesignal.ComWilliamrijksenOnesignalModule");
			onesignalmoduleClass.getMethod("onAppCreate", org.appcelerator.titanium.TiApplication.class).invoke(null, this);
		} catch (Throwable ex) {
			android.util.Log.e(TAG, "Error invoking: "+ "com.williamrijksen.onesignal.ComWilliamrijksenOnesignalModule" + "." + "onAppCreate" + "()");
			if (ex instanceof java.lang.reflect.InvocationTargetException && ex.getCause() != null) {
				ex = ex.getCause();
			}
			if (ex instanceof RuntimeException) {
				throw (RuntimeException) ex;
			} else {
				throw new RuntimeException(ex);
			}
		}
		org.appcelerator.kroll.KrollModule.addCustomModuleInfo(new org.appcelerator.kroll.KrollModuleInfo("com.williamrijksen.onesignal", "com.williamrijksen.onesignal", "67065763-fd5e-4069-a877-6c7fd328f877", "2.1.0", "com.williamrijksen.onesignal", "Taylor Brooks", "Specify your license", "Copyright (c) 2018 by Taylor Brooks"));


		try {
			Class<?> actionbarextrasmoduleClass = Class.forName("com.fenvivio.actionbarextras.ActionbarextrasModule");
			actionbarextrasmoduleClass.getMethod("onAppCreate", org.appcelerator.titanium.TiApplication.class).invoke(null, this);
		} catch (Throwable ex) {
			android.util.Log.e(TAG, "Error invoking: "+ "com.fenvivio.actionbarextras.ActionbarextrasModule" + "." + "onAppCreate" + "()");
			if (ex instanceof java.lang.reflect.InvocationTargetException && ex.getCause() != null) {
				ex = ex.getCause();
			}
			if (ex instanceof RuntimeException) {
				throw (RuntimeException) ex;
			} else {
				throw new RuntimeException(ex);
			}
		}
		org.appcelerator.kroll.KrollModule.addCustomModuleInfo(new org.appcelerator.kroll.KrollModuleInfo("actionbarextras", "com.fenvivio.actionbarextras", "84008311-4ed7-45ba-b2ea-a4cb5b5bb692", "2.0.1", "Allows to set extra properties on the ActionBar", "Casey Holt", "MIT License - http://license.example", "2013"));


		// This entry is flagged as a JavaScript module before being added, the only one flagged
		// so; like map, it gets no onAppCreate hook.
		org.appcelerator.kroll.KrollModuleInfo playservicesJSModuleInfo = new org.appcelerator.kroll.KrollModuleInfo("playservices", "ti.playservices", "32184149-411f-436b-92a8-c6ddb98a5fb6", "16.1.3", "Titanium Google Play Services module.", "", "Apache Public License v2", "Copyright (c) 2017-2019 by Axway Appcelerator");
		playservicesJSModuleInfo.setIsJSModule(true);
		org.appcelerator.kroll.KrollModule.addCustomModuleInfo(playservicesJSModuleInfo);
	}

	public void verifyCustomModules(org.appcelerator.titanium.TiRootActivity rootActivity) {
	}

}
