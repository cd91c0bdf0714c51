/*
 * Starts the Titanium application process in a fixed order. It installs this app's metadata and an
 * asset decryption helper, then builds a V8Runtime that carries one bootstrap class per native
 * module plus one CommonJS source provider, and passes it to KrollRuntime.init. Only after that
 * does it call each module's static onAppCreate hook by reflection and record module descriptors
 * with KrollModule. Each load or hook failure is logged under TAG and rethrown unchecked, so
 * startup stops at the first module that fails and no later module is registered.
 */
package com.torravia.stack;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

/**
 * Declares no instance fields of its own; the appInfo it assigns is inherited from TiApplication.
 */
public final class TorraViaApplication extends TiApplication {

    /**
     * Log tag used by every startup error message in onCreate.
     */
    private static final String TAG = "TorraViaApplication";

    @Override
    public void onCreate() {
        // Runs the TiApplication setup before any of the app-specific steps below.
        super.onCreate();

        // Replaces the inherited appInfo with this app's fixed metadata.
        appInfo = new TorraViaAppInfo(this);
        // Called only after appInfo is set, so it sees the values from TorraViaAppInfo.
        postAppInfo();
        // Installs AssetCryptImpl into KrollAssetHelper before the runtime is built, so it is
        // already set when the runtime and modules are initialised.
        KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
        // This one instance collects every module bootstrap below and is handed to
        // KrollRuntime.init only after all of them are attached.
        V8Runtime v8Runtime = new V8Runtime();
        // Set before each try so that the catch block can name the class that failed to load.
        String moduleClassName = null;

        moduleClassName = "bencoding.securely.SecurelyBootstrap";
        // Pattern repeated for each module: Class.forName loads the bootstrap class by name, and
        // addExternalModule binds it to the module id. Any Throwable, for example a
        // ClassNotFoundException when the class is not on the classpath, is logged. A
        // RuntimeException is rethrown unchanged, and anything else, including checked exceptions
        // and Errors, is wrapped in a new RuntimeException. Either way onCreate aborts at that
        // point.
        try {
            v8Runtime.addExternalModule("bencoding.securely", (Class)Class.forName("bencoding.securely.SecurelyBootstrap"));
        } catch (Throwable e) {
            Log.e(TAG, "Failed to add external module: " + moduleClassName);
            throw (e instanceof RuntimeException) ? (RuntimeException)e : new RuntimeException(e);
        }

        moduleClassName = "ti.map.MapBootstrap";
        // Same load-and-bind pattern, for the ti.map bootstrap.
        try {
            v8Runtime.addExternalModule("ti.map", (Class)Class.forName("ti.map.MapBootstrap"));
        } catch (Throwable e) {
            Log.e(TAG, "Failed to add external module: " + moduleClassName);
            throw (e instanceof RuntimeException) ? (RuntimeException)e : new RuntimeException(e);
        }

        moduleClassName = "av.imageview.ImageviewAndroidBootstrap";
        try {
            v8Runtime.addExternalModule("av.imageview", (Class)Class.forName("av.imageview.ImageviewAndroidBootstrap"));
        } catch (Throwable e) {
            Log.e(TAG, "Failed to add external module: " + moduleClassName);
            throw (e instanceof RuntimeException) ? (RuntimeException)e : new RuntimeException(e);
        }

        moduleClassName = "com.williamrijksen.onesignal.ComWilliamrijksenOnesignalBootstrap";
        try {
            v8Runtime.addExternalModule("com.williamrijksen.onesignal", (Class)Class.forName("com.williamrijksen.onesignal.ComWilliamrijksenOnesignalBootstrap"));
        } catch (Throwable e) {
            Log.e(TAG, "Failed to add external module: " + moduleClassName);
            throw (e instanceof RuntimeException) ? (RuntimeException)e : new RuntimeException(e);
        }

        moduleClassName = "com.fenvivio.actionbarextras.ActionbarextrasBootstrap";
        try {
            v8Runtime.addExternalModule("com.fenvivio.actionbarextras", (Class)Class.forName("com.fenvivio.actionbarextras.ActionbarextrasBootstrap"));
        } catch (Throwable e) {
            Log.e(TAG, "Failed to add external module: " + moduleClassName);
            throw (e instanceof RuntimeException) ? (RuntimeException)e : new RuntimeException(e);
        }

        // The last native bootstrap; ti.playservices also gets a CommonJS provider just below.
        moduleClassName = "ti.playservices.PlayServicesBootstrap";
        try {
            v8Runtime.addExternalModule("ti.playservices", (Class)Class.forName("ti.playservices.PlayServicesBootstrap"));
        } catch (Throwable e) {
            Log.e(TAG, "Failed to add external module: " + moduleClassName);
            throw (e instanceof RuntimeException) ? (RuntimeException)e : new RuntimeException(e);
        }

        // This registration is a static call on V8Runtime rather than on v8Runtime, and it reuses
        // the id ti.playservices bound just above.
        moduleClassName = "ti.playservices.CommonJsSourceProvider";
        try {
                    V8Runtime.addExternalCommonJsModule("ti.playservices", (Class)Class.forName("ti.playservices.CommonJsSourceProvider"));
        } catch (Throwable e) {
            Log.e(TAG, "Failed to add external CommonJS module: " + moduleClassName);
            throw (e instanceof RuntimeException) ? (RuntimeException)e : new RuntimeException(e);
        }

        // The runtime reaches Kroll here with all six bootstraps already attached.
        KrollRuntime.init(this, v8Runtime);
        // Runs the inherited post-creation step once the runtime exists and before any module hook
        // below.
        postOnCreate();

        // Kept outside each try so that the catch can report which Class.method failed.
        String className = null;
        String methodName = null;

        className = "bencoding.securely.SecurelyModule";
        methodName = "onAppCreate";
        // Calls a public static onAppCreate(TiApplication) with a null receiver. A missing method
        // throws NoSuchMethodException, and an instance method throws NullPointerException. If the
        // hook itself throws, Method.invoke wraps that in InvocationTargetException, and the catch
        // unwraps it. For example, an IllegalStateException raised inside the hook is rethrown as
        // that same IllegalStateException, while a NoSuchMethodException has no such wrapper and
        // ends up inside a new RuntimeException.
        try {
            Class moduleClass = Class.forName(className);
            moduleClass.getMethod(methodName, TiApplication.class).invoke(null, this);
        } catch (Throwable e) {
            Throwable error = e;
            Log.e(TAG, "Error invoking: " + className + "." + methodName + "()");
            if (error instanceof InvocationTargetException && error.getCause() != null) {
                error = error.getCause();
            }
            throw (error instanceof RuntimeException) ? (RuntimeException)error : new RuntimeException(error);
        }
        // Each descriptor is added only after its module's hook has returned. The ti.map module
        // has no hook call, so its descriptor follows straight on from the first one.
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("Securely", "bencoding.securely", "e351d9c1-4169-49e3-bf51-0fb0daa9e77e", "3.1.2", "Security Plugin for Titanium Development", "Alex Sample (asample)", "See included license agreement", "Copyright (c) 2014 by Alex Sample"));
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("map", "ti.map", "f0d8fd44-86d2-4730-b67d-bd454577aeee", "4.3.1", "External version of Map module to support new Google Map v2 sdk", "Appcelerator", "Apache Public License v2", "Copyright (c) 2013-present by Axway, Inc."));

        className = "av.imageview.ImageViewModule";
        methodName = "onAppCreate";
        // Same load, invoke and unwrap pattern as the first hook, for the next module.
        try {
            Class moduleClass = Class.forName(className);
            moduleClass.getMethod(methodName, TiApplication.class).invoke(null, this);
        } catch (Throwable e) {
            Throwable error = e;
            Log.e(TAG, "Error invoking: " + className + "." + methodName + "()");
            if (error instanceof InvocationTargetException && error.getCause() != null) {
                error = error.getCause();
            }
            throw (error instanceof RuntimeException) ? (RuntimeException)error : new RuntimeException(error);
        }
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("av.imageview", "av.imageview", "ec658f35-69c8-45fa-8f7c-6354b4f761b4", "3.3.1", "av.imageview", "Chris Sample", "MIT", "Copyright (c) 2016-present by Chris Sample"));

        className = "com.williamrijksen.onesignal.ComWilliamrijksenOnesignalModule";
        methodName = "onAppCreate";
        // Same hook pattern; a failure here leaves the remaining descriptors unregistered.
        try {
            Class moduleClass = Class.forName(className);
            moduleClass.getMethod(methodName, TiApplication.class).invoke(null, this);
        } catch (Throwable e) {
            Throwable error = e;
            Log.e(TAG, "Error invoking: " + className + "." + methodName + "()");
            if (error instanceof InvocationTargetException && error.getCause() != null) {
                error = error.getCause();
            }
            throw (error instanceof RuntimeException) ? (RuntimeException)error : new RuntimeException(error);
        }
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("com.williamrijksen.onesignal", "com.williamrijksen.onesignal", "67065763-fd5e-4069-a877-6c7fd328f877", "2.1.0", "com.williamrijksen.onesignal", "Jordan Sample", "Specify your license", "Copyright (c) 2018 by Jordan Sample"));

        className = "com.fenvivio.actionbarextras.ActionbarextrasModule";
        methodName = "onAppCreate";
        // Last reflective hook; its descriptor follows only if it returns normally.
        try {
            Class moduleClass = Class.forName(className);
            moduleClass.getMethod(methodName, TiApplication.class).invoke(null, this);
        } catch (Throwable e) {
            Throwable error = e;
            Log.e(TAG, "Error invoking: " + className + "." + methodName + "()");
            if (error instanceof InvocationTargetException && error.getCause() != null) {
                error = error.getCause();
            }
            throw (error instanceof RuntimeException) ? (RuntimeException)error : new RuntimeException(error);
        }
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("actionbarextras", "com.fenvivio.actionbarextras", "84008311-4ed7-45ba-b2ea-a4cb5b5bb692", "2.0.1", "Allows to set extra properties on the ActionBar", "Morgan Sample", "MIT License - http://license.example", "2013"));

        // ti.playservices has no onAppCreate hook. Its descriptor is flagged as a JavaScript
        // module before being added, which matches the CommonJS provider registered under the same
        // id.
        KrollModuleInfo playservicesModuleInfo;
        playservicesModuleInfo = new KrollModuleInfo("playservices", "ti.playservices", "32184149-411f-436b-92a8-c6ddb98a5fb6", "16.1.3", "Titanium Google Play Services module.", "", "Apache Public License v2", "Copyright (c) 2017-2019 by Axway Appcelerator");
    playservicesModuleInfo.setIsJSModule(true);
        KrollModule.addCustomModuleInfo(playservicesModuleInfo);

    }

    /**
     * Empty body, so a call with the root activity performs no module check in this class.
     */
    @Override
    public void verifyCustomModules(TiRootActivity rootActivity) {
    }
}
