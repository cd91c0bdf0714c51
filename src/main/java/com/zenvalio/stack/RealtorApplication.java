/*
 * Brings up the app's JavaScript runtime when the process starts. It installs the app info and
 * AssetCryptImpl, registers six native module bootstraps and one CommonJS source provider on a new
 * V8Runtime, then starts the runtime through KrollRuntime.init. Only afterwards does it call the
 * static onAppCreate hook of four modules and record metadata for all six through
 * KrollModule.addCustomModuleInfo. Every step fails fast: an error in loading a class, finding a
 * hook or running one is logged under TAG and rethrown unchecked, so onCreate aborts instead of
 * continuing without a module.
 */
package com.zenvalio.stack;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

public final class RealtorApplication extends TiApplication {

  private static final String TAG = "RealtorApplication";

  @Override
  public void onCreate() {
    super.onCreate();

    // This must be assigned before postAppInfo, the base-class step that follows setting the app
    // info.
    appInfo = new RealtorAppInfo(this);

    postAppInfo();
    // This is set before the runtime is built and initialized, so it is already in place when
    // KrollRuntime.init starts the runtime.
    KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());

    V8Runtime v8Runtime = new V8Runtime();

    try {
      // Loading by name means a module that is not packaged fails here with ClassNotFoundException
      // and halts startup. The raw (Class) cast drops the wildcard type, so the class's real type
      // is not checked here.
      v8Runtime.addExternalModule("bencoding.securely", (Class) Class.forName("bencoding.securely.SecurelyBootstrap"));
    } catch (final Throwable e) {
      Log.e(TAG, "Failed to add external module: " + "bencoding.securely.SecurelyBootstrap");
      // RuntimeExceptions pass through unchanged, and anything else is wrapped because onCreate
      // declares no checked exceptions. Catching Throwable also takes Errors, so an
      // ExceptionInInitializerError from a bootstrap's static initializer leaves wrapped in a
      // RuntimeException.
      throw (e instanceof RuntimeException) ? (RuntimeException) e : new RuntimeException(e);
    }

    try {
      v8Runtime.addExternalModule("ti.map", (Class) Class.forName("ti.map.MapBootstrap"));
    } catch (final Throwable e) {
      Log.e(TAG, "Failed to add external module: " + "ti.map.MapBootstrap");
      throw (e instanceof RuntimeException) ? (RuntimeException) e : new RuntimeException(e);
    }

    try {
      v8Runtime.addExternalModule("av.imageview", (Class) Class.forName("av.imageview.ImageviewAndroidBootstrap"));
    } catch (final Throwable e) {
      Log.e(TAG, "Failed to add external module: " + "av.imageview.ImageviewAndroidBootstrap");
      throw (e instanceof RuntimeException) ? (RuntimeException) e : new RuntimeException(e);
    }

    try {
      v8Runtime.addExternalModule("com.williamrijksen.onesignal", (Class) Class.forName("com.williamrijksen.onesignal.ComWilliamrijksenOnesignalBootstrap"));
    } catch (final Throwable e) {
      Log.e(TAG,
        "Failed to add external module: " + "com.williamrijksen.onesignal.ComWilliamrijksenOnesignalBootstrap");
      throw (e instanceof RuntimeException) ? (RuntimeException) e : new RuntimeException(e);
    }

    try {
      v8Runtime.addExternalModule("com.fenvivio.actionbarextras", (Class) Class.forName("com.fenvivio.actionbarextras.ActionbarextrasBootstrap"));
    } catch (final Throwable e) {
      Log.e(TAG, "Failed to add external module: " + "com.fenvivio.actionbarextras.ActionbarextrasBootstrap");
      throw (e instanceof RuntimeException) ? (RuntimeException) e : new RuntimeException(e);
    }

    try {
      // This id is registered twice: here as a native bootstrap and below as a CommonJS source.
      v8Runtime.addExternalModule("ti.playservices", (Class) Class.forName("ti.playservices.PlayServicesBootstrap"));
    } catch (final Throwable e) {
      Log.e(TAG, "Failed to add external module: " + "ti.playservices.PlayServicesBootstrap");
      throw (e instanceof RuntimeException) ? (RuntimeException) e : new RuntimeException(e);
    }

    try {
      // This is a static call, so it is not tied to v8Runtime, but it still comes before init like
      // the others.
      V8Runtime.addExternalCommonJsModule("ti.playservices", (Class) Class.forName("ti.playservices.CommonJsSourceProvider"));
    } catch (final Throwable e) {
      Log.e(TAG, "Failed to add external CommonJS module: " + "ti.playservices.CommonJsSourceProvider");
      throw (e instanceof RuntimeException) ? (RuntimeException) e : new RuntimeException(e);
    }

    // Reached only when all seven registrations succeeded, since every failure branch above
    // throws.
    KrollRuntime.init(this, v8Runtime);
    postOnCreate();

    // Reused for each module; every value is added before the next assignment replaces it.
    KrollModuleInfo moduleInfo;

    // Initialize custom native modules
    try {
      // getMethod finds only a public onAppCreate(TiApplication). invoke with a null receiver
      // works only for a static method and otherwise throws NullPointerException; both failures
      // reach the catch below.
      Class.forName("bencoding.securely.SecurelyModule").getMethod("onAppCreate", TiApplication.class)
        .invoke(null, this);
    } catch (final Throwable e) {
      Throwable moduleInitException = e;
      Log.e(TAG, "Error invoking: " + "bencoding.securely.SecurelyModule" + "." + "onAppCreate" + "()");
      // InvocationTargetException wraps what the hook itself threw. Unwrapping means an
      // IllegalStateException thrown inside onAppCreate is rethrown as itself, while a wrapper
      // with no cause is kept and wrapped.
      if (moduleInitException instanceof InvocationTargetException
        && moduleInitException.getCause() != null) {
        moduleInitException = moduleInitException.getCause();
      }
      throw (moduleInitException instanceof RuntimeException) ? (RuntimeException) moduleInitException
        : new RuntimeException(moduleInitException);
    }

    // Added only after the hook has returned, so a module whose hook throws never has its metadata
    // recorded.
    moduleInfo = new KrollModuleInfo("Securely", "bencoding.securely",
      "e351d9c1-4169-49e3-bf51-0fb0daa9e77e", "3.1.2", "Security Plugin for Titanium Development",
      "Dana Fielding (dfcode)", "See included license agreement",
      "Copyright (c) 2014 by Dana Fielding");
    KrollModule.addCustomModuleInfo(moduleInfo);

    // No onAppCreate hook is invoked for this module; only its metadata is added.
    moduleInfo = new KrollModuleInfo("map", "ti.map", "f0d8fd44-86d2-4730-b67d-bd454577aeee", "4.3.1",
      "External version of Map module to support new Google Map v2 sdk", "Appcelerator",
      "Apache Public License v2", "Copyright (c) 2013-present by Axway, Inc.");
    KrollModule.addCustomModuleInfo(moduleInfo);

    try {
      Class.forName("av.imageview.ImageViewModule").getMethod("onAppCreate", TiApplication.class)
        .invoke(null, this);
    } catch (final Throwable e) {
      Throwable moduleInitException = e;
      Log.e(TAG, "Error invoking: " + "av.imageview.ImageViewModule" + "." + "onAppCreate" + "()");
      if (moduleInitException instanceof InvocationTargetException
        && moduleInitException.getCause() != null) {
        moduleInitException = moduleInitException.getCause();
      }
      throw (moduleInitException instanceof RuntimeException) ? (RuntimeException) moduleInitException
        : new RuntimeException(moduleInitException);
    }

    moduleInfo = new KrollModuleInfo("av.imageview", "av.imageview",
      "ec658f35-69c8-45fa-8f7c-6354b4f761b4", "3.3.1", "av.imageview", "Robin Hale", "MIT",
      "Copyright (c) 2016-present by Robin Hale");
    KrollModule.addCustomModuleInfo(moduleInfo);

    try {
      Class.forName("com.williamrijksen.onesignal.ComWilliamrijksenOnesignalModule").getMethod("onAppCreate", TiApplication.class)
        .invoke(null, this);
    } catch (final Throwable e) {
      Throwable moduleInitException = e;
      Log.e(TAG, "Error invoking: "
        + "com.williamrijksen.onesignal.ComWilliamrijksenOnesignalModule" + "." + "onAppCreate" + "()");
      if (moduleInitException instanceof InvocationTargetException
        && moduleInitException.getCause() != null) {
        moduleInitException = moduleInitException.getCause();
      }
      throw (moduleInitException instanceof RuntimeException) ? (RuntimeException) moduleInitException
        : new RuntimeException(moduleInitException);
    }

    moduleInfo = new KrollModuleInfo("com.williamrijksen.onesignal", "com.williamrijksen.onesignal",
      "67065763-fd5e-4069-a877-6c7fd328f877", "2.1.0", "com.williamrijksen.onesignal",
      "Chris Dorner", "Specify your license", "Copyright (c) 2018 by Chris Dorner");
    KrollModule.addCustomModuleInfo(moduleInfo);

    try {
      Class.forName("com.fenvivio.actionbarextras.ActionbarextrasModule").getMethod("onAppCreate", TiApplication.class)
        .invoke(null, this);
    } catch (final Throwable e) {
      Throwable moduleInitException = e;
      Log.e(TAG, "Error invoking: " + "com.fenvivio.actionbarextras.ActionbarextrasModule" + "."
        + "onAppCreate" + "()");
      if (moduleInitException instanceof InvocationTargetException
        && moduleInitException.getCause() != null) {
        moduleInitException = moduleInitException.getCause();
      }
      throw (moduleInitException instanceof RuntimeException) ? (RuntimeException) moduleInitException
        : new RuntimeException(moduleInitException);
    }

    moduleInfo = new KrollModuleInfo("actionbarextras", "com.fenvivio.actionbarextras",
      "84008311-4ed7-45ba-b2ea-a4cb5b5bb692", "2.0.1",
      "Allows to set extra properties on the ActionBar", "Pat Morales",
      "MIT License - http://mit-license.example", "2013");
    KrollModule.addCustomModuleInfo(moduleInfo);

    moduleInfo = new KrollModuleInfo("playservices", "ti.playservices",
      "32184149-411f-436b-92a8-c6ddb98a5fb6", "16.1.3", "Titanium Google Play Services module.", "",
      "Apache Public License v2", "Copyright (c) 2017-2019 by Axway Appcelerator");
    // Set before the info is added, so the registered entry carries the flag. It pairs with the
    // CommonJS source provider registered before init.
    moduleInfo.setIsJSModule(true);
    KrollModule.addCustomModuleInfo(moduleInfo);

  }

  /**
   * The empty body overrides TiApplication's version without calling super, so no custom module
   * check runs against the root activity.
   */
  @Override
  public void verifyCustomModules(TiRootActivity rootActivity) {
  }
}
