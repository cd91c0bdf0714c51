/*
 * Starts the app's Titanium process in onCreate. It sets fixed app metadata, registers an
 * AssetCryptImpl with KrollAssetHelper, and builds a V8 runtime with six native module bootstraps
 * and one CommonJS source provider attached, then initializes the Kroll runtime with it. After
 * init it calls four module onAppCreate hooks by reflection and records six module descriptions
 * with KrollModule. The order is fixed, and any failure is logged and rethrown, so onCreate stops
 * at that step.
 */
package com.ralteren.app;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

public final class SocalReApplication extends TiApplication {
    /**
     * Log tag used by every startup error message below.
     */
    private static final String TAG = "SocalReApplication";

    @Override
    public void onCreate() {
        super.onCreate();

        // appInfo is an inherited field set before postAppInfo runs; the constructor ignores this,
        // so the argument only satisfies its signature.
        appInfo = new SocalReAppInfo(this);
        postAppInfo();
        // Registered before any runtime exists and before KrollRuntime.init.
        KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
                    // A single runtime gathers all registrations below and reaches
                    // KrollRuntime.init only if every one succeeds.
                    V8Runtime runtime = new V8Runtime();
            
        // Bootstrap classes are loaded by name at run time. If one is absent, Class.forName throws
        // the checked ClassNotFoundException, which is logged with the class name and wrapped in a
        // RuntimeException, ending onCreate before any later module is added.
        try {
            runtime.addExternalModule(
            	"bencoding.securely",
            	(Class) Class.forName(
            		"bencoding.securely.SecurelyBootstrap"));
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: " + "bencoding.securely.SecurelyBootstrap");
            // A RuntimeException is rethrown as it is. Any other throwable, for example
            // ClassNotFoundException or NoClassDefFoundError, is wrapped, since onCreate declares
            // no checked exceptions.
            throw t instanceof RuntimeException ? (RuntimeException) t  : new RuntimeException(t);
        }
        // The same pattern repeats for each remaining bootstrap; the first failure ends startup,
        // with earlier registrations left on a runtime that is never initialized.
        try {
            runtime.addExternalModule(
            	"ti.map",
            	(Class) Class.forName(
            		"ti.map.MapBootstrap"));
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: " + "ti.map.MapBootstrap");
            throw t instanceof RuntimeException ? (RuntimeException) t  : new RuntimeException(t);
        }
        try {
            runtime.addExternalModule(
            	"av.imageview",
            	(Class) Class.forName(
            		"av.imageview.ImageviewAndroidBootstrap"));
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: " + "av.imageview.ImageviewAndroidBootstrap");
            throw t instanceof RuntimeException ? (RuntimeException) t  : new RuntimeException(t);
        }
        try {
            runtime.addExternalModule(
            	"com.williamrijksen.onesignal",
            	(Class) Class.forName(
            		"com.williamrijksen.onesignal.ComWilliamrijksenOnesignalBootstrap"));
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: " + "com.williamrijksen.onesignal.ComWilliamrijksenOnesignalBootstrap");
            throw t instanceof RuntimeException ? (RuntimeException) t  : new RuntimeException(t);
        }
        try {
            runtime.addExternalModule(
            	"com.fenvivio.actionbarextras",
            	(Class) Class.forName(
            		"com.fenvivio.actionbarextras.ActionbarextrasBootstrap"));
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: " + "com.fenvivio.actionbarextras.ActionbarextrasBootstrap");
            throw t instanceof RuntimeException ? (RuntimeException) t  : new RuntimeException(t);
        }
        // ti.playservices is registered twice: here as a native bootstrap, and next as a CommonJS
        // source provider.
        try {
            runtime.addExternalModule(
            	"ti.playservices",
            	(Class) Class.forName(
            		"ti.playservices.PlayServicesBootstrap"));
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: " + "ti.playservices.PlayServicesBootstrap");
            throw t instanceof RuntimeException ? (RuntimeException) t  : new RuntimeException(t);
        }
        try {
            // A static call on V8Runtime, not on the runtime instance, naming a source provider
            // rather than a bootstrap in its error message.
            V8Runtime.addExternalCommonJsModule(
            	"ti.playservices",
            	(Class) Class.forName(
    				"ti.playservices.CommonJsSourceProvider"));
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external CommonJS module: " + "ti.playservices.CommonJsSourceProvider");
            throw t instanceof RuntimeException ? (RuntimeException) t  : new RuntimeException(t);
        }

        // Reached only when all seven registrations above succeeded, and it receives the runtime
        // with all of them attached.
        KrollRuntime.init(this, runtime);
        // Runs after init and before every module hook below.
        postOnCreate();
        try {
            // Finds a public onAppCreate(TiApplication) and invokes it with a null target, which
            // only works for a static method; a missing class or method fails here the same way a
            // throwing hook does.
            Class.forName("bencoding.securely.SecurelyModule").getMethod("onAppCreate", TiApplication.class).invoke(null, this);
        } catch (Throwable t) {
            Throwable rootCause = t;
            Log.e(TAG, "Error invoking: " + "bencoding.securely.SecurelyModule" + "." + "onAppCreate" + "()");

            // Exceptions thrown inside the hook arrive wrapped in InvocationTargetException, so
            // the cause is taken out. Example: a hook that throws IllegalStateException is
            // rethrown as that same IllegalStateException, whereas a NoSuchMethodException is not
            // unwrapped and is rethrown inside a RuntimeException.
            if (t instanceof InvocationTargetException) {
                if (t.getCause() != null) {
                    rootCause = t.getCause();
                }
            }
            throw rootCause instanceof RuntimeException ? (RuntimeException) rootCause : new RuntimeException(rootCause);
        }
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("Securely", "bencoding.securely", "e351d9c1-4169-49e3-bf51-0fb0daa9e77e", "3.1.2", "Security Plugin for Titanium Development", "Benjamin Bahrenburg (benCoding)", "See included license agreement", "Copyright (c) 2014 by Benjamin Bahrenburg"));
        // No hook runs for the map module, so its description follows the previous one directly.
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("map", "ti.map", "f0d8fd44-86d2-4730-b67d-bd454577aeee", "4.3.1", "External version of Map module to support new Google Map v2 sdk", "Appcelerator", "Apache Public License v2", "Copyright (c) 2013-present by Axway, Inc."));
        // The same hook pattern covers each of the next three modules, and each is followed by its
        // description.
        try {
            Class.forName("av.imageview.ImageViewModule").getMethod("onAppCreate", TiApplication.class).invoke(null, this);
        } catch (Throwable t) {
            Throwable rootCause = t;
            Log.e(TAG, "Error invoking: " + "av.imageview.ImageViewModule" + "." + "onAppCreate" + "()");

            if (t instanceof InvocationTargetException) {
                if (t.getCause() != null) {
                    rootCause = t.getCause();
                }
            }
            throw rootCause instanceof RuntimeException ? (RuntimeException) rootCause : new RuntimeException(rootCause);
        }
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("av.imageview", "av.imageview", "ec658f35-69c8-45fa-8f7c-6354b4f761b4", "3.3.1", "av.imageview", "Andrea Vitale", "MIT", "Copyright (c) 2016-present by Andrea Vitale"));
        try {
            Class.forName("com.williamrijksen.onesignal.ComWilliamrijksenOnesignalModule").getMethod("onAppCreate", TiApplication.class).invoke(null, this);
        } catch (Throwable t) {
            Throwable rootCause = t;
            Log.e(TAG, "Error invoking: " + "com.williamrijksen.onesignal.ComWilliamrijksenOnesignalModule" + "." + "onAppCreate" + "()");

            if (t instanceof InvocationTargetException) {
                if (t.getCause() != null) {
                    rootCause = t.getCause();
                }
            }
            throw rootCause instanceof RuntimeException ? (RuntimeException) rootCause : new RuntimeException(rootCause);
        }
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("com.williamrijksen.onesignal", "com.williamrijksen.onesignal", "67065763-fd5e-4069-a877-6c7fd328f877", "2.1.0", "com.williamrijksen.onesignal", "William Rijksen", "Specify your license", "Copyright (c) 2018 by William Rijksen"));
        try {
            Class.forName("com.fenvivio.actionbarextras.ActionbarextrasModule").getMethod("onAppCreate", TiApplication.class).invoke(null, this);
        } catch (Throwable t) {
            Throwable rootCause = t;
            Log.e(TAG, "Error invoking: " + "com.fenvivio.actionbarextras.ActionbarextrasModule" + "." + "onAppCreate" + "()");

            if (t instanceof InvocationTargetException) {
                if (t.getCause() != null) {
                    rootCause = t.getCause();
                }
            }
            throw rootCause instanceof RuntimeException ? (RuntimeException) rootCause : new RuntimeException(rootCause);
        }
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("actionbarextras", "com.fenvivio.actionbarextras", "84008311-4ed7-45ba-b2ea-a4cb5b5bb692", "2.0.1", "Allows to set extra properties on the ActionBar", "Ricardo Alcocer", "MIT License - http://alco.mit-license.org", "2013"));
        // Built separately because it is the only description marked as a JS module, matching the
        // CommonJS provider registered under the same id before init; no hook runs for it.
        final KrollModuleInfo playservicesModuleInfo = new KrollModuleInfo("playservices", "ti.playservices", "32184149-411f-436b-92a8-c6ddb98a5fb6", "16.1.3", "Titanium Google Play Services module.", "", "Apache Public License v2", "Copyright (c) 2017-2019 by Axway Appcelerator");
        playservicesModuleInfo.setIsJSModule(true);
        KrollModule.addCustomModuleInfo(playservicesModuleInfo);
    }

    /**
     * Empty, so rootActivity is not checked in any way when this is called.
     */
    @Override
    public void verifyCustomModules(TiRootActivity rootActivity) {
    }
}
