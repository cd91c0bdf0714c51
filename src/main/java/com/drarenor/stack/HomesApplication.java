/*
 * Starts the Titanium application in a fixed sequence. It installs the app-info object and asset
 * decryptor, registers each native module's bootstrap class with a new V8 runtime, and initialises
 * the Kroll runtime with it. It then runs several modules' static onAppCreate hooks and records
 * each module's metadata. Any failure to load a class or run a hook is logged and rethrown as a
 * RuntimeException, so it propagates out of onCreate instead of leaving a module half set up.
 */
package com.drarenor.stack;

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

public final class HomesApplication extends TiApplication
{
	private static final String TAG = "HomesApplication";

	@Override
	public void onCreate() {
		// The base TiApplication setup runs first, before any inherited field below is assigned.
		super.onCreate();

		// appInfo is an inherited field; it is assigned before postAppInfo() so that call sees
		// this app's identity values.
		appInfo = new HomesAppInfo(this);
		postAppInfo();
		// The asset decryptor is installed before the runtime is created and initialised.
		KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());

		// One runtime instance collects every external module; each block below resolves a
		// bootstrap class by name and adds it under its module id.
		V8Runtime v8Runtime = new V8Runtime();
		try {
			v8Runtime.addExternalModule("bencoding.securely",
				(Class) Class.forName("bencoding.securely.SecurelyBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: "+ "bencoding.securely.SecurelyBootstrap");
			// Rethrow rule shared by every block: a RuntimeException propagates unchanged, while
			// anything else, such as a ClassNotFoundException when the named class is not on the
			// classpath, is wrapped in a new RuntimeException with the original as its cause.
			throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}
		try {
			v8Runtime.addExternalModule("ti.map",
				(Class) Class.forName("ti.map.MapBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: "+ "ti.map.MapBootstrap");
			throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}
		try {
			v8Runtime.addExternalModule("av.imageview",
				(Class) Class.forName("av.imageview.ImageviewAndroidBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: "+ "av.imageview.ImageviewAndroidBootstrap");
			throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}
		try {
			v8Runtime.addExternalModule("com.williamrijksen.onesignal",
				(Class) Class.forName("com.williamrijksen.onesignal.ComWilliamrijksenOnesignalBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: "+ "com.williamrijksen.onesignal.ComWilliamrijksenOnesignalBootstrap");
			throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}
		try {
			v8Runtime.addExternalModule("com.fenvivio.actionbarextras",
				(Class) Class.forName("com.fenvivio.actionbarextras.ActionbarextrasBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: "+ "com.fenvivio.actionbarextras.ActionbarextrasBootstrap");
			throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}
		try {
			v8Runtime.addExternalModule("ti.playservices",
				(Class) Class.forName("ti.playservices.PlayServicesBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: "+ "ti.playservices.PlayServicesBootstrap");
			throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}
		try {
			// Unlike the calls above, this is a static call on V8Runtime; it registers a CommonJS
			// source provider under the same id as the playservices bootstrap.
			V8Runtime.addExternalCommonJsModule("ti.playservices",
				(Class) Class.forName("ti.playservices.CommonJsSourceProvider"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external CommonJS module: "+ "ti.playservices.CommonJsSourceProvider");
			throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}
		// Starts the Kroll runtime with the V8 instance that now holds all six bootstrap
		// registrations.
		KrollRuntime.init(this, v8Runtime);

		// Runs after the runtime is initialised and before any module's onAppCreate hook below.
		postOnCreate();

		try {
			Class<?> clazz = Class.forName("bencoding.securely.SecurelyModule");
			Method method = clazz.getMethod("onAppCreate", TiApplication.class);
			// The hook is static, so invoke receives null as its target; the application is the
			// single argument.
			method.invoke(null, this);
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: "+ "bencoding.securely.SecurelyModule" +"."+ "onAppCreate" +"()");
			// Method.invoke wraps an exception thrown inside the hook in
			// InvocationTargetException; unwrapping it lets the hook's own exception surface, so
			// an IllegalStateException from the hook is rethrown as is rather than wrapped twice.
			if (t instanceof InvocationTargetException && t.getCause() != null) {
				t = t.getCause();
			}
			throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}
		// Each module's metadata is recorded only after its hook, where there is one, has returned
		// without throwing.
		KrollModule.addCustomModuleInfo(new KrollModuleInfo(
			"Securely", "bencoding.securely", "e351d9c1-4169-49e3-bf51-0fb0daa9e77e", "3.1.2", "Security Plugin for Titanium Development", "Benjamin Bahrenburg (benCoding)", "See included license agreement", "Copyright (c) 2014 by Benjamin Bahrenburg"));
		// The map module has no hook call here, so its metadata is recorded directly.
		KrollModule.addCustomModuleInfo(new KrollModuleInfo(
			"map", "ti.map", "f0d8fd44-86d2-4730-b67d-bd454577aeee", "4.3.1", "External version of Map module to support new Google Map v2 sdk", "Appcelerator", "Apache Public License v2", "Copyright (c) 2013-present by Axway, Inc."));
		try {
			Class<?> clazz = Class.forName("av.imageview.ImageViewModule");
			Method method = clazz.getMethod("onAppCreate", TiApplication.class);
			method.invoke(null, this);
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: "+ "av.imageview.ImageViewModule" +"."+ "onAppCreate" +"()");
			if (t instanceof InvocationTargetException && t.getCause() != null) {
				t = t.getCause();
			}
			throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}
		KrollModule.addCustomModuleInfo(new KrollModuleInfo(
			"av.imageview", "av.imageview", "ec658f35-69c8-45fa-8f7c-6354b4f761b4", "3.3.1", "av.imageview", "Andrea Vitale", "MIT", "Copyright (c) 2016-present by Andrea Vitale"));
		try {
			Class<?> clazz = Class.forName("com.williamrijksen.onesignal.ComWilliamrijksenOnesignalModule");
			Method method = clazz.getMethod("onAppCreate", TiApplication.class);
			method.invoke(null, this);
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: "+ "com.williamrijksen.onesignal.ComWilliamrijksenOnesignalModule" +"."+ "onAppCreate" +"()");
			if (t instanceof InvocationTargetException && t.getCause() != null) {
				t = t.getCause();
			}
			throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}
		KrollModule.addCustomModuleInfo(new KrollModuleInfo(
			"com.williamrijksen.onesignal", "com.williamrijksen.onesignal", "67065763-fd5e-4069-a877-6c7fd328f877", "2.1.0", "com.williamrijksen.onesignal", "William Rijksen", "Specify your license", "Copyright (c) 2018 by William Rijksen"));
		try {
			Class<?> clazz = Class.forName("com.fenvivio.actionbarextras.ActionbarextrasModule");
			Method method = clazz.getMethod("onAppCreate", TiApplication.class);
			method.invoke(null, this);
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: "+ "com.fenvivio.actionbarextras.ActionbarextrasModule" +"."+ "onAppCreate" +"()");
			if (t instanceof InvocationTargetException && t.getCause() != null) {
				t = t.getCause();
			}
			throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}
		KrollModule.addCustomModuleInfo(new KrollModuleInfo(
			"actionbarextras", "com.fenvivio.actionbarextras", "84008311-4ed7-45ba-b2ea-a4cb5b5bb692", "2.0.1", "Allows to set extra properties on the ActionBar", "Ricardo Alcocer", "MIT License - http://alco.mit-license.org", "2013"));
		// The playservices entry is built in a local variable because it must be flagged as a
		// JavaScript module before being added.
		KrollModuleInfo moduleInfo = new KrollModuleInfo("playservices", "ti.playservices", "32184149-411f-436b-92a8-c6ddb98a5fb6", "16.1.3", "Titanium Google Play Services module.", "", "Apache Public License v2", "Copyright (c) 2017-2019 by Axway Appcelerator");
		moduleInfo.setIsJSModule(true);
		KrollModule.addCustomModuleInfo(moduleInfo);
	}

	/**
	 * Empty override: calling it with the root activity does nothing.
	 */
	@Override
	public void verifyCustomModules(TiRootActivity rootActivity) {
	}
}
