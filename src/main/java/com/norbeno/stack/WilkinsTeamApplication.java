/*
 * Starts the Titanium process for this app inside onCreate. It sets constant app info and an asset
 * decryptor, adds every native module bootstrap plus one CommonJS provider to a new V8 runtime,
 * and initialises KrollRuntime with it. Only then does it run each module's static onAppCreate
 * hook through reflection and register module descriptions. A failure to load or run any module is
 * logged and rethrown, halting start-up at that module rather than continuing without it.
 */
package com.norbeno.stack;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

public final class WilkinsTeamApplication
        extends TiApplication {
    private static final String TAG = "WilkinsTeamApplication";

    public WilkinsTeamApplication() {
    }

    public void onCreate() {
        super.onCreate();

        // Set ahead of postAppInfo() so that inherited call finds the metadata object already
        // assigned.
        appInfo = new WilkinsTeamAppInfo(this);
        postAppInfo();

        // Installed while no runtime exists yet, so the asset crypt is in place before
        // KrollRuntime.init below.
        KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());

        // Bootstraps are added to this runtime before it is started; KrollRuntime.init later
        // receives it with all of them registered.
        V8Runtime runtime = new V8Runtime();
        try {
            // The bootstrap class is looked up by name at run time, and the raw Class cast lets
            // the wildcard type reach addExternalModule; an absent class throws
            // ClassNotFoundException.
            runtime.addExternalModule("bencoding.securely", (Class) Class.forName("bencoding.securely.SecurelyBootstrap"));
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: " + "bencoding.securely.SecurelyBootstrap");
            // RuntimeExceptions pass through as they are, while checked exceptions and errors such
            // as NoClassDefFoundError are wrapped; every registration below uses this same
            // pattern.
            throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
        }
        try {
            runtime.addExternalModule("ti.map", (Class) Class.forName("ti.map.MapBootstrap"));
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: " + "ti.map.MapBootstrap");
            throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
        }
        try {
            runtime.addExternalModule("av.imageview", (Class) Class.forName("av.imageview.ImageviewAndroidBootstrap"));
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: " + "av.imageview.ImageviewAndroidBootstrap");
            throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
        }
        try {
            runtime.addExternalModule("com.williamrijksen.onesignal", (Class) Class.forName("com.williamrijksen.onesignal.ComWilliamrijksenOnesignalBootstrap"));
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: " + "com.williamrijksen.onesignal.ComWilliamrijksenOnesignalBootstrap");
            throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
        }
        try {
            runtime.addExternalModule("com.fenvivio.actionbarextras", (Class) Class.forName("com.fenvivio.actionbarextras.ActionbarextrasBootstrap"));
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: " + "com.fenvivio.actionbarextras.ActionbarextrasBootstrap");
            throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
        }
        try {
            runtime.addExternalModule("ti.playservices", (Class) Class.forName("ti.playservices.PlayServicesBootstrap"));
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: " + "ti.playservices.PlayServicesBootstrap");
            throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
        }
        try {
            // ti.playservices appears twice: as a native bootstrap above and here as a CommonJS
            // source provider, registered through the static V8Runtime method.
            V8Runtime.addExternalCommonJsModule("ti.playservices", (Class) Class.forName("ti.playservices.CommonJsSourceProvider"));
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external CommonJS module: " + "ti.playservices.CommonJsSourceProvider");
            throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
        }
        // Comes before the onAppCreate hooks, so every hook runs against an initialised runtime.
        KrollRuntime.init(this, runtime);
        postOnCreate();

        try {
            Class<?> clazz = Class.forName("bencoding.securely.SecurelyModule");
            // Only a public onAppCreate with a single TiApplication parameter matches;
            // invoke(null, this) calls it statically, and NoSuchMethodException lands in the catch
            // if it is absent.
            clazz.getMethod("onAppCreate", TiApplication.class).invoke(null, this);
        } catch (Throwable t) {
            Log.e(TAG, "Error invoking: " + "bencoding.securely.SecurelyModule" + "." + "onAppCreate" + "()");
            // invoke wraps hook failures in InvocationTargetException, so the cause is taken out:
            // an IllegalArgumentException from the hook is rethrown as itself, whereas a checked
            // exception is wrapped in a RuntimeException.
            t = t instanceof InvocationTargetException && t.getCause() != null ? t.getCause(): t;
            throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
        }
        // The map module is only described here; it has no onAppCreate call.
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("Securely", "bencoding.securely", "e351d9c1-4169-49e3-bf51-0fb0daa9e77e", "3.1.2", "Security Plugin for Titanium Development", "Jordan Avery", "See included license agreement", "Copyright (c) 2014 by Jordan Avery"));
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("map", "ti.map", "f0d8fd44-86d2-4730-b67d-bd454577aeee", "4.3.1", "External version of Map module to support new Google Map v2 sdk", "Appcelerator", "Apache Public License v2", "Copyright (c) 2013-present by Axway, Inc."));
        try {
            Class<?> clazz = Class.forName("av.imageview.ImageViewModule");
            clazz.getMethod("onAppCreate", TiApplication.class).invoke(null, this);
        } catch (Throwable t) {
            Log.e(TAG, "Error invoking: " + "av.imageview.ImageViewModule" + "." + "onAppCreate" + "()");
            t = t instanceof InvocationTargetException && t.getCause() != null ? t.getCause(): t;
            throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
        }
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("av.imageview", "av.imageview", "ec658f35-69c8-45fa-8f7c-6354b4f761b4", "3.3.1", "av.imageview", "Riley Parker", "MIT", "Copyright (c) 2016-present by Riley Parker"));
        try {
            Class<?> clazz = Class.forName("com.williamrijksen.onesignal.ComWilliamrijksenOnesignalModule");
            clazz.getMethod("onAppCreate", TiApplication.class).invoke(null, this);
        } catch (Throwable t) {
            Log.e(TAG, "Error invoking: " + "com.williamrijksen.onesignal.ComWilliamrijksenOnesignalModule" + "." + "onAppCreate" + "()");
            t = t instanceof InvocationTargetException && t.getCause() != null ? t.getCause(): t;
            throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
        }
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("com.williamrijksen.onesignal", "com.williamrijksen.onesignal", "67065763-fd5e-4069-a877-6c7fd328f877", "2.1.0", "com.williamrijksen.onesignal", "Casey Morgan", "Specify your license", "Copyright (c) 2018 by Casey Morgan"));
        try {
            Class<?> clazz = Class.forName("com.fenvivio.actionbarextras.ActionbarextrasModule");
            clazz.getMethod("onAppCreate", TiApplication.class).invoke(null, this);
        } catch (Throwable t) {
            Log.e(TAG, "Error invoking: " + "com.fenvivio.actionbarextras.ActionbarextrasModule" + "." + "onAppCreate" + "()");
            t = t instanceof InvocationTargetException && t.getCause() != null ? t.getCause(): t;
            throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
        }
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("actionbarextras", "com.fenvivio.actionbarextras", "84008311-4ed7-45ba-b2ea-a4cb5b5bb692", "2.0.1", "Allows to set extra properties on the ActionBar", "Taylor Brooks", "MIT License - http://license.example", "2013"));
        // Kept in a variable so setIsJSModule can mark it before registration; no hook is invoked
        // for playservices.
        KrollModuleInfo moduleInfo = new KrollModuleInfo("playservices", "ti.playservices", "32184149-411f-436b-92a8-c6ddb98a5fb6", "16.1.3", "Titanium Google Play Services module.", "", "Apache Public License v2", "Copyright (c) 2017-2019 by Axway Appcelerator");
        moduleInfo.setIsJSModule(true);
        KrollModule.addCustomModuleInfo(moduleInfo);
    }

    /**
     * Empty override, so no custom module verification happens for the root activity.
     */
    @Override
    public void verifyCustomModules(TiRootActivity rootActivity) {
    }
}
