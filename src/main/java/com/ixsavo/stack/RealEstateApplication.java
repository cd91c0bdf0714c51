/*
 * Starts the app's JavaScript runtime when the process starts. It sets app metadata and an asset
 * crypt, then registers six native modules and one CommonJS provider with a new V8 runtime. It
 * starts that runtime, runs four modules' static onAppCreate hooks and records info for six
 * modules. The steps run once, in this fixed order, inside onCreate. Any failure is logged and
 * rethrown unchecked, so a missing module class aborts onCreate.
 */
package com.ixsavo.stack;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

public final class RealEstateApplication extends TiApplication
{

  private static final String TAG = "RealEstateApplication";
  @Override
  public void onCreate()
  {
    super.onCreate();

    // Fills the inherited appInfo field before postAppInfo runs, so the base class holds this
    // app's metadata at that point.
    appInfo = new RealEstateAppInfo(this);

    postAppInfo();

    // Hands KrollAssetHelper its asset crypt before the V8 runtime is created and initialised
    // below.
    KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());

    V8Runtime v8Runtime = new V8Runtime();
    try {
      // forName loads the bootstrap class by name, and the raw Class cast drops the wildcard so
      // the class can be passed unchecked. An absent class raises ClassNotFoundException into the
      // catch.
      v8Runtime.addExternalModule("bencoding.securely", (Class) Class.forName("bencoding.securely.SecurelyBootstrap"));
    } catch (Throwable t) {
      Log.e(TAG, "Failed to add external module: " + "bencoding.securely.SecurelyBootstrap");
      // Unchecked exceptions are rethrown as they are. Checked ones and Errors, such as
      // ClassNotFoundException or NoClassDefFoundError, are wrapped in a RuntimeException, and
      // every block below repeats this.
      throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
    }
    try {
      v8Runtime.addExternalModule("ti.map", (Class) Class.forName("ti.map.MapBootstrap"));
    } catch (Throwable t) {
      Log.e(TAG, "Failed to add external module: " + "ti.map.MapBootstrap");
      throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
    }
    try {
      v8Runtime.addExternalModule("av.imageview", (Class) Class.forName("av.imageview.ImageviewAndroidBootstrap"));
    } catch (Throwable t) {
      Log.e(TAG, "Failed to add external module: " + "av.imageview.ImageviewAndroidBootstrap");
      throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
    }
    try {
      v8Runtime.addExternalModule("com.williamrijksen.onesignal", (Class) Class.forName("com.williamrijksen.onesignal.ComWilliamrijksenOnesignalBootstrap"));
    } catch (Throwable t) {
      Log.e(TAG, "Failed to add external module: " + "com.williamrijksen.onesignal.ComWilliamrijksenOnesignalBootstrap");
      throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
    }
    try {
      v8Runtime.addExternalModule("com.fenvivio.actionbarextras", (Class) Class.forName("com.fenvivio.actionbarextras.ActionbarextrasBootstrap"));
    } catch (Throwable t) {
      Log.e(TAG, "Failed to add external module: " + "com.fenvivio.actionbarextras.ActionbarextrasBootstrap");
      throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
    }
    try {
      v8Runtime.addExternalModule("ti.playservices", (Class) Class.forName("ti.playservices.PlayServicesBootstrap"));
    } catch (Throwable t) {
      Log.e(TAG, "Failed to add external module: " + "ti.playservices.PlayServicesBootstrap");
      throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
    }

    try {
      // Unlike the calls above, this one is static on V8Runtime and registers a CommonJS provider
      // class under the same ti.playservices id.
      V8Runtime.addExternalCommonJsModule("ti.playservices", (Class) Class.forName("ti.playservices.CommonJsSourceProvider"));
    } catch (Throwable t) {
      Log.e(TAG, "Failed to add external CommonJS module: " + "ti.playservices.CommonJsSourceProvider");
      throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
    }

    // The runtime starts only once every binding has been added, so the module hooks below run
    // against a started runtime.
    KrollRuntime.init(this, v8Runtime);
    // Lets the base class finish its own startup before any module's onAppCreate is invoked.
    postOnCreate();

    // getMethod finds only a public onAppCreate(TiApplication). invoke with a null target works
    // only for a static method, and a non-static one would throw NullPointerException. Reflection
    // keeps this class free of any compile-time reference to the module.
    try {
      Class<?> c = Class.forName("bencoding.securely.SecurelyModule");
      Method m = c.getMethod("onAppCreate", TiApplication.class);
      m.invoke(null, this);
    } catch (Throwable t) {
      Log.e(TAG, "Error invoking: " + "bencoding.securely.SecurelyModule" + "." + "onAppCreate" + "()");
      // An exception thrown inside onAppCreate arrives wrapped in InvocationTargetException, and
      // unwrapping it rethrows the module's own exception. Lookup failures such as
      // NoSuchMethodException are wrapped as they are.
      if (t instanceof InvocationTargetException && t.getCause() != null) {
        t = t.getCause();
      }
      throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
    }

    // Info is recorded only after that module's hook has returned. ti.map has no hook and is only
    // recorded.
    KrollModule.addCustomModuleInfo(new KrollModuleInfo("Securely", "bencoding.securely", "e351d9c1-4169-49e3-bf51-0fb0daa9e77e", "3.1.2", "Security Plugin for Titanium Development", "Alex Example", "See included license agreement", "Copyright (c) 2014 by Alex Example"));

    KrollModule.addCustomModuleInfo(new KrollModuleInfo("map", "ti.map", "f0d8fd44-86d2-4730-b67d-bd454577aeee", "4.3.1", "External version of Map module to support new Google Map v2 sdk", "Appcelerator", "Apache Public License v2", "Copyright (c) 2013-present by Axway, Inc."));

    try {
      Class<?> c = Class.forName("av.imageview.ImageViewModule");
      Method m = c.getMethod("onAppCreate", TiApplication.class);
      m.invoke(null, this);
    } catch (Throwable t) {
      Log.e(TAG, "Error invoking: " + "av.imageview.ImageViewModule" + "." + "onAppCreate" + "()");
      if (t instanceof InvocationTargetException && t.getCause() != null) {
        t = t.getCause();
      }
      throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
    }

    KrollModule.addCustomModuleInfo(new KrollModuleInfo("av.imageview", "av.imageview", "ec658f35-69c8-45fa-8f7c-6354b4f761b4", "3.3.1", "av.imageview", "Sam Sample", "MIT", "Copyright (c) 2016-present by Sam Sample"));

    try {
      Class<?> c = Class.forName("com.williamrijksen.onesignal.ComWilliamrijksenOnesignalModule");
      Method m = c.getMethod("onAppCreate", TiApplication.class);
      m.invoke(null, this);
    } catch (Throwable t) {
      Log.e(TAG, "Error invoking: " + "com.williamrijksen.onesignal.ComWilliamrijksenOnesignalModule" + "." + "onAppCreate" + "()");
      if (t instanceof InvocationTargetException && t.getCause() != null) {
        t = t.getCause();
      }
      throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
    }

    KrollModule.addCustomModuleInfo(new KrollModuleInfo("com.williamrijksen.onesignal", "com.williamrijksen.onesignal", "67065763-fd5e-4069-a877-6c7fd328f877", "2.1.0", "com.williamrijksen.onesignal", "Chris Placeholder", "Specify your license", "Copyright (c) 2018 by Chris Placeholder"));

    try {
      Class<?> c = Class.forName("com.fenvivio.actionbarextras.ActionbarextrasModule");
      Method m = c.getMethod("onAppCreate", TiApplication.class);
      m.invoke(null, this);
    } catch (Throwable t) {
      Log.e(TAG, "Error invoking: " + "com.fenvivio.actionbarextras.ActionbarextrasModule" + "." + "onAppCreate" + "()");
      if (t instanceof InvocationTargetException && t.getCause() != null) {
        t = t.getCause();
      }
      throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
    }

    KrollModule.addCustomModuleInfo(new KrollModuleInfo("actionbarextras", "com.fenvivio.actionbarextras", "84008311-4ed7-45ba-b2ea-a4cb5b5bb692", "2.0.1", "Allows to set extra properties on the ActionBar", "Pat Example", "MIT License - http://license.example", "2013"));

    // Built in two steps because the info must be flagged as a JS module before it is added,
    // matching the CommonJS registration above.
    KrollModuleInfo playservices = new KrollModuleInfo("playservices", "ti.playservices", "32184149-411f-436b-92a8-c6ddb98a5fb6", "16.1.3", "Titanium Google Play Services module.", "", "Apache Public License v2", "Copyright (c) 2017-2019 by Axway Appcelerator");
    playservices.setIsJSModule(true);
    KrollModule.addCustomModuleInfo(playservices);
  }

  /**
   * Replaces the inherited hook with an empty body, so nothing about the custom modules is
   * verified when it is called.
   */
  @Override
  public void verifyCustomModules(TiRootActivity rootActivity)
  {
  }
}
