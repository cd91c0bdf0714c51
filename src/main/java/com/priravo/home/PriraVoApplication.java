/*
 * Boots the Titanium app process. It sets the app metadata and an AssetCryptImpl asset handler,
 * registers six module bootstrap classes and one CommonJS source provider on a new V8 runtime, and
 * starts Kroll with that runtime. It then calls each listed module's static onAppCreate hook and
 * records descriptive info for every module. All classes are looked up by name at run time, so a
 * missing class or a failing hook is logged and rethrown, which ends onCreate at that step.
 */
package com.priravo.home;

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

public final class PriraVoApplication extends TiApplication
{
	/**
	 * Log tag used for every failure message written during onCreate.
	 */
	private static final String TAG = "PriraVoApplication";
	
	/**
	 * Each step either completes or throws, so any failure stops app start-up with the original or
	 * a wrapped exception.
	 */
	@Override
	public void onCreate()
	{
		super.onCreate();
		// appInfo is assigned before postAppInfo() is called, so that call runs with this app's
		// values in place.
		appInfo = new PriraVoAppInfo(this);
		postAppInfo();
		// Installs the asset handler before the runtime is created or started.
		KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
		// This single runtime collects every module registration below and is handed to
		// KrollRuntime.init only after all of them.
		final V8Runtime v8Runtime = new V8Runtime();
	    
		try {
			// Bootstrap classes are found by name, so a module missing from the build fails here
			// with ClassNotFoundException; the raw Class cast is needed because forName returns
			// Class<?>.
			v8Runtime.addExternalModule("bencoding.securely", (Class) Class.forName("bencoding.securely.SecurelyBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: " + "bencoding.securely.SecurelyBootstrap");
			// RuntimeExceptions are rethrown as they are, and anything else, Errors included, is
			// wrapped; e.g. a ClassNotFoundException for the securely bootstrap is logged, then
			// rethrown as new RuntimeException(cause).
			throw (t instanceof RuntimeException) ? (RuntimeException)t : new RuntimeException(t);
		}
	    
		try {
			v8Runtime.addExternalModule("ti.map", (Class) Class.forName("ti.map.MapBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: " + "ti.map.MapBootstrap");
			throw (t instanceof RuntimeException) ? (RuntimeException)t : new RuntimeException(t);
		}
	    
		try {
			v8Runtime.addExternalModule("av.imageview", (Class) Class.forName("av.imageview.ImageviewAndroidBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: " + "av.imageview.ImageviewAndroidBootstrap");
			throw (t instanceof RuntimeException) ? (RuntimeException)t : new RuntimeException(t);
		}
	    
		try {
			v8Runtime.addExternalModule("com.williamrijksen.onesignal", (Class) Class.forName("com.williamrijksen.onesignal.ComWilliamrijksenOnesignalBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: " + "com.williamrijksen.onesignal.ComWilliamrijksenOnesignalBootstrap");
			throw (t instanceof RuntimeException) ? (RuntimeException)t : new RuntimeException(t);
		}
	    
		try {
			v8Runtime.addExternalModule("com.fenvivio.actionbarextras", (Class) Class.forName("com.fenvivio.actionbarextras.ActionbarextrasBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: " + "com.fenvivio.actionbarextras.ActionbarextrasBootstrap");
			throw (t instanceof RuntimeException) ? (RuntimeException)t : new RuntimeException(t);
		}
	    
		try {
			v8Runtime.addExternalModule("ti.playservices", (Class) Class.forName("ti.playservices.PlayServicesBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: " + "ti.playservices.PlayServicesBootstrap");
			throw (t instanceof RuntimeException) ? (RuntimeException)t : new RuntimeException(t);
		}
	    
		try {
			// Unlike the calls above, this registration is static on V8Runtime and adds a CommonJS
			// source provider under the same id as the ti.playservices bootstrap.
			V8Runtime.addExternalCommonJsModule("ti.playservices", (Class) Class.forName("ti.playservices.CommonJsSourceProvider"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external CommonJS module: " + "ti.playservices.CommonJsSourceProvider");
			throw (t instanceof RuntimeException) ? (RuntimeException)t : new RuntimeException(t);
		}
		// Starts Kroll with all registrations in place; the onAppCreate hooks below run only after
		// this and postOnCreate().
		KrollRuntime.init(this, v8Runtime);
		postOnCreate();
		  
		try {
			Class<?> moduleClass = Class.forName("bencoding.securely.SecurelyModule");
			// The hook is looked up as a public method taking TiApplication and invoked with a
			// null target, so it must be static; a missing method raises NoSuchMethodException,
			// which is wrapped below.
			Method onAppCreateMethod = moduleClass.getMethod("onAppCreate", TiApplication.class);
			onAppCreateMethod.invoke(null, this);
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: " + "bencoding.securely.SecurelyModule" + "." + "onAppCreate" + "()");
			// invoke wraps whatever the hook throws in InvocationTargetException; unwrapping
			// means, e.g., an IllegalStateException from the hook is rethrown as that same
			// exception rather than wrapped twice.
			if ((t instanceof InvocationTargetException) && t.getCause() != null) {
				t = t.getCause();
			}
			throw (t instanceof RuntimeException) ? (RuntimeException)t : new RuntimeException(t);
		}
	    
		// Info for a module is added only after its hook has returned without throwing.
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("Securely", "bencoding.securely", "e351d9c1-4169-49e3-bf51-0fb0daa9e77e", "3.1.2", "Security Plugin for Titanium Development", "Benjamin Bahrenburg (benCoding)", "See included license agreement", "Copyright (c) 2014 by Benjamin Bahrenburg"));
	  
		// The map module is registered with the runtime above but gets no onAppCreate call here,
		// only this info record.
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("map", "ti.map", "f0d8fd44-86d2-4730-b67d-bd454577aeee", "4.3.1", "External version of Map module to support new Google Map v2 sdk", "Appcelerator", "Apache Public License v2", "Copyright (c) 2013-present by Axway, Inc."));
	  
		try {
			Class<?> moduleClass = Class.forName("av.imageview.ImageViewModule");
			Method onAppCreateMethod = moduleClass.getMethod("onAppCreate", TiApplication.class);
			onAppCreateMethod.invoke(null, this);
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: " + "av.imageview.ImageViewModule" + "." + "onAppCreate" + "()");
			if ((t instanceof InvocationTargetException) && t.getCause() != null) {
				t = t.getCause();
			}
			throw (t instanceof RuntimeException) ? (RuntimeException)t : new RuntimeException(t);
		}
	    
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("av.imageview", "av.imageview", "ec658f35-69c8-45fa-8f7c-6354b4f761b4", "3.3.1", "av.imageview", "Andrea Vitale", "MIT", "Copyright (c) 2016-present by Andrea Vitale"));
	  
		// Same lookup, invoke and unwrap pattern as above; a failure here stops start-up before
		// the remaining hooks and info records are added.
		try {
			Class<?> moduleClass = Class.forName("com.williamrijksen.onesignal.ComWilliamrijksenOnesignalModule");
			Method onAppCreateMethod = moduleClass.getMethod("onAppCreate", TiApplication.class);
			onAppCreateMethod.invoke(null, this);
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: " + "com.williamrijksen.onesignal.ComWilliamrijksenOnesignalModule" + "." + "onAppCreate" + "()");
			if ((t instanceof InvocationTargetException) && t.getCause() != null) {
				t = t.getCause();
			}
			throw (t instanceof RuntimeException) ? (RuntimeException)t : new RuntimeException(t);
		}
	    
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("com.williamrijksen.onesignal", "com.williamrijksen.onesignal", "67065763-fd5e-4069-a877-6c7fd328f877", "2.1.0", "com.williamrijksen.onesignal", "William Rijksen", "Specify your license", "Copyright (c) 2018 by William Rijksen"));
	  
		try {
			Class<?> moduleClass = Class.forName("com.fenvivio.actionbarextras.ActionbarextrasModule");
			Method onAppCreateMethod = moduleClass.getMethod("onAppCreate", TiApplication.class);
			onAppCreateMethod.invoke(null, this);
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: " + "com.fenvivio.actionbarextras.ActionbarextrasModule" + "." + "onAppCreate" + "()");
			if ((t instanceof InvocationTargetException) && t.getCause() != null) {
				t = t.getCause();
			}
			throw (t instanceof RuntimeException) ? (RuntimeException)t : new RuntimeException(t);
		}
	    
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("actionbarextras", "com.fenvivio.actionbarextras", "84008311-4ed7-45ba-b2ea-a4cb5b5bb692", "2.0.1", "Allows to set extra properties on the ActionBar", "Ricardo Alcocer", "MIT License - http://alco.mit-license.org", "2013"));
	  
		// Built as a local so it can be flagged as a JavaScript module before registration; this
		// module has no onAppCreate call.
		KrollModuleInfo moduleInfo = new KrollModuleInfo("playservices", "ti.playservices", "32184149-411f-436b-92a8-c6ddb98a5fb6", "16.1.3", "Titanium Google Play Services module.", "", "Apache Public License v2", "Copyright (c) 2017-2019 by Axway Appcelerator");
		moduleInfo.setIsJSModule(true);
		KrollModule.addCustomModuleInfo(moduleInfo);
	  
	}

	/**
	 * The body is empty, so no custom-module check runs for the root activity.
	 */
	@Override
	public void verifyCustomModules(TiRootActivity rootActivity)
	{
	}
}
