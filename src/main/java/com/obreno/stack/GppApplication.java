/*
 * Boots the Titanium app process. After the base onCreate, it installs the fixed app info and
 * asset decryption, registers native module bootstraps and one CommonJS provider on a new V8
 * runtime, and hands that runtime to KrollRuntime.init. Only then does it call each module's
 * static onAppCreate hook by reflection and record the module's metadata with KrollModule. The
 * order matters because modules are added to the runtime before init receives it. Every lookup or
 * hook failure is logged and rethrown unchecked, so a missing or failing module stops app startup
 * instead of being skipped.
 */
package com.obreno.stack;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

public final class GppApplication extends TiApplication 
{
	private static final String TAG = "GppApplication";

	@Override
	public void onCreate()
	{
		// The base TiApplication setup runs first, before this method replaces appInfo and
		// installs the runtime.
		super.onCreate();
		// AppInfo
		appInfo = new GppAppInfo(this);
		// Called only after appInfo has been set to this app's GppAppInfo, so it reports these
		// constants.
		postAppInfo();
		// asset crypt
		KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
		

		// register external module bootstraps and CommonJS modules
		V8Runtime runtime = new V8Runtime();

		// Each bootstrap is found by name at run time, not by import, so it only has to be present
		// on the classpath. A missing class raises ClassNotFoundException, which is checked and
		// therefore wrapped in a RuntimeException. A RuntimeException from addExternalModule
		// passes through unchanged.
		try {
		    Class clazz = Class.forName("bencoding.securely.SecurelyBootstrap");
		    runtime.addExternalModule("bencoding.securely", clazz);
		} catch (Throwable t) {
		    Log.e(TAG, "Failed to add external module: " + "bencoding.securely.SecurelyBootstrap");
		    // Anything that is not already a RuntimeException, including checked exceptions and
		    // Errors, is wrapped; for example, ClassNotFoundException becomes new
		    // RuntimeException(cause), which aborts onCreate.
		    throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
		}
		try {
		    Class clazz = Class.forName("ti.map.MapBootstrap");
		    runtime.addExternalModule("ti.map", clazz);
		} catch (Throwable t) {
		    Log.e(TAG, "Failed to add external module: " + "ti.map.MapBootstrap");
		    throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
		}
		try {
		    Class clazz = Class.forName("av.imageview.ImageviewAndroidBootstrap");
		    runtime.addExternalModule("av.imageview", clazz);
		} catch (Throwable t) {
		    Log.e(TAG, "Failed to add external module: " + "av.imageview.ImageviewAndroidBootstrap");
		    throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
		}
		try {
		    Class clazz = Class.forName("com.williamrijksen.onesignal.ComWilliamrijksenOnesignalBootstrap");
		    runtime.addExternalModule("com.williamrijksen.onesignal", clazz);
		} catch (Throwable t) {
		    Log.e(TAG, "Failed to add external module: " + "com.williamrijksen.onesignal.ComWilliamrijksenOnesignalBootstrap");
		    throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
		}
		try {
		    Class clazz = Class.forName("com.fenvivio.actionbarextras.ActionbarextrasBootstrap");
		    runtime.addExternalModule("com.fenvivio.actionbarextras", clazz);
		} catch (Throwable t) {
		    Log.e(TAG, "Failed to add external module: " + "com.fenvivio.actionbarextras.ActionbarextrasBootstrap");
		    throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
		}
		try {
		    Class clazz = Class.forName("ti.playservices.PlayServicesBootstrap");
		    runtime.addExternalModule("ti.playservices", clazz);
		} catch (Throwable t) {
		    Log.e(TAG, "Failed to add external module: " + "ti.playservices.PlayServicesBootstrap");
		    throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
		}
		// Unlike the instance calls above, this is a static V8Runtime method. It registers a
		// JavaScript source provider under the same id whose bootstrap was added just before.
		try {
		    Class clazz = Class.forName("ti.playservices.CommonJsSourceProvider");
		    V8Runtime.addExternalCommonJsModule("ti.playservices", clazz);
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external CommonJS module: " + "ti.playservices.CommonJsSourceProvider");
		    throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
		}

		// initialize the runtime
		KrollRuntime.init(this, runtime);
		// The onAppCreate hooks below run only after KrollRuntime.init and postOnCreate, so every
		// module finds the runtime already initialized.
		postOnCreate();
		// invoke onAppCreate on external modules


		try {
			// Looks up a public static onAppCreate(TiApplication) on the module class and invokes
			// it with a null receiver, as static methods need none. A missing class or method
			// throws a checked reflection exception, which is wrapped.
			Class.forName("bencoding.securely.SecurelyModule")
				.getMethod("onAppCreate", TiApplication.class)
				.invoke(null, this);
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: " + "bencoding.securely.SecurelyModule" + "." + "onAppCreate" + "()");
			
			// Method.invoke wraps whatever the hook throws in InvocationTargetException, so the
			// cause is unwrapped first. For example, an IllegalStateException thrown inside
			// onAppCreate is rethrown as itself rather than as
			// RuntimeException(InvocationTargetException).
			if (t instanceof InvocationTargetException && t.getCause() != null) {
				t = t.getCause();
			}
			
			throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
		}

	    // Records the metadata for the bencoding.securely module with KrollModule once its
	    // onAppCreate hook has returned.
	    KrollModule.addCustomModuleInfo(new KrollModuleInfo( "Securely", "bencoding.securely", 
	    		"e351d9c1-4169-49e3-bf51-0fb0daa9e77e", 
	    		"3.1.2",
	    		"Security Plugin for Titanium Development",
	    		"Jordan Example (jexample)",
	    		"See included license agreement",
	    		"Copyright (c) 2014 by Jordan Example"
	    		));



	    // The ti.map module gets a bootstrap and metadata but no onAppCreate call, unlike the
	    // modules on either side.
	    KrollModule.addCustomModuleInfo(new KrollModuleInfo( "map", "ti.map", 
	    		"f0d8fd44-86d2-4730-b67d-bd454577aeee", 
	    		"4.3.1",
	    		"External version of Map module to support new Google Map v2 sdk",
	    		"Appcelerator",
	    		"Apache Public License v2",
	    		"Copyright (c) 2013-present by Axway, Inc."
	    		));

		try {
			Class.forName("av.imageview.ImageViewModule")
				.getMethod("onAppCreate", TiApplication.class)
				.invoke(null, this);
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: " + "av.imageview.ImageViewModule" + "." + "onAppCreate" + "()");
			
			if (t instanceof InvocationTargetException && t.getCause() != null) {
				t = t.getCause();
			}
			
			throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
		}

	    KrollModule.addCustomModuleInfo(new KrollModuleInfo( "av.imageview", "av.imageview", 
	    		"ec658f35-69c8-45fa-8f7c-6354b4f761b4", 
	    		"3.3.1",
	    		"av.imageview",
	    		"Alex Sample",
	    		"MIT",
	    		"Copyright (c) 2016-present by Alex Sample"
	    		));

		try {
			Class.forName("com.williamrijksen.onesignal.ComWilliamrijksenOnesignalModule")
				.getMethod("onAppCreate", TiApplication.class)
				.invoke(null, this);
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: " + "com.williamrijksen.onesignal.ComWilliamrijksenOnesignalModule" + "." + "onAppCreate" + "()");
			
			if (t instanceof InvocationTargetException && t.getCause() != null) {
				t = t.getCause();
			}
			
			throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
		}

	    KrollModule.addCustomModuleInfo(new KrollModuleInfo( "com.williamrijksen.onesignal", "com.williamrijksen.onesignal", 
	    		"67065763-fd5e-4069-a877-6c7fd328f877", 
	    		"2.1.0",
	    		"com.williamrijksen.onesignal",
	    		"Sam Placeholder",
	    		"Specify your license",
	    		"Copyright (c) 2018 by Sam Placeholder"
	    		));

		try {
			Class.forName("com.fenvivio.actionbarextras.ActionbarextrasModule")
				.getMethod("onAppCreate", TiApplication.class)
				.invoke(null, this);
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: " + "com.fenvivio.actionbarextras.ActionbarextrasModule" + "." + "onAppCreate" + "()");
			
			if (t instanceof InvocationTargetException && t.getCause() != null) {
				t = t.getCause();
			}
			
			throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
		}

	    KrollModule.addCustomModuleInfo(new KrollModuleInfo( "actionbarextras", "com.fenvivio.actionbarextras", 
	    		"84008311-4ed7-45ba-b2ea-a4cb5b5bb692", 
	    		"2.0.1",
	    		"Allows to set extra properties on the ActionBar",
	    		"Chris Demo",
	    		"MIT License - http://license.example",
	    		"2013"
	    		));


	    // Built in a local variable so it can be flagged as a JavaScript module before
	    // registration; ti.playservices is the id that also received a CommonJS provider above.
	    KrollModuleInfo playservices = new KrollModuleInfo( "playservices", "ti.playservices", 
	    		"32184149-411f-436b-92a8-c6ddb98a5fb6", 
	    		"16.1.3",
	    		"Titanium Google Play Services module.",
	    		"",
	    		"Apache Public License v2",
	    		"Copyright (c) 2017-2019 by Axway Appcelerator"
	    		);
	    playservices.setIsJSModule(true);
	    KrollModule.addCustomModuleInfo(playservices);
	}
	
	/**
	 * Empty override, so the root activity's call into this method performs no module check for
	 * this app.
	 */
	@Override
	public void verifyCustomModules(TiRootActivity rootActivity) {
	}
}
