/*
 * Starts the Titanium app: onCreate runs base setup, publishes fixed metadata from
 * DalveLixAppInfo, hands an AssetCryptImpl to KrollAssetHelper, then loads six external module
 * bootstrap classes and one CommonJS source provider by name into a V8 runtime. Only after all of
 * these succeed does it initialize the Kroll runtime with that object. It then calls the static
 * onAppCreate hook of four modules and records descriptive info for six. Every reflective step
 * logs and rethrows on failure, so a missing or broken module stops startup instead of letting it
 * continue without that module.
 */
package com.dalvelix.main;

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

public final class DalveLixApplication extends TiApplication
{
	/**
	 * Log tag for the error line written before each rethrown startup failure.
	 */
	private static final String TAG = "DalveLixApplication";
	
	/**
	 * Order matters: metadata is posted before the runtime exists, bootstraps are added before
	 * KrollRuntime.init, and onAppCreate hooks run only after init and postOnCreate.
	 */
	@Override
	public void onCreate() {
		
		// Base TiApplication setup runs before anything here touches inherited state such as
		// appInfo.
		super.onCreate();
		
		// Assigns the inherited appInfo field before postAppInfo, so that call publishes this
		// app's constant values.
		appInfo = new DalveLixAppInfo(this);
		postAppInfo();
		
		// Set before the V8 runtime is created and initialized, so it is already in place when the
		// runtime starts.
		KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());

		// Collects module registrations; it is not handed over until KrollRuntime.init below, so
		// every addExternalModule call must come before that.
		V8Runtime runtime = new V8Runtime();
					
		// Class.forName resolves the bootstrap at run time, so an absent class surfaces here as
		// ClassNotFoundException rather than at build time.
		try {
			runtime.addExternalModule("bencoding.securely",
				(Class) Class.forName("bencoding.securely.SecurelyBootstrap"));
		}
		catch (Throwable e) {
			Log.e(TAG, "Failed to add external module: " + "bencoding.securely.SecurelyBootstrap");
			// RuntimeExceptions are rethrown unchanged; checked ones such as
			// ClassNotFoundException are wrapped because onCreate declares none, and Errors are
			// wrapped too since the catch takes any Throwable.
			if (e instanceof RuntimeException) { throw (RuntimeException) e; } else { throw new RuntimeException(e); }
		}

		// Same load-and-register pattern for the map module, each in its own try so the log names
		// the exact class that failed.
		try {
			runtime.addExternalModule("ti.map",
				(Class) Class.forName("ti.map.MapBootstrap"));
		}
		catch (Throwable e) {
			Log.e(TAG, "Failed to add external module: " + "ti.map.MapBootstrap");
			if (e instanceof RuntimeException) { throw (RuntimeException) e; } else { throw new RuntimeException(e); }
		}

		try {
			runtime.addExternalModule("av.imageview",
				(Class) Class.forName("av.imageview.ImageviewAndroidBootstrap"));
		}
		catch (Throwable e) {
			Log.e(TAG, "Failed to add external module: " + "av.imageview.ImageviewAndroidBootstrap");
			if (e instanceof RuntimeException) { throw (RuntimeException) e; } else { throw new RuntimeException(e); }
		}

		try {
			runtime.addExternalModule("com.williamrijksen.onesignal",
				(Class) Class.forName("com.williamrijksen.onesignal.ComWilliamrijksenOnesignalBootstrap"));
		}
		catch (Throwable e) {
			Log.e(TAG, "Failed to add external module: " + "com.williamrijksen.onesignal.ComWilliamrijksenOnesignalBootstrap");
			if (e instanceof RuntimeException) { throw (RuntimeException) e; } else { throw new RuntimeException(e); }
		}

		try {
			runtime.addExternalModule("com.fenvivio.actionbarextras",
				(Class) Class.forName("com.fenvivio.actionbarextras.ActionbarextrasBootstrap"));
		}
		catch (Throwable e) {
			Log.e(TAG, "Failed to add external module: " + "com.fenvivio.actionbarextras.ActionbarextrasBootstrap");
			if (e instanceof RuntimeException) { throw (RuntimeException) e; } else { throw new RuntimeException(e); }
		}

		// The playservices id is registered twice: here as a native bootstrap and next as a
		// CommonJS source provider.
		try {
			runtime.addExternalModule("ti.playservices",
				(Class) Class.forName("ti.playservices.PlayServicesBootstrap"));
		}
		catch (Throwable e) {
			Log.e(TAG, "Failed to add external module: " + "ti.playservices.PlayServicesBootstrap");
			if (e instanceof RuntimeException) { throw (RuntimeException) e; } else { throw new RuntimeException(e); }
		}

		try {
			// Called statically on V8Runtime, not on the runtime instance built above.
			V8Runtime.addExternalCommonJsModule("ti.playservices",
				(Class) Class.forName("ti.playservices.CommonJsSourceProvider"));
		}
		catch (Throwable e) {
			Log.e(TAG, "Failed to add external CommonJS module: " + "ti.playservices.CommonJsSourceProvider");
			if (e instanceof RuntimeException) { throw (RuntimeException) e; } else { throw new RuntimeException(e); }
		}

		// Reached only when all six bootstraps and the provider registered, because any failure
		// above has already thrown, so init never starts with a partial set.
		KrollRuntime.init(this, runtime);
		// Runs after init and ahead of the module hooks below.
		postOnCreate();

		// Looks up a public onAppCreate(TiApplication) by reflection; invoke with a null receiver
		// works only for a static method, an instance method would throw NullPointerException, and
		// a missing one throws NoSuchMethodException, all caught below.
		try {
			Class<?> javaClass = Class.forName("bencoding.securely.SecurelyModule");
			Method method = javaClass.getMethod("onAppCreate", TiApplication.class);
			method.invoke(null, this);
		}
		catch (Throwable e) {
			Throwable t = e;
			Log.e(TAG, "Error invoking: " + "bencoding.securely.SecurelyModule" + "." + "onAppCreate" + "()");
			// invoke wraps whatever onAppCreate throws in InvocationTargetException; unwrapping
			// lets, for example, an IllegalStateException from the hook propagate as itself
			// instead of inside a RuntimeException around the wrapper.
			if (t instanceof InvocationTargetException && t.getCause() != null) { t = t.getCause(); }
			if (t instanceof RuntimeException) { throw (RuntimeException) t; } else { throw new RuntimeException(t); }
		}

		// Registers a descriptive entry only; no class is loaded by name here, so this call has no
		// try block.
		KrollModule.addCustomModuleInfo(new KrollModuleInfo(
			"Securely",
			"bencoding.securely",
			"e351d9c1-4169-49e3-bf51-0fb0daa9e77e",
			"3.1.2",
			"Security Plugin for Titanium Development",
			"Benjamin Bahrenburg (benCoding)",
			"See included license agreement",
			"Copyright (c) 2014 by Benjamin Bahrenburg"));

		// The map module gets a metadata entry but no onAppCreate hook call.
		KrollModule.addCustomModuleInfo(new KrollModuleInfo(
			"map",
			"ti.map",
			"f0d8fd44-86d2-4730-b67d-bd454577aeee",
			"4.3.1",
			"External version of Map module to support new Google Map v2 sdk",
			"Appcelerator",
			"Apache Public License v2",
			"Copyright (c) 2013-present by Axway, Inc."));

		// Same hook pattern for the image view module, followed by its metadata entry.
		try {
			Class<?> javaClass = Class.forName("av.imageview.ImageViewModule");
			Method method = javaClass.getMethod("onAppCreate", TiApplication.class);
			method.invoke(null, this);
		}
		catch (Throwable e) {
			Throwable t = e;
			Log.e(TAG, "Error invoking: " + "av.imageview.ImageViewModule" + "." + "onAppCreate" + "()");
			if (t instanceof InvocationTargetException && t.getCause() != null) { t = t.getCause(); }
			if (t instanceof RuntimeException) { throw (RuntimeException) t; } else { throw new RuntimeException(t); }
		}

		KrollModule.addCustomModuleInfo(new KrollModuleInfo(
			"av.imageview",
			"av.imageview",
			"ec658f35-69c8-45fa-8f7c-6354b4f761b4",
			"3.3.1",
			"av.imageview",
			"Andrea Vitale",
			"MIT",
			"Copyright (c) 2016-present by Andrea Vitale"));

		// Hook for the next module, with the same unwrap-and-rethrow handling.
		try {
			Class<?> javaClass = Class.forName("com.williamrijksen.onesignal.ComWilliamrijksenOnesignalModule");
			Method method = javaClass.getMethod("onAppCreate", TiApplication.class);
			method.invoke(null, this);
		}
		catch (Throwable e) {
			Throwable t = e;
			Log.e(TAG, "Error invoking: " + "com.williamrijksen.onesignal.ComWilliamrijksenOnesignalModule" + "." + "onAppCreate" + "()");
			if (t instanceof InvocationTargetException && t.getCause() != null) { t = t.getCause(); }
			if (t instanceof RuntimeException) { throw (RuntimeException) t; } else { throw new RuntimeException(t); }
		}

		KrollModule.addCustomModuleInfo(new KrollModuleInfo(
			"com.williamrijksen.onesignal",
			"com.williamrijksen.onesignal",
			"67065763-fd5e-4069-a877-6c7fd328f877",
			"2.1.0",
			"com.williamrijksen.onesignal",
			"William Rijksen",
			"Specify your license",
			"Copyright (c) 2018 by William Rijksen"));

		// Last hook call; the playservices module below gets none.
		try {
			Class<?> javaClass = Class.forName("com.fenvivio.actionbarextras.ActionbarextrasModule");
			Method method = javaClass.getMethod("onAppCreate", TiApplication.class);
			method.invoke(null, this);
		}
		catch (Throwable e) {
			Throwable t = e;
			Log.e(TAG, "Error invoking: " + "com.fenvivio.actionbarextras.ActionbarextrasModule" + "." + "onAppCreate" + "()");
			if (t instanceof InvocationTargetException && t.getCause() != null) { t = t.getCause(); }
			if (t instanceof RuntimeException) { throw (RuntimeException) t; } else { throw new RuntimeException(t); }
		}

		KrollModule.addCustomModuleInfo(new KrollModuleInfo(
			"actionbarextras",
			"com.fenvivio.actionbarextras",
			"84008311-4ed7-45ba-b2ea-a4cb5b5bb692",
			"2.0.1",
			"Allows to set extra properties on the ActionBar",
			"Ricardo Alcocer",
			"MIT License - http://alco.mit-license.org",
			"2013"));

		{ KrollModuleInfo moduleInfo = new KrollModuleInfo(
			"playservices",
			"ti.playservices",
			"32184149-411f-436b-92a8-c6ddb98a5fb6",
			"16.1.3",
			"Titanium Google Play Services module.",
			"",
			"Apache Public License v2",
			"Copyright (c) 2017-2019 by Axway Appcelerator");
		// Only the playservices entry is marked as a JS module, matching its CommonJS provider
		// registration earlier; the surrounding braces keep moduleInfo local to this block.
		moduleInfo.setIsJSModule(true);
		KrollModule.addCustomModuleInfo(moduleInfo); }

	}
	
	/**
	 * Empty override: calls from the root activity do nothing here, and the base implementation is
	 * not run.
	 */
	@Override
	public void verifyCustomModules(TiRootActivity rootActivity) {
	}
}
