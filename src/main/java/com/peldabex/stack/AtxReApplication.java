/*
 * Starts the Titanium app. onCreate sets the app metadata, installs the asset crypt handler, and
 * builds a V8 runtime carrying six native module bootstraps plus one CommonJS source provider. It
 * then initialises KrollRuntime with that runtime. After postOnCreate, it calls four static
 * onAppCreate hooks by reflection and registers info for six modules. Any failure is logged under
 * TAG and rethrown unchecked, so one missing module stops startup.
 */
package com.peldabex.stack;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

public final class AtxReApplication extends TiApplication
{
    /**
     * Log tag for every failure message below; each log line is followed by a rethrow, never a
     * recovery.
     */
    private static final String TAG = "AtxReApplication";

    @Override
    public void onCreate()
    {
        // Runs the inherited setup before this method touches the inherited appInfo field.
        super.onCreate();

        // appInfo has to be assigned before postAppInfo, which runs straight after and would
        // otherwise see whatever appInfo held before.
        appInfo = new AtxReAppInfo(this);
        postAppInfo();

        // Installed before the runtime is built and initialised, so the asset helper already holds
        // this handler when KrollRuntime.init runs.
        KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());

        // Collects the external module registrations and is handed to KrollRuntime.init only after
        // all six are added.
        V8Runtime v8runtime = new V8Runtime();
        
        // Each bootstrap block loads a class by name, registers it under a module id, and on any
        // Throwable logs and rethrows. A RuntimeException passes through unchanged and anything
        // else is wrapped. For example, a missing class raises the checked ClassNotFoundException,
        // which surfaces as a new RuntimeException with it as cause and aborts onCreate.
        try
        {
            Class<?> bootstrapClass = Class.forName("bencoding.securely.SecurelyBootstrap");
            v8runtime.addExternalModule("bencoding.securely", (Class) bootstrapClass);
        }
        catch (Throwable e)
        {
            Log.e(TAG, "Failed to add external module: " + "bencoding.securely.SecurelyBootstrap");
            throw (e instanceof RuntimeException) ? (RuntimeException) e : new RuntimeException(e);
        }
        // Same pattern; the id passed is always the package part of the bootstrap class name, here
        // ti.map for ti.map.MapBootstrap.
        try
        {
            Class<?> bootstrapClass = Class.forName("ti.map.MapBootstrap");
            v8runtime.addExternalModule("ti.map", (Class) bootstrapClass);
        }
        catch (Throwable e)
        {
            Log.e(TAG, "Failed to add external module: " + "ti.map.MapBootstrap");
            throw (e instanceof RuntimeException) ? (RuntimeException) e : new RuntimeException(e);
        }
        try
        {
            Class<?> bootstrapClass = Class.forName("av.imageview.ImageviewAndroidBootstrap");
            v8runtime.addExternalModule("av.imageview", (Class) bootstrapClass);
        }
        catch (Throwable e)
        {
            Log.e(TAG, "Failed to add external module: " + "av.imageview.ImageviewAndroidBootstrap");
            throw (e instanceof RuntimeException) ? (RuntimeException) e : new RuntimeException(e);
        }
        try
        {
            Class<?> bootstrapClass = Class.forName("com.williamrijksen.onesignal.ComWilliamrijksenOnesignalBootstrap");
            v8runtime.addExternalModule("com.williamrijksen.onesignal", (Class) bootstrapClass);
        }
        catch (Throwable e)
        {
            Log.e(TAG, "Failed to add external module: " + "com.williamrijksen.onesignal.ComWilliamrijksenOnesignalBootstrap");
            throw (e instanceof RuntimeException) ? (RuntimeException) e : new RuntimeException(e);
        }
        try
        {
            Class<?> bootstrapClass = Class.forName("com.fenvivio.actionbarextras.ActionbarextrasBootstrap");
            v8runtime.addExternalModule("com.fenvivio.actionbarextras", (Class) bootstrapClass);
        }
        catch (Throwable e)
        {
            Log.e(TAG, "Failed to add external module: " + "com.fenvivio.actionbarextras.ActionbarextrasBootstrap");
            throw (e instanceof RuntimeException) ? (RuntimeException) e : new RuntimeException(e);
        }
        // Registers the ti.playservices bootstrap; the next block adds a CommonJS source provider
        // under the same id.
        try
        {
            Class<?> bootstrapClass = Class.forName("ti.playservices.PlayServicesBootstrap");
            v8runtime.addExternalModule("ti.playservices", (Class) bootstrapClass);
        }
        catch (Throwable e)
        {
            Log.e(TAG, "Failed to add external module: " + "ti.playservices.PlayServicesBootstrap");
            throw (e instanceof RuntimeException) ? (RuntimeException) e : new RuntimeException(e);
        }
        
        // Called on the V8Runtime class rather than on the v8runtime instance, unlike the
        // bootstraps above; failures follow the same log-and-rethrow rule.
        try
        {
        	Class<?> sourceProviderClass = Class.forName("ti.playservices.CommonJsSourceProvider");
        	V8Runtime.addExternalCommonJsModule("ti.playservices", (Class) sourceProviderClass);
        }
        catch (Throwable e)
        {
        	Log.e(TAG, "Failed to add external CommonJS module: " + "ti.playservices.CommonJsSourceProvider");
        	throw (e instanceof RuntimeException) ? (RuntimeException) e : new RuntimeException(e);
        }

        // Comes after every registration; moving an addExternalModule call below this line would
        // add it after init has already received the runtime.
        KrollRuntime.init(this, v8runtime);
        
        // Sits between init and the module hooks, so each onAppCreate below runs with the runtime
        // already initialised.
        this.postOnCreate();

        // getMethod finds only a public onAppCreate taking exactly one TiApplication; otherwise it
        // throws NoSuchMethodException. invoke with a null receiver works only for a static
        // method, and an instance method throws NullPointerException. Both end up rethrown by the
        // catch.
        try
        {
        	Class<?> moduleClass = Class.forName("bencoding.securely.SecurelyModule");
        	moduleClass.getMethod("onAppCreate", TiApplication.class).invoke(null, this);
        }
        catch (Throwable e)
        {
        	Log.e(TAG, "Error invoking: " + "bencoding.securely.SecurelyModule" + "." + "onAppCreate" + "()");
        
        	// Reflection wraps whatever the hook throws in InvocationTargetException. Unwrapping
        	// first means an IllegalStateException thrown inside onAppCreate is rethrown as
        	// itself, not wrapped twice.
        	if (e instanceof InvocationTargetException && e.getCause() != null)
        	{
        		e = e.getCause();
        	}
        	throw (e instanceof RuntimeException) ? (RuntimeException) e : new RuntimeException(e);
        }

        // The securely entry follows its hook; the map module gets an info entry but no
        // onAppCreate call.
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("Securely", "bencoding.securely", "e351d9c1-4169-49e3-bf51-0fb0daa9e77e", "3.1.2", "Security Plugin for Titanium Development", "Module Author One", "See included license agreement", "Copyright (c) 2014 by Module Author One"));
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("map", "ti.map", "f0d8fd44-86d2-4730-b67d-bd454577aeee", "4.3.1", "External version of Map module to support new Google Map v2 sdk", "Appcelerator", "Apache Public License v2", "Copyright (c) 2013-present by Axway, Inc."));

        try
        {
        	Class<?> moduleClass = Class.forName("av.imageview.ImageViewModule");
        	moduleClass.getMethod("onAppCreate", TiApplication.class).invoke(null, this);
        }
        catch (Throwable e)
        {
        	Log.e(TAG, "Error invoking: " + "av.imageview.ImageViewModule" + "." + "onAppCreate" + "()");
        
        	if (e instanceof InvocationTargetException && e.getCause() != null)
        	{
        		e = e.getCause();
        	}
        	throw (e instanceof RuntimeException) ? (RuntimeException) e : new RuntimeException(e);
        }

        // Reached only if the preceding hook returned normally, since a hook failure throws out of
        // onCreate first.
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("av.imageview", "av.imageview", "ec658f35-69c8-45fa-8f7c-6354b4f761b4", "3.3.1", "av.imageview", "Module Author Two", "MIT", "Copyright (c) 2016-present by Module Author Two"));

        try
        {
        	Class<?> moduleClass = Class.forName("com.williamrijksen.onesignal.ComWilliamrijksenOnesignalModule");
        	moduleClass.getMethod("onAppCreate", TiApplication.class).invoke(null, this);
        }
        catch (Throwable e)
        {
        	Log.e(TAG, "Error invoking: " + "com.williamrijksen.onesignal.ComWilliamrijksenOnesignalModule" + "." + "onAppCreate" + "()");
        
        	if (e instanceof InvocationTargetException && e.getCause() != null)
        	{
        		e = e.getCause();
        	}
        	throw (e instanceof RuntimeException) ? (RuntimeException) e : new RuntimeException(e);
        }

        // Same ordering as above: the hook runs first, then its info entry is added.
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("com.williamrijksen.onesignal", "com.williamrijksen.onesignal", "67065763-fd5e-4069-a877-6c7fd328f877", "2.1.0", "com.williamrijksen.onesignal", "Module Author Three", "Specify your license", "Copyright (c) 2018 by Module Author Three"));

        try
        {
        	Class<?> moduleClass = Class.forName("com.fenvivio.actionbarextras.ActionbarextrasModule");
        	moduleClass.getMethod("onAppCreate", TiApplication.class).invoke(null, this);
        }
        catch (Throwable e)
        {
        	Log.e(TAG, "Error invoking: " + "com.fenvivio.actionbarextras.ActionbarextrasModule" + "." + "onAppCreate" + "()");
        
        	if (e instanceof InvocationTargetException && e.getCause() != null)
        	{
        		e = e.getCause();
        	}
        	throw (e instanceof RuntimeException) ? (RuntimeException) e : new RuntimeException(e);
        }

        KrollModule.addCustomModuleInfo(new KrollModuleInfo("actionbarextras", "com.fenvivio.actionbarextras", "84008311-4ed7-45ba-b2ea-a4cb5b5bb692", "2.0.1", "Allows to set extra properties on the ActionBar", "Module Author Four", "MIT License - http://license.example", "2013"));
        // The playservices module has no onAppCreate call; its info is held in a local so it can
        // be flagged before being added.
        KrollModuleInfo playservicesKrollInfo = new KrollModuleInfo("playservices", "ti.playservices", "32184149-411f-436b-92a8-c6ddb98a5fb6", "16.1.3", "Titanium Google Play Services module.", "", "Apache Public License v2", "Copyright (c) 2017-2019 by Axway Appcelerator");
        
        // Marks the entry as a JavaScript module, in line with the CommonJS provider registered
        // for ti.playservices above.
        playservicesKrollInfo.setIsJSModule(true);
        KrollModule.addCustomModuleInfo(playservicesKrollInfo);        
        
    }
    /**
     * Overrides the inherited check with an empty body, so a call with any rootActivity does
     * nothing.
     */
    @Override
    public void verifyCustomModules(TiRootActivity rootActivity)
    {
    }

}
