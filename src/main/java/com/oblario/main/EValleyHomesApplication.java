/*
 * Starts the Titanium application in a fixed order: app metadata, asset decryptor, module
 * registration on a new V8 runtime, runtime init, postOnCreate, then each module's static
 * onAppCreate hook and metadata record. Every module class is loaded by name through reflection,
 * so a module missing from the build fails at startup rather than at compile time. Any load or
 * hook failure is logged under TAG and rethrown unchecked, which aborts onCreate.
 */
package com.oblario.main;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.appcelerator.kroll.KrollExternalModule;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

public final class EValleyHomesApplication extends TiApplication
{
    /**
     * Log tag for every failure message below; it is the simple class name.
     */
    private final static String TAG = EValleyHomesApplication.class.getSimpleName();

    /**
     * The inherited onCreate runs first; any exception from a later step propagates out and stops
     * application startup.
     */
    @Override
    public void onCreate()
    {
     super.onCreate();
     
     // The inherited appInfo field is set before postAppInfo() is called, so that call runs with
     // this app's constant metadata.
     appInfo = new EValleyHomesAppInfo(this);

     postAppInfo();

     // The decryptor is installed before the runtime below is built or initialized.
     KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
        V8Runtime v8Runtime = new V8Runtime();
        
       // Each block loads a bootstrap class by its fully qualified name and registers it under the
       // module id; the cast is unchecked, so a class of the wrong type is not rejected at this
       // point.
       try{
     @SuppressWarnings("unchecked")
     Class<? extends KrollExternalModule> bootstrap = (Class<? extends KrollExternalModule>) Class.forName("bencoding.securely.SecurelyBootstrap");
     v8Runtime.addExternalModule("bencoding.securely", bootstrap);
    } catch (Throwable t) {
     Log.e(TAG, "Failed to add external module: " + "bencoding.securely.SecurelyBootstrap");
     // RuntimeExceptions are rethrown unchanged; anything else, for example a
     // ClassNotFoundException or an Error, is wrapped in a RuntimeException, since onCreate cannot
     // declare checked exceptions.
     throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
    }
       try{
     @SuppressWarnings("unchecked")
     Class<? extends KrollExternalModule> bootstrap = (Class<? extends KrollExternalModule>) Class.forName("ti.map.MapBootstrap");
     v8Runtime.addExternalModule("ti.map", bootstrap);
    } catch (Throwable t) {
     Log.e(TAG, "Failed to add external module: " + "ti.map.MapBootstrap");
     throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
    }
       try{
     @SuppressWarnings("unchecked")
     Class<? extends KrollExternalModule> bootstrap = (Class<? extends KrollExternalModule>) Class.forName("av.imageview.ImageviewAndroidBootstrap");
     v8Runtime.addExternalModule("av.imageview", bootstrap);
    } catch (Throwable t) {
     Log.e(TAG, "Failed to add external module: " + "av.imageview.ImageviewAndroidBootstrap");
     throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
    }
       try{
     @SuppressWarnings("unchecked")
     Class<? extends KrollExternalModule> bootstrap = (Class<? extends KrollExternalModule>) Class.forName("com.williamrijksen.onesignal.ComWilliamrijksenOnesignalBootstrap");
     v8Runtime.addExternalModule("com.williamrijksen.onesignal", bootstrap);
    } catch (Throwable t) {
     Log.e(TAG, "Failed to add external module: " + "com.williamrijksen.onesignal.ComWilliamrijksenOnesignalBootstrap");
     throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
    }
       try{
     @SuppressWarnings("unchecked")
     Class<? extends KrollExternalModule> bootstrap = (Class<? extends KrollExternalModule>) Class.forName("com.fenvivio.actionbarextras.ActionbarextrasBootstrap");
     v8Runtime.addExternalModule("com.fenvivio.actionbarextras", bootstrap);
    } catch (Throwable t) {
     Log.e(TAG, "Failed to add external module: " + "com.fenvivio.actionbarextras.ActionbarextrasBootstrap");
     throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
    }
       try{
     @SuppressWarnings("unchecked")
     Class<? extends KrollExternalModule> bootstrap = (Class<? extends KrollExternalModule>) Class.forName("ti.playservices.PlayServicesBootstrap");
     v8Runtime.addExternalModule("ti.playservices", bootstrap);
    } catch (Throwable t) {
     Log.e(TAG, "Failed to add external module: " + "ti.playservices.PlayServicesBootstrap");
     throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
    }
    // ti.playservices also supplies JavaScript source, so its provider class goes through the
    // static V8Runtime.addExternalCommonJsModule rather than this runtime instance.
    try{
     @SuppressWarnings({ "unchecked", "rawtypes" })
     Class sourceProvider = Class.forName("ti.playservices.CommonJsSourceProvider");
            V8Runtime.addExternalCommonJsModule("ti.playservices",sourceProvider);
    } catch (Throwable t) {
     Log.e(TAG, "Failed to add external CommonJS module: " + "ti.playservices.CommonJsSourceProvider");
     throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
    }

     // All module registrations above are made before the configured runtime is handed to Kroll
     // here.
     KrollRuntime.init(this, v8Runtime);
        postOnCreate();
        String securelyClassName = "bencoding.securely.SecurelyModule";
        Class<?> securelyClass;
        // getMethod finds only a public onAppCreate taking one TiApplication; invoke with a null
        // target works only for a static method, otherwise it throws NullPointerException, which
        // is rethrown as is.
        try {
    securelyClass = Class.forName(securelyClassName);
    Method m = securelyClass.getMethod("onAppCreate", TiApplication.class);
    m.invoke(null, this);
} catch (Throwable t) {
    Log.e(TAG, "Error invoking: " + securelyClassName + "." + "onAppCreate" + "()");
    // An exception thrown inside the hook arrives wrapped in InvocationTargetException; unwrapping
    // it means an IllegalStateException from the hook is rethrown unchanged instead of wrapped
    // twice.
    if (t instanceof InvocationTargetException && t.getCause() != null) {
     t = t.getCause();
    }
    throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
}
  // Metadata is recorded only after the hook above succeeded; the ti.map module has no hook here,
  // only its metadata.
  KrollModule.addCustomModuleInfo(new KrollModuleInfo("Securely", "bencoding.securely", "e351d9c1-4169-49e3-bf51-0fb0daa9e77e", "3.1.2", "Security Plugin for Titanium Development", "Benjamin Bahrenburg (benCoding)", "See included license agreement", "Copyright (c) 2014 by Benjamin Bahrenburg"));
  KrollModule.addCustomModuleInfo(new KrollModuleInfo("map", "ti.map", "f0d8fd44-86d2-4730-b67d-bd454577aeee", "4.3.1", "External version of Map module to support new Google Map v2 sdk", "Appcelerator", "Apache Public License v2", "Copyright (c) 2013-present by Axway, Inc."));
String imageviewClassName = "av.imageview.ImageViewModule";
        Class<?> imageviewClass;
        try {
    imageviewClass = Class.forName(imageviewClassName);
    Method m = imageviewClass.getMethod("onAppCreate", TiApplication.class);
    m.invoke(null, this);
} catch (Throwable t) {
    Log.e(TAG, "Error invoking: " + imageviewClassName + "." + "onAppCreate" + "()");
    if (t instanceof InvocationTargetException && t.getCause() != null) {
     t = t.getCause();
    }
    throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
}
  KrollModule.addCustomModuleInfo(new KrollModuleInfo("av.imageview", "av.imageview", "ec658f35-69c8-45fa-8f7c-6354b4f761b4", "3.3.1", "av.imageview", "Andrea Vitale", "MIT", "Copyright (c) 2016-present by Andrea Vitale"));
String onesignalClassName = "com.williamrijksen.onesignal.ComWilliamrijksenOnesignalModule";
        Class<?> onesignalClass;
        try {
    onesignalClass = Class.forName(onesignalClassName);
    Method m = onesignalClass.getMethod("onAppCreate", TiApplication.class);
    m.invoke(null, this);
} catch (Throwable t) {
    Log.e(TAG, "Error invoking: " + onesignalClassName + "." + "onAppCreate" + "()");
    if (t instanceof InvocationTargetException && t.getCause() != null) {
     t = t.getCause();
    }
    throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
}
  KrollModule.addCustomModuleInfo(new KrollModuleInfo("com.williamrijksen.onesignal", "com.williamrijksen.onesignal", "67065763-fd5e-4069-a877-6c7fd328f877", "2.1.0", "com.williamrijksen.onesignal", "William Rijksen", "Specify your license", "Copyright (c) 2018 by William Rijksen"));
String actionbarextrasClassName = "com.fenvivio.actionbarextras.ActionbarextrasModule";
        Class<?> actionbarextrasClass;
        try {
    actionbarextrasClass = Class.forName(actionbarextrasClassName);
    Method m = actionbarextrasClass.getMethod("onAppCreate", TiApplication.class);
    m.invoke(null, this);
} catch (Throwable t) {
    Log.e(TAG, "Error invoking: " + actionbarextrasClassName + "." + "onAppCreate" + "()");
    if (t instanceof InvocationTargetException && t.getCause() != null) {
     t = t.getCause();
    }
    throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
}
  KrollModule.addCustomModuleInfo(new KrollModuleInfo("actionbarextras", "com.fenvivio.actionbarextras", "84008311-4ed7-45ba-b2ea-a4cb5b5bb692", "2.0.1", "Allows to set extra properties on the ActionBar", "Ricardo Alcocer", "MIT License - http://alco.mit-license.org", "2013"));
// No hook is called for ti.playservices; its info is built separately so it can be flagged as a
// JavaScript module, matching the CommonJS provider registered earlier.
KrollModuleInfo playservicesInfo = new KrollModuleInfo("playservices", "ti.playservices", "32184149-411f-436b-92a8-c6ddb98a5fb6", "16.1.3", "Titanium Google Play Services module.", "", "Apache Public License v2", "Copyright (c) 2017-2019 by Axway Appcelerator");
playservicesInfo.setIsJSModule(true);
    KrollModule.addCustomModuleInfo(playservicesInfo);
}

    /**
     * Empty body: no module verification is done for the root activity.
     */
    public void verifyCustomModules(TiRootActivity rootActivity)
 {
 }
}
