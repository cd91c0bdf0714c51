/*
 * Boots the Titanium application. After the base onCreate, it installs constant app metadata and
 * an asset crypt, registers each module's bootstrap class and one CommonJS source provider on a
 * fresh V8Runtime, and starts the Kroll runtime with that instance. After postOnCreate, it calls
 * the static onAppCreate hook of four modules by reflection and records metadata for six modules
 * through KrollModule.addCustomModuleInfo. Any failure while loading a class or running a hook is
 * logged and rethrown as a RuntimeException, so the exception leaves onCreate and startup does not
 * carry on without that module.
 */
package com.fensavik.stack;

import android.util.Log;

import java.lang.reflect.Method;

import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

public final class ValienteApplication
    extends TiApplication
{
    private static final String TAG = "ValienteApplication";

    /**
     * Steps run in a fixed order: metadata and the asset crypt come first, then every module
     * registration on v8Runtime before KrollRuntime.init, and the onAppCreate hooks only after
     * postOnCreate.
     */
    @Override
    public void onCreate()
    {
        super.onCreate();

        // Fills the inherited appInfo field before postAppInfo is called, so postAppInfo sees this
        // app's metadata.
        appInfo = new ValienteAppInfo(this);
        postAppInfo();

        // Installs AssetCryptImpl as KrollAssetHelper's asset crypt ahead of KrollRuntime.init
        // further down.
        KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());

        // One runtime instance collects every registration below. It reaches KrollRuntime.init
        // only if all of them succeed, because a failed registration throws out of onCreate first.
        org.appcelerator.kroll.runtime.v8.V8Runtime v8Runtime = new org.appcelerator.kroll.runtime.v8.V8Runtime();
        // Each block maps a module id to a bootstrap class loaded by name. A missing class raises
        // ClassNotFoundException, which is checked and so gets wrapped in a RuntimeException after
        // logging; a RuntimeException is rethrown unchanged.
        try {
            v8Runtime.addExternalModule("bencoding.securely", (Class) Class.forName("bencoding.securely.SecurelyBootstrap"));
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: " + "bencoding.securely.SecurelyBootstrap");
            if (t instanceof RuntimeException) { throw (RuntimeException)t; } else throw new RuntimeException(t);
        }
        try {
            v8Runtime.addExternalModule("ti.map", (Class) Class.forName("ti.map.MapBootstrap"));
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: " + "ti.map.MapBootstrap");
            if (t instanceof RuntimeException) { throw (RuntimeException)t; } else throw new RuntimeException(t);
        }
        try {
            v8Runtime.addExternalModule("av.imageview", (Class) Class.forName("av.imageview.ImageviewAndroidBootstrap"));
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: " + "av.imageview.ImageviewAndroidBootstrap");
            if (t instanceof RuntimeException) { throw (RuntimeException)t; } else throw new RuntimeException(t);
        }
        try {
            v8Runtime.addExternalModule("com.williamrijksen.onesignal", (Class) Class.forName("com.williamrijksen.onesignal.ComWilliamrijksenOnesignalBootstrap"));
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: " + "com.williamrijksen.onesignal.ComWilliamrijksenOnesignalBootstrap");
            if (t instanceof RuntimeException) { throw (RuntimeException)t; } else throw new RuntimeException(t);
        }
        try {
            v8Runtime.addExternalModule("com.fenvivio.actionbarextras", (Class) Class.forName("com.fenvivio.actionbarextras.ActionbarextrasBootstrap"));
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: " + "com.fenvivio.actionbarextras.ActionbarextrasBootstrap");
            if (t instanceof RuntimeException) { throw (RuntimeException)t; } else throw new RuntimeException(t);
        }
        try {
            v8Runtime.addExternalModule("ti.playservices", (Class) Class.forName("ti.playservices.PlayServicesBootstrap"));
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: " + "ti.playservices.PlayServicesBootstrap");
            if (t instanceof RuntimeException) { throw (RuntimeException)t; } else throw new RuntimeException(t);
        }
        try {
            // Unlike the calls above, this registration is a static call on V8Runtime rather than
            // on the v8Runtime instance, and it adds a CommonJS source provider for
            // ti.playservices.
            org.appcelerator.kroll.runtime.v8.V8Runtime.addExternalCommonJsModule("ti.playservices", (Class) Class.forName("ti.playservices.CommonJsSourceProvider"));
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external CommonJS module: " + "ti.playservices.CommonJsSourceProvider");
            if (t instanceof RuntimeException) { throw (RuntimeException)t; } else throw new RuntimeException(t);
        }
        org.appcelerator.kroll.KrollRuntime.init(this, v8Runtime);
        postOnCreate();

        // The hook must be a public static onAppCreate(TiApplication), because invoke gets a null
        // receiver. An instance method makes invoke throw NullPointerException, and a missing one
        // raises NoSuchMethodException; both land in the catch.
        try {
            Class<?> moduleClass = Class.forName("bencoding.securely.SecurelyModule");
            Method onAppCreateMethod = moduleClass.getMethod("onAppCreate", TiApplication.class);
            onAppCreateMethod.invoke(null, this);
        } catch (Throwable t) {
            Log.e(TAG, "Error invoking: " + "bencoding.securely.SecurelyModule" + "." + "onAppCreate" + "()");
            // invoke wraps whatever the hook throws in InvocationTargetException. Unwrapping lets,
            // for example, an IllegalStateException from the hook propagate as itself.
            if (t instanceof java.lang.reflect.InvocationTargetException && t.getCause() != null) {
                t = t.getCause();
            }
            // A checked cause or an Error is wrapped in a new RuntimeException, since onCreate
            // declares no checked exceptions.
            if (t instanceof RuntimeException) { throw (RuntimeException)t; } else throw new RuntimeException(t);
        }
        org.appcelerator.kroll.KrollModule.addCustomModuleInfo(new org.appcelerator.kroll.KrollModuleInfo("Securely", "bencoding.securely", "e351d9c1-4169-49e3-bf51-0fb0daa9e77e", "3.1.2", "Security Plugin for Titanium Development", "Jane Doe", "See included license agreement", "Copyright (c) 2014 by Jane Doe"));

        // ti.map gets metadata only; no onAppCreate hook is invoked for it.
        org.appcelerator.kroll.KrollModule.addCustomModuleInfo(new org.appcelerator.kroll.KrollModuleInfo("map", "ti.map", "f0d8fd44-86d2-4730-b67d-bd454577aeee", "4.3.1", "External version of Map module to support new Google Map v2 sdk", "Appcelerator", "Apache Public License v2", "Copyright (c) 2013-present by Axway, Inc."));

        try {
            Class<?> moduleClass = Class.forName("av.imageview.ImageViewModule");
            Method onAppCreateMethod = moduleClass.getMethod("onAppCreate", TiApplication.class);
            onAppCreateMethod.invoke(null, this);
        } catch (Throwable t) {
            Log.e(TAG, "Error invoking: " + "av.imageview.ImageViewModule" + "." + "onAppCreate" + "()");
            if (t instanceof java.lang.reflect.InvocationTargetException && t.getCause() != null) {
                t = t.getCause();
            }
            if (t instanceof RuntimeException) { throw (RuntimeException)t; } else throw new RuntimeException(t);
        }
        org.appcelerator.kroll.KrollModule.addCustomModuleInfo(new org.appcelerator.kroll.KrollModuleInfo("av.imageview", "av.imageview", "ec658f35-69c8-45fa-8f7c-6354b4f761b4", "3.3.1", "av.imageview", "John Roe", "MIT", "Copyright (c) 2016-present by John Roe"));

        try {
            Class<?> moduleClass = Class.forName("com.williamrijksen.onesignal.ComWilliamrijksenOnesignalModule");
            Method onAppCreateMethod = moduleClass.getMethod("onAppCreate", TiApplication.class);
            onAppCreateMethod.invoke(null, this);
        } catch (Throwable t) {
            Log.e(TAG, "Error invoking: " + "com.williamrijksen.onesignal.ComWilliamrijksenOnesignalModule" + "." + "onAppCreate" + "()");
            if (t instanceof java.lang.reflect.InvocationTargetException && t.getCause() != null) {
                t = t.getCause();
            }
            if (t instanceof RuntimeException) { throw (RuntimeException)t; } else throw new RuntimeException(t);
        }
        org.appcelerator.kroll.KrollModule.addCustomModuleInfo(new org.appcelerator.kroll.KrollModuleInfo("com.williamrijksen.onesignal", "com.williamrijksen.onesignal", "67065763-fd5e-4069-a877-6c7fd328f877", "2.1.0", "com.williamrijksen.onesignal", "Alex Poe", "Specify your license", "Copyright (c) 2018 by Alex Poe"));

        try {
            Class<?> moduleClass = Class.forName("com.fenvivio.actionbarextras.ActionbarextrasModule");
            Method onAppCreateMethod = moduleClass.getMethod("onAppCreate", TiApplication.class);
            onAppCreateMethod.invoke(null, this);
        } catch (Throwable t) {
            Log.e(TAG, "Error invoking: " + "com.fenvivio.actionbarextras.ActionbarextrasModule" + "." + "onAppCreate" + "()");
            if (t instanceof java.lang.reflect.InvocationTargetException && t.getCause() != null) {
                t = t.getCause();
            }
            if (t instanceof RuntimeException) { throw (RuntimeException)t; } else throw new RuntimeException(t);
        }
        org.appcelerator.kroll.KrollModule.addCustomModuleInfo(new org.appcelerator.kroll.KrollModuleInfo("actionbarextras", "com.fenvivio.actionbarextras", "84008311-4ed7-45ba-b2ea-a4cb5b5bb692", "2.0.1", "Allows to set extra properties on the ActionBar", "Sam Moe", "MIT License - http://license.example", "2013"));

        {
            // The braces keep moduleInfo local. This entry alone is flagged as a JS module before
            // it is added; it uses the same id whose CommonJS provider was registered above, and
            // no hook is called for it.
            org.appcelerator.kroll.KrollModuleInfo moduleInfo = new org.appcelerator.kroll.KrollModuleInfo("playservices", "ti.playservices", "32184149-411f-436b-92a8-c6ddb98a5fb6", "16.1.3", "Titanium Google Play Services module.", "", "Apache Public License v2", "Copyright (c) 2017-2019 by Axway Appcelerator");
            moduleInfo.setIsJSModule(true);
            org.appcelerator.kroll.KrollModule.addCustomModuleInfo(moduleInfo);
        }
    }

    /**
     * Empty override, so nothing is verified against rootActivity here.
     */
    @Override
    public void verifyCustomModules(TiRootActivity rootActivity)
    {
    }
}
