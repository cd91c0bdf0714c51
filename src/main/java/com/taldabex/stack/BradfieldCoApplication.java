/*
 * Starts the Titanium app on Android. onCreate sets this app's identity, installs an asset crypt
 * and builds a V8 runtime. It registers bootstrap classes for six external modules plus one
 * CommonJS source provider, then initializes the Kroll runtime. After that it calls each module's
 * static onAppCreate hook that is listed here and records module metadata with KrollModule. Every
 * class is looked up by name through reflection, so a missing or failing module stops startup with
 * a RuntimeException instead of being skipped.
 */
package com.taldabex.stack;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

public final class BradfieldCoApplication extends TiApplication {

  private static final String TAG = "BradfieldCoApplication";

  /**
   * Android calls this once per process; super.onCreate() must run first so the base TiApplication
   * is set up before its fields are used here.
   */
  @Override
  public void onCreate() {
    super.onCreate();
    // The inherited appInfo field is set before postAppInfo(), so that call can see the fixed
    // values from BradfieldCoAppInfo.
    appInfo = new BradfieldCoAppInfo(this);

    postAppInfo();
	// The asset crypt is installed before the V8 runtime is built and before any module hook runs.
	KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());

    // This one runtime collects every external module; it reaches KrollRuntime only after all
    // registrations below have succeeded.
    V8Runtime v8 = new V8Runtime();

    

    // Class.forName throws ClassNotFoundException if the bootstrap class is absent. The catch logs
    // which class failed and rethrows, so the app cannot start without this module.
    try { v8.addExternalModule("bencoding.securely", (Class) Class.forName("bencoding.securely.SecurelyBootstrap")); } 
    catch (Throwable t) { 
	  Log.e(TAG, "Failed to add external module: " + "bencoding.securely.SecurelyBootstrap" );
      // RuntimeExceptions pass through unchanged. Checked exceptions and Errors are wrapped in a
      // RuntimeException, because onCreate declares no checked exceptions. Every block below
      // repeats this pattern.
      if (t instanceof RuntimeException) throw (RuntimeException)t;
      else throw new RuntimeException(t);
    }

    

    try { v8.addExternalModule("ti.map", (Class) Class.forName("ti.map.MapBootstrap")); } 
    catch (Throwable t) { 
	  Log.e(TAG, "Failed to add external module: " + "ti.map.MapBootstrap" );
      if (t instanceof RuntimeException) throw (RuntimeException)t;
      else throw new RuntimeException(t);
    }

    

    try { v8.addExternalModule("av.imageview", (Class) Class.forName("av.imageview.ImageviewAndroidBootstrap")); } 
    catch (Throwable t) { 
	  Log.e(TAG, "Failed to add external module: " + "av.imageview.ImageviewAndroidBootstrap" );
      if (t instanceof RuntimeException) throw (RuntimeException)t;
      else throw new RuntimeException(t);
    }

    

    try { v8.addExternalModule("com.williamrijksen.onesignal", (Class) Class.forName("com.williamrijksen.onesignal.ComWilliamrijksenOnesignalBootstrap")); } 
    catch (Throwable t) { 
	  Log.e(TAG, "Failed to add external module: " + "com.williamrijksen.onesignal.ComWilliamrijksenOnesignalBootstrap" );
      if (t instanceof RuntimeException) throw (RuntimeException)t;
      else throw new RuntimeException(t);
    }

    

    try { v8.addExternalModule("com.fenvivio.actionbarextras", (Class) Class.forName("com.fenvivio.actionbarextras.ActionbarextrasBootstrap")); } 
    catch (Throwable t) { 
	  Log.e(TAG, "Failed to add external module: " + "com.fenvivio.actionbarextras.ActionbarextrasBootstrap" );
      if (t instanceof RuntimeException) throw (RuntimeException)t;
      else throw new RuntimeException(t);
    }

    

    try { v8.addExternalModule("ti.playservices", (Class) Class.forName("ti.playservices.PlayServicesBootstrap")); } 
    catch (Throwable t) { 
	  Log.e(TAG, "Failed to add external module: " + "ti.playservices.PlayServicesBootstrap" );
      if (t instanceof RuntimeException) throw (RuntimeException)t;
      else throw new RuntimeException(t);
    }

    
    // Unlike the instance calls above, this static call registers a CommonJS source provider under
    // the same ti.playservices id. That module is therefore added both ways.
    try { V8Runtime.addExternalCommonJsModule("ti.playservices", (Class) Class.forName("ti.playservices.CommonJsSourceProvider")); } 
    catch (Throwable t) { 
      Log.e(TAG, "Failed to add external CommonJS module: " + "ti.playservices.CommonJsSourceProvider" );
      if (t instanceof RuntimeException) throw (RuntimeException)t;
      else throw new RuntimeException(t);
    }

    // Every external module is already on v8 here. postOnCreate and the onAppCreate hooks below
    // run only after this init.
    KrollRuntime.init(this, v8);
    postOnCreate();

    
    // Calls the module's static onAppCreate(TiApplication) by reflection; the null receiver works
    // only because the method is static. A missing class or method raises a checked exception,
    // which is wrapped and rethrown.
    try {
      Class.forName("bencoding.securely.SecurelyModule")
        .getMethod("onAppCreate", TiApplication.class)
        .invoke(null,this);
    } catch (Throwable t) {
      Log.e(TAG, "Error invoking: " + "bencoding.securely.SecurelyModule" + "." + "onAppCreate" + "()");
      // Method.invoke wraps whatever the hook throws in InvocationTargetException. Unwrapping it
      // lets the hook's own exception surface instead of the reflective wrapper.
      if (t instanceof InvocationTargetException && t.getCause() != null) t = t.getCause();
      if (t instanceof RuntimeException) throw (RuntimeException)t;
      else throw new RuntimeException(t);
    }
      
    // This metadata is recorded after the Securely hook. Map has no hook called here, only its
    // metadata record.
    KrollModule.addCustomModuleInfo(new KrollModuleInfo("Securely", "bencoding.securely", "e351d9c1-4169-49e3-bf51-0fb0daa9e77e", "3.1.2", "Security Plugin for Titanium Development", "Benjamin Bahrenburg (benCoding)", "See included license agreement", "Copyright (c) 2014 by Benjamin Bahrenburg"));
  
    KrollModule.addCustomModuleInfo(new KrollModuleInfo("map", "ti.map", "f0d8fd44-86d2-4730-b67d-bd454577aeee", "4.3.1", "External version of Map module to support new Google Map v2 sdk", "Appcelerator", "Apache Public License v2", "Copyright (c) 2013-present by Axway, Inc."));
  
    
    try {
      Class.forName("av.imageview.ImageViewModule")
        .getMethod("onAppCreate", TiApplication.class)
        .invoke(null,this);
    } catch (Throwable t) {
      Log.e(TAG, "Error invoking: " + "av.imageview.ImageViewModule" + "." + "onAppCreate" + "()");
      if (t instanceof InvocationTargetException && t.getCause() != null) t = t.getCause();
      if (t instanceof RuntimeException) throw (RuntimeException)t;
      else throw new RuntimeException(t);
    }
      
    KrollModule.addCustomModuleInfo(new KrollModuleInfo("av.imageview", "av.imageview", "ec658f35-69c8-45fa-8f7c-6354b4f761b4", "3.3.1", "av.imageview", "Andrea Vitale", "MIT", "Copyright (c) 2016-present by Andrea Vitale"));
  
    
    try {
      Class.forName("com.williamrijksen.onesignal.ComWilliamrijksenOnesignalModule")
        .getMethod("onAppCreate", TiApplication.class)
        .invoke(null,this);
    } catch (Throwable t) {
      Log.e(TAG, "Error invoking: " + "com.williamrijksen.onesignal.ComWilliamrijksenOnesignalModule" + "." + "onAppCreate" + "()");
      if (t instanceof InvocationTargetException && t.getCause() != null) t = t.getCause();
      if (t instanceof RuntimeException) throw (RuntimeException)t;
      else throw new RuntimeException(t);
    }
      
    KrollModule.addCustomModuleInfo(new KrollModuleInfo("com.williamrijksen.onesignal", "com.williamrijksen.onesignal", "67065763-fd5e-4069-a877-6c7fd328f877", "2.1.0", "com.williamrijksen.onesignal", "William Rijksen", "Specify your license", "Copyright (c) 2018 by William Rijksen"));
  
    
    try {
      Class.forName("com.fenvivio.actionbarextras.ActionbarextrasModule")
        .getMethod("onAppCreate", TiApplication.class)
        .invoke(null,this);
    } catch (Throwable t) {
      Log.e(TAG, "Error invoking: " + "com.fenvivio.actionbarextras.ActionbarextrasModule" + "." + "onAppCreate" + "()");
      if (t instanceof InvocationTargetException && t.getCause() != null) t = t.getCause();
      if (t instanceof RuntimeException) throw (RuntimeException)t;
      else throw new RuntimeException(t);
    }
      
    KrollModule.addCustomModuleInfo(new KrollModuleInfo("actionbarextras", "com.fenvivio.actionbarextras", "84008311-4ed7-45ba-b2ea-a4cb5b5bb692", "2.0.1", "Allows to set extra properties on the ActionBar", "Ricardo Alcocer", "MIT License - http://alco.mit-license.org", "2013"));
  

    // Playservices is a JS module, so its info is held in a variable to set that flag before
    // registration. The other records go straight to addCustomModuleInfo.
    KrollModuleInfo moduleInfo;

    moduleInfo = new KrollModuleInfo("playservices", "ti.playservices", "32184149-411f-436b-92a8-c6ddb98a5fb6", "16.1.3", "Titanium Google Play Services module.", "", "Apache Public License v2", "Copyright (c) 2017-2019 by Axway Appcelerator");
    moduleInfo.setIsJSModule(true);
    KrollModule.addCustomModuleInfo(moduleInfo);

  }

  /**
   * The body is empty, so this call performs no check on custom modules for the root activity.
   */
  @Override
  public void verifyCustomModules(TiRootActivity rootActivity) {

  }
}
