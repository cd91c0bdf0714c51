/*
 * Starts the app's Titanium runtime in a fixed order: base setup, then app metadata, then an asset
 * crypt hook, then a V8 runtime whose native modules are registered by class name before
 * KrollRuntime.init starts it. After postOnCreate, selected modules have their static onAppCreate
 * hook called through reflection, and each module's metadata record is added through
 * KrollModule.addCustomModuleInfo. Each reflective step fails hard: the error is logged under TAG
 * and rethrown as a RuntimeException, so onCreate stops and no later module is set up.
 */
package com.pritato.stack;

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

public final class PritaToApplication extends TiApplication 
{

	private static final String TAG = "PritaToApplication";
	
	
	public void onCreate() 
	{
		super.onCreate();
		// Assigned before postAppInfo so the base class already holds this app's metadata when
		// that hook runs.
		appInfo = new PritaToAppInfo(this);
		
		postAppInfo();
		// The crypt hook is set before the runtime is created and initialized, so it is in place
		// ahead of any runtime startup.
		KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());

		// Modules are attached to this instance before KrollRuntime.init receives it, so every
		// registration comes ahead of runtime startup.
		V8Runtime runtime = new V8Runtime();
		
		 /* Module bencoding.securely */
		try
		{
			// The class is loaded by name rather than referenced directly, so this class compiles
			// without the module on its class path; a missing class throws ClassNotFoundException
			// here.
			Class bootstrapClass = Class.forName("bencoding.securely.SecurelyBootstrap");
			runtime.addExternalModule("bencoding.securely", bootstrapClass);
		} catch(Throwable t)
		{
			Log.e(TAG, "Failed to add external module: " + "bencoding.securely.SecurelyBootstrap");
			// RuntimeExceptions pass through unchanged, while checked exceptions and Errors are
			// wrapped. Example: a NoClassDefFoundError raised while loading is an Error, so it
			// becomes new RuntimeException(cause) and aborts onCreate before later modules
			// register.
			throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
		}
		
		/* Module ti.map */
		try
		{
			// This block uses the same load, register or fail pattern, and the id passed to
			// addExternalModule matches the bootstrap's package name.
			Class bootstrapClass = Class.forName("ti.map.MapBootstrap");
			runtime.addExternalModule("ti.map", bootstrapClass);
		} catch(Throwable t)
		{
			Log.e(TAG, "Failed to add external module: " + "ti.map.MapBootstrap");
			throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
		}
		
		/* Module av.imageview */
		try
		{
			Class bootstrapClass = Class.forName("av.imageview.ImageviewAndroidBootstrap");
			runtime.addExternalModule("av.imageview", bootstrapClass);
		} catch(Throwable t)
		{
			Log.e(TAG, "Failed to add external module: " + "av.imageview.ImageviewAndroidBootstrap");
			throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
		}
		
		/* Module com.williamrijksen.onesignal */
		try
		{
			Class bootstrapClass = Class.forName("com.williamrijksen.onesignal.ComWilliamrijksenOnesignalBootstrap");
			runtime.addExternalModule("com.williamrijksen.onesignal", bootstrapClass);
		} catch(Throwable t)
		{
			Log.e(TAG, "Failed to add external module: " + "com.williamrijksen.onesignal.ComWilliamrijksenOnesignalBootstrap");
			throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
		}
		
		/* Module com.fenvivio.actionbarextras */
		try
		{
			Class bootstrapClass = Class.forName("com.fenvivio.actionbarextras.ActionbarextrasBootstrap");
			runtime.addExternalModule("com.fenvivio.actionbarextras", bootstrapClass);
		} catch(Throwable t)
		{
			Log.e(TAG, "Failed to add external module: " + "com.fenvivio.actionbarextras.ActionbarextrasBootstrap");
			throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
		}
		
		 /* Module ti.playservices */
		try
		{
			// ti.playservices is registered twice: once here as a native bootstrap and again below
			// as a CommonJS source provider.
			Class bootstrapClass = Class.forName("ti.playservices.PlayServicesBootstrap");
			runtime.addExternalModule("ti.playservices", bootstrapClass);
		} catch(Throwable t)
		{
			Log.e(TAG, "Failed to add external module: " + "ti.playservices.PlayServicesBootstrap");
			throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
		}
		
		 /* Module ti.playservices */
		try
		{
			Class sourceProviderClass = Class.forName("ti.playservices.CommonJsSourceProvider");
			// This is a static call on V8Runtime rather than on the runtime instance, but like the
			// others it runs before init.
			V8Runtime.addExternalCommonJsModule("ti.playservices", sourceProviderClass);
		} catch(Throwable t)
		{
			Log.e(TAG, "Failed to add external CommonJS module: " + "ti.playservices.CommonJsSourceProvider");
			throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
		}
		
		// Starts the runtime with every module registered above, so this call must follow all the
		// addExternalModule calls.
		KrollRuntime.init(this, runtime);
		// The module hooks below run only after both the runtime init and postOnCreate have
		// completed.
		postOnCreate();
		
		// bencoding.securely Module 
		try {
			Class<?> moduleClass = Class.forName("bencoding.securely.SecurelyModule");
			// getMethod finds only a public onAppCreate that takes a TiApplication; if none exists
			// it throws NoSuchMethodException, which is wrapped below.
			Method onAppCreateMethod = moduleClass.getMethod("onAppCreate", TiApplication.class);
			// The null receiver requires onAppCreate to be static; for an instance method, invoke
			// throws NullPointerException.
			onAppCreateMethod.invoke(null, this);
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: " + "bencoding.securely.SecurelyModule" + "." + "onAppCreate" + "()");
			if (t instanceof InvocationTargetException &&
				t.getCause() != null) {
				// invoke wraps whatever onAppCreate throws in an InvocationTargetException, so
				// unwrapping rethrows the module's own exception. Example: an
				// IllegalArgumentException thrown by the hook surfaces as itself instead of being
				// wrapped twice.
				t = t.getCause();
			}
			throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
		}
		
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("Securely", "bencoding.securely", "e351d9c1-4169-49e3-bf51-0fb0daa9e77e", "3.1.2", "Security Plugin for Titanium Development", "Author One (authorone)", "See included license agreement", "Copyright (c) 2014 by Author One"));
		
		// This record is registered with no load check, and no onAppCreate is invoked for ti.map.
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("map", "ti.map", "f0d8fd44-86d2-4730-b67d-bd454577aeee", "4.3.1", "External version of Map module to support new Google Map v2 sdk", "Appcelerator", "Apache Public License v2", "Copyright (c) 2013-present by Axway, Inc."));
		
		// av.imageview Module 
		try {
			// This block follows the same hook pattern, and a failure here stops onCreate before
			// the remaining hooks and info records.
			Class<?> moduleClass = Class.forName("av.imageview.ImageViewModule");
			Method onAppCreateMethod = moduleClass.getMethod("onAppCreate", TiApplication.class);
			onAppCreateMethod.invoke(null, this);
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: " + "av.imageview.ImageViewModule" + "." + "onAppCreate" + "()");
			if (t instanceof InvocationTargetException &&
				t.getCause() != null) {
				t = t.getCause();
			}
			throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
		}
		
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("av.imageview", "av.imageview", "ec658f35-69c8-45fa-8f7c-6354b4f761b4", "3.3.1", "av.imageview", "Author Two", "MIT", "Copyright (c) 2016-present by Author Two"));
		
		// com.williamrijksen.onesignal Module 
		try {
			Class<?> moduleClass = Class.forName("com.williamrijksen.onesignal.ComWilliamrijksenOnesignalModule");
			Method onAppCreateMethod = moduleClass.getMethod("onAppCreate", TiApplication.class);
			onAppCreateMethod.invoke(null, this);
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: " + "com.williamrijksen.onesignal.ComWilliamrijksenOnesignalModule" + "." + "onAppCreate" + "()");
			if (t instanceof InvocationTargetException &&
				t.getCause() != null) {
				t = t.getCause();
			}
			throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
		}
		
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("com.williamrijksen.onesignal", "com.williamrijksen.onesignal", "67065763-fd5e-4069-a877-6c7fd328f877", "2.1.0", "com.williamrijksen.onesignal", "Author Three", "Specify your license", "Copyright (c) 2018 by Author Three"));
		
		// com.fenvivio.actionbarextras Module 
		try {
			Class<?> moduleClass = Class.forName("com.fenvivio.actionbarextras.ActionbarextrasModule");
			Method onAppCreateMethod = moduleClass.getMethod("onAppCreate", TiApplication.class);
			onAppCreateMethod.invoke(null, this);
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: " + "com.fenvivio.actionbarextras.ActionbarextrasModule" + "." + "onAppCreate" + "()");
			if (t instanceof InvocationTargetException &&
				t.getCause() != null) {
				t = t.getCause();
			}
			throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
		}
		
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("actionbarextras", "com.fenvivio.actionbarextras", "84008311-4ed7-45ba-b2ea-a4cb5b5bb692", "2.0.1", "Allows to set extra properties on the ActionBar", "Author Four", "MIT License - http://authorfour.example", "2013"));
		
		KrollModuleInfo info = new KrollModuleInfo("playservices", "ti.playservices", "32184149-411f-436b-92a8-c6ddb98a5fb6", "16.1.3", "Titanium Google Play Services module.", "", "Apache Public License v2", "Copyright (c) 2017-2019 by Axway Appcelerator");
		// Marks the ti.playservices record as a JS module, in line with its CommonJS registration
		// above; no other record here is flagged this way.
		info.setIsJSModule(true);
		KrollModule.addCustomModuleInfo(info);
		
	}

	/**
	 * Leaves rootActivity untouched, so no module verification runs for this application.
	 */
	public void verifyCustomModules(TiRootActivity rootActivity) 
	{
	}
}
