/*
 * Starts the Titanium app process. It installs app info and asset decryption, then builds a V8
 * runtime with six native module bootstraps and one CommonJS source provider. It initializes Kroll
 * with that runtime, then runs four module startup hooks and records metadata for six modules. All
 * of this happens in one onCreate pass whose order matters: modules are added to the runtime
 * before KrollRuntime.init, and the hooks run only after postOnCreate. Each reflective step logs
 * under one tag and rethrows unchecked, so a single missing or failing module stops application
 * start-up.
 */
package com.selmedor.stack;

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
 * Its only field is the log tag, and all its work happens in onCreate.
 */
public final class SelmeDorApplication extends TiApplication
{
    
    /**
     * Log tag for every failure message that onCreate writes while it wires up modules.
     */
    private static final String TAG = "SelmeDorApplication";
    
    /**
     * Android calls Application.onCreate once per process before any activity starts, which is why
     * every module registration is done here.
     */
    public void onCreate()
    {
        // The base Titanium setup runs first, before this class installs its own app info and
        // runtime.
        super.onCreate();
        
        // Puts this app's constant metadata into the inherited appInfo field before postAppInfo()
        // and the runtime setup below run.
        appInfo = new SelmeDorAppInfo(this);
        
        postAppInfo();
        
        // Asset decryption is registered before the runtime and modules below are created, so it
        // is already set when they start.
        KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
        
        // One runtime instance collects all six native bootstraps. It is handed to
        // KrollRuntime.init only after every one has been added.
        V8Runtime v8Runtime = new V8Runtime();
        
        // Each block resolves a bootstrap class by name. Class.forName throws
        // ClassNotFoundException when the class is absent, and the catch turns that into a
        // start-up failure.
        try {
            // The raw (Class) cast lets the Class<?> from forName be passed as the method's
            // parameter type without a compile-time generic check.
            v8Runtime.addExternalModule("bencoding.securely",
                (Class) Class
                    .forName("bencoding.securely.SecurelyBootstrap"));
        } 
        catch (Throwable t) {
            Log.e(TAG,
                    "Failed to add external module: "
                            + 
                            "bencoding.securely.SecurelyBootstrap");
            // A RuntimeException is rethrown unchanged. Checked exceptions such as
            // ClassNotFoundException, and Errors such as NoClassDefFoundError, are wrapped because
            // onCreate declares no checked exceptions.
            throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
        }
        
        try {
            // Same pattern for the map bootstrap. The first argument equals the id later given to
            // that module's KrollModuleInfo, here "ti.map".
            v8Runtime.addExternalModule("ti.map",
                (Class) Class
                    .forName("ti.map.MapBootstrap"));
        } 
        catch (Throwable t) {
            // The message names the bootstrap class that failed, which shows in the log which of
            // the six registrations stopped start-up.
            Log.e(TAG,
                    "Failed to add external module: "
                            + 
                            "ti.map.MapBootstrap");
            throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
        }
        
        try {
            v8Runtime.addExternalModule("av.imageview",
                (Class) Class
                    .forName("av.imageview.ImageviewAndroidBootstrap"));
        } 
        catch (Throwable t) {
            Log.e(TAG,
                    "Failed to add external module: "
                            + 
                            "av.imageview.ImageviewAndroidBootstrap");
            throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
        }
        
        // The registrations run in this fixed order. If one fails, the exception ends onCreate and
        // the later ones are never attempted.
        try {
            v8Runtime.addExternalModule("com.williamrijksen.onesignal",
                (Class) Class
                    .forName("com.williamrijksen.onesignal.ComWilliamrijksenOnesignalBootstrap"));
        } 
        catch (Throwable t) {
            Log.e(TAG,
                    "Failed to add external module: "
                            + 
                            "com.williamrijksen.onesignal.ComWilliamrijksenOnesignalBootstrap");
            throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
        }
        
        try {
            v8Runtime.addExternalModule("com.fenvivio.actionbarextras",
                (Class) Class
                    .forName("com.fenvivio.actionbarextras.ActionbarextrasBootstrap"));
        } 
        catch (Throwable t) {
            Log.e(TAG,
                    "Failed to add external module: "
                            + 
                            "com.fenvivio.actionbarextras.ActionbarextrasBootstrap");
            throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
        }
        
        try {
            // The playservices module gets a native bootstrap here and a CommonJS provider in the
            // next block.
            v8Runtime.addExternalModule("ti.playservices",
                (Class) Class
                    .forName("ti.playservices.PlayServicesBootstrap"));
        } 
        catch (Throwable t) {
            Log.e(TAG,
                    "Failed to add external module: "
                            + 
                            "ti.playservices.PlayServicesBootstrap");
            throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
        }
        
        try {
            // This call is static on V8Runtime, unlike the instance calls above, and it takes a
            // source-provider class rather than a bootstrap under the same "ti.playservices" id.
            V8Runtime.addExternalCommonJsModule("ti.playservices",
               (Class) Class
                    .forName("ti.playservices.CommonJsSourceProvider"));
        } 
        catch (Throwable t) {
            Log.e(TAG,
                "Failed to add external CommonJS module: "
                        + 
                        "ti.playservices.CommonJsSourceProvider");
            throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
        }
        
        // Comes after all seven registrations above, so the runtime is complete when Kroll
        // receives it.
        KrollRuntime.init(this, v8Runtime);
        
        // postOnCreate() runs before the module hooks below, and the hooks then receive this
        // application instance.
        postOnCreate();
        
        // Calls the module's static onAppCreate(TiApplication) by reflection. invoke gets a null
        // target, so a non-static method would throw NullPointerException and an absent one
        // NoSuchMethodException, and both end start-up through the catch.
        try {
            Class.forName("bencoding.securely.SecurelyModule")
                .getMethod("onAppCreate", TiApplication.class)
                .invoke(null, this);
        } 
        catch (Throwable t) {
            Log.e(TAG, "Error invoking: "
                           + "bencoding.securely.SecurelyModule"
                           + "."
                           + "onAppCreate"
                           + "()");
            // An exception thrown inside onAppCreate arrives wrapped in InvocationTargetException.
            // Unwrapping it means, for example, an IllegalStateException from the hook propagates
            // as itself instead of as a RuntimeException around the wrapper.
            if (t instanceof InvocationTargetException && t.getCause() != null) {
                t = t.getCause();
            }
            throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
        }
        
        // A module's metadata is recorded only after its hook returns, so a failing hook leaves it
        // unregistered. Map has no onAppCreate hook, so its info directly follows this one.
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("Securely",
                                                            "bencoding.securely",
                                                            "e351d9c1-4169-49e3-bf51-0fb0daa9e77e",
                                                            "3.1.2",
                                                            "Security Plugin for Titanium Development",
                                                            "Sam Sample (sampleCoding)",
                                                            "See included license agreement",
                                                            "Copyright (c) 2014 by Sam Sample"));
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("map",
                                                            "ti.map",
                                                            "f0d8fd44-86d2-4730-b67d-bd454577aeee",
                                                            "4.3.1",
                                                            "External version of Map module to support new Google Map v2 sdk",
                                                            "Appcelerator",
                                                            "Apache Public License v2",
                                                            "Copyright (c) 2013-present by Axway, Inc."));
        
        // Hooks run in the same order their bootstraps were added, skipping map and playservices,
        // which get no onAppCreate call.
        try {
            Class.forName("av.imageview.ImageViewModule")
                .getMethod("onAppCreate", TiApplication.class)
                .invoke(null, this);
        } 
        catch (Throwable t) {
            Log.e(TAG, "Error invoking: "
                           + "av.imageview.ImageViewModule"
                           + "."
                           + "onAppCreate"
                           + "()");
            if (t instanceof InvocationTargetException && t.getCause() != null) {
                t = t.getCause();
            }
            throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
        }
        
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("av.imageview",
                                                            "av.imageview",
                                                            "ec658f35-69c8-45fa-8f7c-6354b4f761b4",
                                                            "3.3.1",
                                                            "av.imageview",
                                                            "Casey Sample",
                                                            "MIT",
                                                            "Copyright (c) 2016-present by Casey Sample"));
        
        // Same hook pattern again. A failure here leaves the earlier modules' info registered but
        // nothing after it.
        try {
            Class.forName("com.williamrijksen.onesignal.ComWilliamrijksenOnesignalModule")
                .getMethod("onAppCreate", TiApplication.class)
                .invoke(null, this);
        } 
        catch (Throwable t) {
            Log.e(TAG, "Error invoking: "
                           + "com.williamrijksen.onesignal.ComWilliamrijksenOnesignalModule"
                           + "."
                           + "onAppCreate"
                           + "()");
            if (t instanceof InvocationTargetException && t.getCause() != null) {
                t = t.getCause();
            }
            throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
        }
        
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("com.williamrijksen.onesignal",
                                                            "com.williamrijksen.onesignal",
                                                            "67065763-fd5e-4069-a877-6c7fd328f877",
                                                            "2.1.0",
                                                            "com.williamrijksen.onesignal",
                                                            "Jordan Sample",
                                                            "Specify your license",
                                                            "Copyright (c) 2018 by Jordan Sample"));
        
        // Last of the four onAppCreate hooks; only the playservices metadata follows.
        try {
            Class.forName("com.fenvivio.actionbarextras.ActionbarextrasModule")
                .getMethod("onAppCreate", TiApplication.class)
                .invoke(null, this);
        } 
        catch (Throwable t) {
            Log.e(TAG, "Error invoking: "
                           + "com.fenvivio.actionbarextras.ActionbarextrasModule"
                           + "."
                           + "onAppCreate"
                           + "()");
            if (t instanceof InvocationTargetException && t.getCause() != null) {
                t = t.getCause();
            }
            throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
        }
        
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("actionbarextras",
                                                            "com.fenvivio.actionbarextras",
                                                            "84008311-4ed7-45ba-b2ea-a4cb5b5bb692",
                                                            "2.0.1",
                                                            "Allows to set extra properties on the ActionBar",
                                                            "Morgan Sample",
                                                            "MIT License - http://mit-license.example",
                                                            "2013"));
                                                            
        // Built as a local variable rather than passed inline because the flag must be set before
        // registration. The author argument is an empty string.
        KrollModuleInfo info = new KrollModuleInfo("playservices",
                                                    "ti.playservices",
                                                    "32184149-411f-436b-92a8-c6ddb98a5fb6",
                                                    "16.1.3",
                                                    "Titanium Google Play Services module.",
                                                    "",
                                                    "Apache Public License v2",
                                                    "Copyright (c) 2017-2019 by Axway Appcelerator");
        
        // Marks playservices as a JavaScript module, consistent with the CommonJS source provider
        // registered for it earlier.
        info.setIsJSModule(true);
        KrollModule.addCustomModuleInfo(info);
    }
    
    /**
     * Overrides the base method with an empty body, so no check of the registered custom modules
     * is performed here.
     */
    public void verifyCustomModules(TiRootActivity tiroot) {}
}
