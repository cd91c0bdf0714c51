/*
 * Prepares the Titanium JavaScript runtime when Android creates the application. onCreate fills
 * the inherited appInfo field from DrarotraAppInfo, installs an asset crypt and registers six
 * native module bootstraps plus one CommonJS source provider on a new V8Runtime. Only then does
 * KrollRuntime.init start that runtime. After postOnCreate, four module classes get their static
 * onAppCreate hook called by reflection, and all six modules have metadata stored with
 * KrollModule.addCustomModuleInfo. Each failing step is logged under TAG and rethrown unchecked,
 * ending startup.
 */
package com.drarotra.stack;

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
 * Overrides only onCreate and verifyCustomModules of TiApplication.
 */
public final class DrarotraApplication extends TiApplication
{
    /**
     * Tag for every error logged during startup.
     */
    private static final String TAG = "DrarotraApplication";

    @Override
    public void onCreate() {
        // TiApplication's own setup has to run before the fields below are filled.
        super.onCreate();
        // Fills the inherited appInfo field before postAppInfo is called.
        appInfo = new DrarotraAppInfo(this);
        postAppInfo();
        // Set before the runtime is created, so the crypt is already in place when
        // KrollRuntime.init runs.
        KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());

        // Every registration below goes to this runtime before KrollRuntime.init starts it, so any
        // new module bootstrap must be added above that call.
        V8Runtime runtime = new V8Runtime();
        final String securelyBootstrapClassName = "bencoding.securely.SecurelyBootstrap";
        try {
            // If the class is missing, Class.forName throws the checked ClassNotFoundException,
            // and the catch below converts it.
            runtime.addExternalModule("bencoding.securely", (Class) Class.forName(securelyBootstrapClassName));
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: " + securelyBootstrapClassName);
            // A RuntimeException is rethrown as is. Checked exceptions and Errors such as
            // NoClassDefFoundError are wrapped in a RuntimeException, so startup stops either way
            // without a throws clause on onCreate.
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new RuntimeException(t);
        }
        final String mapBootstrapClassName = "ti.map.MapBootstrap";
        try {
            // Each block rethrows on failure, so one failed registration leaves all later modules
            // unregistered.
            runtime.addExternalModule("ti.map", (Class) Class.forName(mapBootstrapClassName));
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: " + mapBootstrapClassName);
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new RuntimeException(t);
        }
        final String imageviewBootstrapClassName = "av.imageview.ImageviewAndroidBootstrap";
        try {
            // Bootstrap for the image view module; its onAppCreate hook runs after init.
            runtime.addExternalModule("av.imageview", (Class) Class.forName(imageviewBootstrapClassName));
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: " + imageviewBootstrapClassName);
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new RuntimeException(t);
        }
        final String onesignalBootstrapClassName = "com.williamrijksen.onesignal.ComWilliamrijksenOnesignalBootstrap";
        try {
            // Bootstrap for the next module, which also has an onAppCreate hook after init.
            runtime.addExternalModule("com.williamrijksen.onesignal", (Class) Class.forName(onesignalBootstrapClassName));
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: " + onesignalBootstrapClassName);
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new RuntimeException(t);
        }
        final String actionbarextrasBootstrapClassName = "com.fenvivio.actionbarextras.ActionbarextrasBootstrap";
        try {
            runtime.addExternalModule("com.fenvivio.actionbarextras", (Class) Class.forName(actionbarextrasBootstrapClassName));
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: " + actionbarextrasBootstrapClassName);
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new RuntimeException(t);
        }
        final String playservicesBootstrapClassName = "ti.playservices.PlayServicesBootstrap";
        try {
            // ti.playservices gets both this native bootstrap and the CommonJS provider below, in
            // line with the JS-module flag set on its info at the end.
            runtime.addExternalModule("ti.playservices", (Class) Class.forName(playservicesBootstrapClassName));
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: " + playservicesBootstrapClassName);
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new RuntimeException(t);
        }
        final String playservicesSourceProviderClassName = "ti.playservices.CommonJsSourceProvider";
        try {
            // Called on the V8Runtime class, not on the runtime object above, so this registration
            // does not depend on that instance.
            V8Runtime.addExternalCommonJsModule("ti.playservices", (Class) Class.forName(playservicesSourceProviderClassName));
        } catch (Throwable t) {
            // The CommonJS wording keeps this failure distinct in the log from the bootstrap
            // failures.
            Log.e(TAG, "Failed to add external CommonJS module: " + playservicesSourceProviderClassName);
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new RuntimeException(t);
        }
        // Starts the runtime after all six bootstraps and the source provider have been
        // registered.
        KrollRuntime.init(this, runtime);
        // Comes after init and before any of the module hooks below.
        postOnCreate();
        try {
            Class<?> bencoding_securelyClass = Class.forName("bencoding.securely.SecurelyModule");
            // getMethod finds only a public onAppCreate that takes a single TiApplication.
            java.lang.reflect.Method onAppCreateFn = bencoding_securelyClass.getMethod("onAppCreate", TiApplication.class);
            // A null target is used because the hook is static; this application is the only
            // argument.
            onAppCreateFn.invoke(null, this);
        } catch (Throwable t) {
            Throwable throwable = t;
            Log.e(TAG, "Error invoking: " + "bencoding.securely.SecurelyModule" + "." + "onAppCreate" + "()");
            // invoke wraps whatever the hook throws in InvocationTargetException, and the cause is
            // taken so the real error is rethrown. For example, a NullPointerException thrown
            // inside the hook surfaces as that NullPointerException. A NoSuchMethodException from
            // getMethod is not wrapped that way, so it ends up inside a new RuntimeException.
            if ((t instanceof InvocationTargetException) && t.getCause() != null) {
                throwable = t.getCause();
            }
            if (throwable instanceof RuntimeException) {
                throw (RuntimeException) throwable;
            }
            throw new RuntimeException(throwable);
        }
        // Stored only once the hook above has returned; a failing hook throws before this point.
        KrollModule.addCustomModuleInfo(
                new KrollModuleInfo(
                    "Securely",
                    "bencoding.securely",
                    "e351d9c1-4169-49e3-bf51-0fb0daa9e77e",
                    "3.1.2",
                    "Security Plugin for Titanium Development",
                    "Alex Doe",
                    "See included license agreement",
                    "Copyright (c) 2014 by Alex Doe"
                )
            );
        // ti.map has no hook call, so its bootstrap and this record are all it gets at startup.
        KrollModule.addCustomModuleInfo(
                new KrollModuleInfo(
                    "map",
                    "ti.map",
                    "f0d8fd44-86d2-4730-b67d-bd454577aeee",
                    "4.3.1",
                    "External version of Map module to support new Google Map v2 sdk",
                    "Appcelerator",
                    "Apache Public License v2",
                    "Copyright (c) 2013-present by Axway, Inc."
                )
            );
        try {
            // The same reflective hook call, for the image view module.
            Class<?> av_imageviewClass = Class.forName("av.imageview.ImageViewModule");
            java.lang.reflect.Method onAppCreateFn = av_imageviewClass.getMethod("onAppCreate", TiApplication.class);
            onAppCreateFn.invoke(null, this);
        } catch (Throwable t) {
            Throwable throwable = t;
            Log.e(TAG, "Error invoking: " + "av.imageview.ImageViewModule" + "." + "onAppCreate" + "()");
            if ((t instanceof InvocationTargetException) && t.getCause() != null) {
                throwable = t.getCause();
            }
            if (throwable instanceof RuntimeException) {
                throw (RuntimeException) throwable;
            }
            throw new RuntimeException(throwable);
        }
        // The module id serves as both the first and second argument.
        KrollModule.addCustomModuleInfo(
                new KrollModuleInfo(
                    "av.imageview",
                    "av.imageview",
                    "ec658f35-69c8-45fa-8f7c-6354b4f761b4",
                    "3.3.1",
                    "av.imageview",
                    "Sam Roe",
                    "MIT",
                    "Copyright (c) 2016-present by Sam Roe"
                )
            );
        try {
            // Hook for the next module, with the same unwrapping on failure.
            Class<?> com_williamrijksen_onesignalClass = Class.forName("com.williamrijksen.onesignal.ComWilliamrijksenOnesignalModule");
            java.lang.reflect.Method onAppCreateFn = com_williamrijksen_onesignalClass.getMethod("onAppCreate", TiApplication.class);
            onAppCreateFn.invoke(null, this);
        } catch (Throwable t) {
            Throwable throwable = t;
            Log.e(TAG, "Error invoking: " + "com.williamrijksen.onesignal.ComWilliamrijksenOnesignalModule" + "." + "onAppCreate" + "()");
            if ((t instanceof InvocationTargetException) && t.getCause() != null) {
                throwable = t.getCause();
            }
            if (throwable instanceof RuntimeException) {
                throw (RuntimeException) throwable;
            }
            throw new RuntimeException(throwable);
        }
        KrollModule.addCustomModuleInfo(
                new KrollModuleInfo(
                    "com.williamrijksen.onesignal",
                    "com.williamrijksen.onesignal",
                    "67065763-fd5e-4069-a877-6c7fd328f877",
                    "2.1.0",
                    "com.williamrijksen.onesignal",
                    "Chris Poe",
                    "Specify your license",
                    "Copyright (c) 2018 by Chris Poe"
                )
            );
        try {
            // Final reflective hook call, for the module whose record follows.
            Class<?> com_fenvivio_actionbarextrasClass = Class.forName("com.fenvivio.actionbarextras.ActionbarextrasModule");
            java.lang.reflect.Method onAppCreateFn = com_fenvivio_actionbarextrasClass.getMethod("onAppCreate", TiApplication.class);
            onAppCreateFn.invoke(null, this);
        } catch (Throwable t) {
            Throwable throwable = t;
            Log.e(TAG, "Error invoking: " + "com.fenvivio.actionbarextras.ActionbarextrasModule" + "." + "onAppCreate" + "()");
            if ((t instanceof InvocationTargetException) && t.getCause() != null) {
                throwable = t.getCause();
            }
            if (throwable instanceof RuntimeException) {
                throw (RuntimeException) throwable;
            }
            throw new RuntimeException(throwable);
        }
        // The first argument is a short name rather than the full id given second.
        KrollModule.addCustomModuleInfo(
                new KrollModuleInfo(
                    "actionbarextras",
                    "com.fenvivio.actionbarextras",
                    "84008311-4ed7-45ba-b2ea-a4cb5b5bb692",
                    "2.0.1",
                    "Allows to set extra properties on the ActionBar",
                    "Jordan Loe",
                    "MIT License - http://license-author.example",
                    "2013"
                )
            );
        {
            // No hook exists for ti.playservices; a separate block lets its info be flagged before
            // it is stored.
            KrollModuleInfo moduleInfo = new KrollModuleInfo(
                    "playservices",
                    "ti.playservices",
                    "32184149-411f-436b-92a8-c6ddb98a5fb6",
                    "16.1.3",
                    "Titanium Google Play Services module.",
                    "",
                    "Apache Public License v2",
                    "Copyright (c) 2017-2019 by Axway Appcelerator"
                );
            // Flagged before addCustomModuleInfo, so the stored record already carries the
            // JS-module mark.
            moduleInfo.setIsJSModule(true);
            KrollModule.addCustomModuleInfo(moduleInfo);
        }
    }

    /**
     * An empty body replaces the TiApplication hook, so no module check runs for the root
     * activity.
     */
    @Override
    public void verifyCustomModules(TiRootActivity tiRootActivity) {
    }
}
