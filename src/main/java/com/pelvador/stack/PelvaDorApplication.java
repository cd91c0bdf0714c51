/*
 * Starts the Titanium application. On creation it sets the app metadata and an asset crypt helper,
 * then builds a V8 runtime and registers native module bootstrap classes and one CommonJS source
 * provider on it. It then initialises the Kroll runtime, invokes each static onAppCreate hook that
 * is called here, and adds module metadata. Classes are found by name through reflection, so a
 * missing or faulty module only fails at startup; each failure is logged with the class name and
 * rethrown unchecked, which ends onCreate.
 */
package com.pelvador.stack;

public final class PelvaDorApplication
	extends org.appcelerator.titanium.TiApplication
{
	private static final String TAG = "PelvaDorApplication";

	public void onCreate() {
		super.onCreate();
		// appInfo must be set before postAppInfo, which is called on the next line.
		appInfo = new PelvaDorAppInfo(this);
		postAppInfo();
		// Set before the runtime is created or initialised, so it is already present by the time
		// KrollRuntime.init runs below.
		org.appcelerator.kroll.util.KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
		// This one instance gathers every external module registration below and is later handed
		// to KrollRuntime.init.
		org.appcelerator.kroll.runtime.v8.V8Runtime v8Runtime = new org.appcelerator.kroll.runtime.v8.V8Runtime();
		// Reused for each lookup and holds only the latest class; nothing reads it after the
		// registrations.
		Class externalClass = null;
		// Each block loads a bootstrap class by its fully qualified name and registers it under a
		// module id that matches the class's package name.
		try {
			externalClass = Class.forName("bencoding.securely.SecurelyBootstrap");
			v8Runtime.addExternalModule("bencoding.securely", externalClass);
		} catch (Throwable t) {
			android.util.Log.e(TAG, "Failed to add external module: " + "bencoding.securely.SecurelyBootstrap");
			// A RuntimeException passes through unchanged. A checked exception such as
			// ClassNotFoundException, or an Error, is wrapped in a RuntimeException so it can
			// leave onCreate, which declares no checked exceptions.
			throw (t instanceof RuntimeException) ? (RuntimeException)t : new RuntimeException(t);
		}
		try {
			externalClass = Class.forName("ti.map.MapBootstrap");
			v8Runtime.addExternalModule("ti.map", externalClass);
		} catch (Throwable t) {
			android.util.Log.e(TAG, "Failed to add external module: " + "ti.map.MapBootstrap");
			throw (t instanceof RuntimeException) ? (RuntimeException)t : new RuntimeException(t);
		}
		try {
			externalClass = Class.forName("av.imageview.ImageviewAndroidBootstrap");
			v8Runtime.addExternalModule("av.imageview", externalClass);
		} catch (Throwable t) {
			android.util.Log.e(TAG, "Failed to add external module: " + "av.imageview.ImageviewAndroidBootstrap");
			throw (t instanceof RuntimeException) ? (RuntimeException)t : new RuntimeException(t);
		}
		try {
			externalClass = Class.forName("com.williamrijksen.onesignal.ComWilliamrijksenOnesignalBootstrap");
			v8Runtime.addExternalModule("com.williamrijksen.onesignal", externalClass);
		} catch (Throwable t) {
			android.util.Log.e(TAG, "Failed to add external module: " + "com.williamrijksen.onesignal.ComWilliamrijksenOnesignalBootstrap");
			throw (t instanceof RuntimeException) ? (RuntimeException)t : new RuntimeException(t);
		}
		try {
			externalClass = Class.forName("com.fenvivio.actionbarextras.ActionbarextrasBootstrap");
			v8Runtime.addExternalModule("com.fenvivio.actionbarextras", externalClass);
		} catch (Throwable t) {
			android.util.Log.e(TAG, "Failed to add external module: " + "com.fenvivio.actionbarextras.ActionbarextrasBootstrap");
			throw (t instanceof RuntimeException) ? (RuntimeException)t : new RuntimeException(t);
		}
		try {
			externalClass = Class.forName("ti.playservices.PlayServicesBootstrap");
			v8Runtime.addExternalModule("ti.playservices", externalClass);
		} catch (Throwable t) {
			android.util.Log.e(TAG, "Failed to add external module: " + "ti.playservices.PlayServicesBootstrap");
			throw (t instanceof RuntimeException) ? (RuntimeException)t : new RuntimeException(t);
		}
		try {
			externalClass = Class.forName("ti.playservices.CommonJsSourceProvider");
			// This is a static call, so the provider is registered on the V8Runtime class and not
			// on the v8Runtime instance. It uses the same ti.playservices id as the bootstrap
			// registered just above.
			org.appcelerator.kroll.runtime.v8.V8Runtime.addExternalCommonJsModule("ti.playservices", externalClass);
		} catch (Throwable t) {
			android.util.Log.e(TAG, "Failed to add external CommonJS module: " + "ti.playservices.CommonJsSourceProvider");
			throw (t instanceof RuntimeException) ? (RuntimeException)t : new RuntimeException(t);
		}
		// All registrations above run before this call, so the runtime passed in already holds
		// them; postOnCreate follows only after init returns.
		org.appcelerator.kroll.KrollRuntime.init(this, v8Runtime);
		postOnCreate();
		// From here on, each module that has a hook gets its static onAppCreate(TiApplication)
		// found and invoked, and then its metadata is recorded.
		Class moduleClass = null;
		try {
			moduleClass = Class.forName("bencoding.securely.SecurelyModule");
			java.lang.reflect.Method onAppCreateMethod = moduleClass.getMethod("onAppCreate", org.appcelerator.titanium.TiApplication.class);
			// Passing null as the receiver depends on onAppCreate being static; for an instance
			// method, invoke would throw NullPointerException, which this catch would rethrow.
			onAppCreateMethod.invoke(null, this);
		} catch (Throwable t) {
			android.util.Log.e(TAG, "Error invoking: " + "bencoding.securely.SecurelyModule" + "." + "onAppCreate" + "()");
			// Anything thrown inside onAppCreate arrives wrapped in an InvocationTargetException.
			// Taking its cause rethrows the module's own exception, for example an
			// IllegalArgumentException, unchanged instead of wrapping it twice.
			if ((t instanceof java.lang.reflect.InvocationTargetException) && t.getCause() != null) t = t.getCause();
			throw (t instanceof RuntimeException) ? (RuntimeException)t : new RuntimeException(t);
		}
		org.appcelerator.kroll.KrollModule.addCustomModuleInfo(new org.appcelerator.kroll.KrollModuleInfo("Securely", "bencoding.securely", "e351d9c1-4169-49e3-bf51-0fb0daa9e77e", "3.1.2", "Security Plugin for Titanium Development", "Benjamin Bahrenburg (benCoding)", "See included license agreement", "Copyright (c) 2014 by Benjamin Bahrenburg"));
		// ti.map gets no onAppCreate lookup, so only its metadata is registered.
		org.appcelerator.kroll.KrollModule.addCustomModuleInfo(new org.appcelerator.kroll.KrollModuleInfo("map", "ti.map", "f0d8fd44-86d2-4730-b67d-bd454577aeee", "4.3.1", "External version of Map module to support new Google Map v2 sdk", "Appcelerator", "Apache Public License v2", "Copyright (c) 2013-present by Axway, Inc."));
		try {
			moduleClass = Class.forName("av.imageview.ImageViewModule");
			java.lang.reflect.Method onAppCreateMethod = moduleClass.getMethod("onAppCreate", org.appcelerator.titanium.TiApplication.class);
			onAppCreateMethod.invoke(null, this);
		} catch (Throwable t) {
			android.util.Log.e(TAG, "Error invoking: " + "av.imageview.ImageViewModule" + "." + "onAppCreate" + "()");
			if ((t instanceof java.lang.reflect.InvocationTargetException) && t.getCause() != null) t = t.getCause();
			throw (t instanceof RuntimeException) ? (RuntimeException)t : new RuntimeException(t);
		}
		org.appcelerator.kroll.KrollModule.addCustomModuleInfo(new org.appcelerator.kroll.KrollModuleInfo("av.imageview", "av.imageview", "ec658f35-69c8-45fa-8f7c-6354b4f761b4", "3.3.1", "av.imageview", "Andrea Vitale", "MIT", "Copyright (c) 2016-present by Andrea Vitale"));
		try {
			moduleClass = Class.forName("com.williamrijksen.onesignal.ComWilliamrijksenOnesignalModule");
			java.lang.reflect.Method onAppCreateMethod = moduleClass.getMethod("onAppCreate", org.appcelerator.titanium.TiApplication.class);
			onAppCreateMethod.invoke(null, this);
		} catch (Throwable t) {
			android.util.Log.e(TAG, "Error invoking: " + "com.williamrijksen.onesignal.ComWilliamrijksenOnesignalModule" + "." + "onAppCreate" + "()");
			if ((t instanceof java.lang.reflect.InvocationTargetException) && t.getCause() != null) t = t.getCause();
			throw (t instanceof RuntimeException) ? (RuntimeException)t : new RuntimeException(t);
		}
		org.appcelerator.kroll.KrollModule.addCustomModuleInfo(new org.appcelerator.kroll.KrollModuleInfo("com.williamrijksen.onesignal", "com.williamrijksen.onesignal", "67065763-fd5e-4069-a877-6c7fd328f877", "2.1.0", "com.williamrijksen.onesignal", "William Rijksen", "Specify your license", "Copyright (c) 2018 by William Rijksen"));
		try {
			moduleClass = Class.forName("com.fenvivio.actionbarextras.ActionbarextrasModule");
			java.lang.reflect.Method onAppCreateMethod = moduleClass.getMethod("onAppCreate", org.appcelerator.titanium.TiApplication.class);
			onAppCreateMethod.invoke(null, this);
		} catch (Throwable t) {
			android.util.Log.e(TAG, "Error invoking: " + "com.fenvivio.actionbarextras.ActionbarextrasModule" + "." + "onAppCreate" + "()");
			if ((t instanceof java.lang.reflect.InvocationTargetException) && t.getCause() != null) t = t.getCause();
			throw (t instanceof RuntimeException) ? (RuntimeException)t : new RuntimeException(t);
		}
		org.appcelerator.kroll.KrollModule.addCustomModuleInfo(new org.appcelerator.kroll.KrollModuleInfo("actionbarextras", "com.fenvivio.actionbarextras", "84008311-4ed7-45ba-b2ea-a4cb5b5bb692", "2.0.1", "Allows to set extra properties on the ActionBar", "Ricardo Alcocer", "MIT License - http://alco.mit-license.org", "2013"));
		// playservices gets no hook call either. Its info is flagged with setIsJSModule(true)
		// before addCustomModuleInfo, so the registered object already carries the flag.
		org.appcelerator.kroll.KrollModuleInfo playservicesModuleInfo = new org.appcelerator.kroll.KrollModuleInfo("playservices", "ti.playservices", "32184149-411f-436b-92a8-c6ddb98a5fb6", "16.1.3", "Titanium Google Play Services module.", "", "Apache Public License v2", "Copyright (c) 2017-2019 by Axway Appcelerator");
		playservicesModuleInfo.setIsJSModule(true);

		org.appcelerator.kroll.KrollModule.addCustomModuleInfo(playservicesModuleInfo);
	}

	/**
	 * The body is empty, so a call with the root activity runs no module checks here.
	 */
	public void verifyCustomModules(org.appcelerator.titanium.TiRootActivity rootActivity) {
	}
}
