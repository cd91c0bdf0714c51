/*
 * Prepares the application process at creation. After TiApplication's own setup, it publishes this
 * app's metadata, installs an asset crypt handler, creates a V8 runtime, registers every native
 * module's bootstrap class plus the Play Services CommonJS provider, and starts KrollRuntime with
 * that runtime. It then calls the static onAppCreate hook on some modules and records
 * KrollModuleInfo metadata for all of them. Classes are resolved by name at run time, so a module
 * that is missing or throws is logged and rethrown as an unchecked exception, ending onCreate
 * early.
 */
package com.belterel.app;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

public final class BelteRelApplication extends TiApplication {
    private static final String TAG = "BelteRelApplication";

    @Override
    public void onCreate() {
        super.onCreate();

        // appInfo must hold this app's metadata before postAppInfo is called on the next line.
        appInfo = new BelteRelAppInfo(this);
        postAppInfo();
        
        // Set up ahead of creating and initializing the runtime, so it is already active once the
        // runtime starts.
        KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
        
		// Initialize the requested KrollRuntime implementation
		V8Runtime runtime = new V8Runtime();
		// Register all external modules to the runtime as modules
		try {
			// Binds the module id to a bootstrap class found by name. Any Throwable is caught,
			// Errors and ClassNotFoundException included, then logged with the class name and
			// rethrown, so startup stops at the first module that fails to register.
			runtime.addExternalModule("bencoding.securely", (Class) Class.forName("bencoding.securely.SecurelyBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: " + "bencoding.securely.SecurelyBootstrap");
			// A RuntimeException is rethrown as is; anything else is wrapped, since onCreate
			// cannot throw checked exceptions.
			throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}

		try {
			// The blocks run top to bottom, so a failure at any point means later modules are
			// never registered.
			runtime.addExternalModule("ti.map", (Class) Class.forName("ti.map.MapBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: " + "ti.map.MapBootstrap");
			throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}

		try {
			runtime.addExternalModule("av.imageview", (Class) Class.forName("av.imageview.ImageviewAndroidBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: " + "av.imageview.ImageviewAndroidBootstrap");
			throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}

		try {
			runtime.addExternalModule("com.williamrijksen.onesignal", (Class) Class.forName("com.williamrijksen.onesignal.ComWilliamrijksenOnesignalBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: " + "com.williamrijksen.onesignal.ComWilliamrijksenOnesignalBootstrap");
			throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}

		try {
			runtime.addExternalModule("com.fenvivio.actionbarextras", (Class) Class.forName("com.fenvivio.actionbarextras.ActionbarextrasBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: " + "com.fenvivio.actionbarextras.ActionbarextrasBootstrap");
			throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}

		try {
			runtime.addExternalModule("ti.playservices", (Class) Class.forName("ti.playservices.PlayServicesBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: " + "ti.playservices.PlayServicesBootstrap");
			throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}
		try {
			// Unlike the instance calls above, this is static: it attaches a CommonJS source
			// provider to the ti.playservices id registered just before.
			V8Runtime.addExternalCommonJsModule("ti.playservices", (Class) Class.forName("ti.playservices.CommonJsSourceProvider"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external CommonJS module: " + "ti.playservices.CommonJsSourceProvider");
			throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}

		// Comes after all registrations and before every onAppCreate hook below.
		KrollRuntime.init(this, runtime);
        
        //Custom Modules
        postOnCreate();
        
        	// Because the receiver is null, onAppCreate has to be public, static and take a
        	// TiApplication. An InvocationTargetException is replaced by its cause, so the
        	// module's own exception is the one that propagates.
        	try { Class.forName("bencoding.securely.SecurelyModule").getMethod("onAppCreate", TiApplication.class).invoke(null,this); } catch (Throwable t) { Log.e(TAG,"Error invoking: bencoding.securely.SecurelyModule."+"onAppCreate"+"()"); t = (t instanceof InvocationTargetException && t.getCause()!=null) ? t.getCause() : t;	throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t); }
		// This metadata is registered only if the hook above returned normally.
		KrollModuleInfo Securely = new KrollModuleInfo("Securely", "bencoding.securely", "e351d9c1-4169-49e3-bf51-0fb0daa9e77e", "3.1.2", "Security Plugin for Titanium Development", "Sam Sample (sampledev)", "See included license agreement", "Copyright (c) 2014 by Sam Sample");
		KrollModule.addCustomModuleInfo(Securely);

			// The map module has no onAppCreate call; only its metadata is added.
			KrollModuleInfo map = new KrollModuleInfo("map", "ti.map", "f0d8fd44-86d2-4730-b67d-bd454577aeee", "4.3.1", "External version of Map module to support new Google Map v2 sdk", "Appcelerator", "Apache Public License v2", "Copyright (c) 2013-present by Axway, Inc.");
			KrollModule.addCustomModuleInfo(map);

		try { Class.forName("av.imageview.ImageViewModule").getMethod("onAppCreate", TiApplication.class).invoke(null,this); } catch (Throwable t) { Log.e(TAG,"Error invoking: av.imageview.ImageViewModule."+"onAppCreate"+"()"); t = (t instanceof InvocationTargetException && t.getCause()!=null) ? t.getCause() : t;	throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t); }
		KrollModuleInfo av_imageview= new KrollModuleInfo("av.imageview", "av.imageview", "ec658f35-69c8-45fa-8f7c-6354b4f761b4", "3.3.1", "av.imageview", "Jordan Example", "MIT", "Copyright (c) 2016-present by Jordan Example");
		KrollModule.addCustomModuleInfo(av_imageview);

		try { Class.forName("com.williamrijksen.onesignal.ComWilliamrijksenOnesignalModule").getMethod("onAppCreate", TiApplication.class).invoke(null,this); } catch (Throwable t) { Log.e(TAG,"Error invoking: com.williamrijksen.onesignal.ComWilliamrijksenOnesignalModule."+"onAppCreate"+"()"); t = (t instanceof InvocationTargetException && t.getCause()!=null) ? t.getCause() : t;	throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t); }
		KrollModuleInfo ComWilliamrijksenOnesignal = new KrollModuleInfo("com.williamrijksen.onesignal", "com.williamrijksen.onesignal", "67065763-fd5e-4069-a877-6c7fd328f877", "2.1.0", "com.williamrijksen.onesignal", "Casey Placeholder", "Specify your license", "Copyright (c) 2018 by Casey Placeholder");
		KrollModule.addCustomModuleInfo(ComWilliamrijksenOnesignal);

		try { Class.forName("com.fenvivio.actionbarextras.ActionbarextrasModule").getMethod("onAppCreate", TiApplication.class).invoke(null,this); } catch (Throwable t) { Log.e(TAG,"Error invoking: com.fenvivio.actionbarextras.ActionbarextrasModule."+"onAppCreate"+"()"); t = (t instanceof InvocationTargetException && t.getCause()!=null) ? t.getCause() : t;	throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t); }
		KrollModuleInfo actionbarextras = new KrollModuleInfo("actionbarextras", "com.fenvivio.actionbarextras", "84008311-4ed7-45ba-b2ea-a4cb5b5bb692", "2.0.1", "Allows to set extra properties on the ActionBar", "Morgan Demo", "MIT License - http://license-author.example", "2013");
		KrollModule.addCustomModuleInfo(actionbarextras);

		KrollModuleInfo playservices = new KrollModuleInfo("playservices", "ti.playservices", "32184149-411f-436b-92a8-c6ddb98a5fb6", "16.1.3", "Titanium Google Play Services module.", "", "Apache Public License v2", "Copyright (c) 2017-2019 by Axway Appcelerator");
		// Marked as a JavaScript module, consistent with the CommonJS provider registered for
		// ti.playservices before the runtime started.
		playservices.setIsJSModule(true);
		KrollModule.addCustomModuleInfo(playservices);
    }

    /**
     * With an empty body overriding the inherited method, this call does nothing for this
     * application.
     */
    @Override
    public void verifyCustomModules(TiRootActivity rootActivity) {
    }
}
