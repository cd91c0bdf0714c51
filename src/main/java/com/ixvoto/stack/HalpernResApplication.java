/*
 * Starts the Titanium application. onCreate builds a V8 runtime, registers each native module's
 * bootstrap class and one CommonJS source provider on it, and starts the Kroll runtime. It then
 * runs the static onAppCreate hook of four modules and records descriptive details for six. Every
 * class is found by name through reflection, so a module absent from the build fails at start-up
 * rather than at compile time. Any failure is logged under TAG and rethrown unchecked, which ends
 * onCreate and with it the launch.
 */
package com.ixvoto.stack;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

public final class HalpernResApplication extends TiApplication
{

    /**
     * Log tag used by every start-up failure message in onCreate.
     */
    private static final String TAG = "HalpernResApplication";

    /**
     * Runs once when Android creates the application process. super.onCreate() comes first so the
     * base class is set up before anything here builds on it.
     */
    public void onCreate() {
        super.onCreate();

        // The app info is assigned before postAppInfo() and before any module is touched, so every
        // later step runs with it already set.
        this.appInfo = new HalpernResAppInfo(this);
        
		postAppInfo();
		  
		 // Installs the AssetCryptImpl instance on the shared asset helper before the V8 runtime
		 // exists or is started.
		 KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
		        V8Runtime runtime = new V8Runtime();
		        // A single variable is reused by every block below so that each catch clause can
		        // name the class whose lookup failed.
		        String className;
		        {
		            className = "bencoding.securely.SecurelyBootstrap";
		            // Class.forName throws the checked ClassNotFoundException when the bootstrap
		            // class is absent. The raw cast lets the loaded class be passed without a
		            // generic type check.
		            try {
		                runtime.addExternalModule("bencoding.securely", (Class) Class.forName(className));
		            } catch (Throwable e) {
		                Log.e(TAG, "Failed to add external module: " + className);
		                if (!(e instanceof RuntimeException)) {
		                    e = new RuntimeException(e);
		                }
		                throw (RuntimeException) e;
		            }
		        }
		        {
		            // Same register, log and rethrow pattern as the block above. Only the class
		            // name and the module id passed to the runtime differ.
		            className = "ti.map.MapBootstrap";
		            try {
		                runtime.addExternalModule("ti.map", (Class) Class.forName(className));
		            } catch (Throwable e) {
		                Log.e(TAG, "Failed to add external module: " + className);
		                if (!(e instanceof RuntimeException)) {
		                    e = new RuntimeException(e);
		                }
		                throw (RuntimeException) e;
		            }
		        }
		        {
		            className = "av.imageview.ImageviewAndroidBootstrap";
		            try {
		                runtime.addExternalModule("av.imageview", (Class) Class.forName(className));
		            } catch (Throwable e) {
		                Log.e(TAG, "Failed to add external module: " + className);
		                if (!(e instanceof RuntimeException)) {
		                    e = new RuntimeException(e);
		                }
		                throw (RuntimeException) e;
		            }
		        }
		        {
		            className = "com.williamrijksen.onesignal.ComWilliamrijksenOnesignalBootstrap";
		            try {
		                runtime.addExternalModule("com.williamrijksen.onesignal", (Class) Class.forName(className));
		            } catch (Throwable e) {
		                Log.e(TAG, "Failed to add external module: " + className);
		                if (!(e instanceof RuntimeException)) {
		                    e = new RuntimeException(e);
		                }
		                throw (RuntimeException) e;
		            }
		        }
		        {
		            className = "com.fenvivio.actionbarextras.ActionbarextrasBootstrap";
		            try {
		                runtime.addExternalModule("com.fenvivio.actionbarextras", (Class) Class.forName(className));
		            } catch (Throwable e) {
		                Log.e(TAG, "Failed to add external module: " + className);
		                if (!(e instanceof RuntimeException)) {
		                    e = new RuntimeException(e);
		                }
		                throw (RuntimeException) e;
		            }
		        }
		        {
		            className = "ti.playservices.PlayServicesBootstrap";
		            try {
		                runtime.addExternalModule("ti.playservices", (Class) Class.forName(className));
		            } catch (Throwable e) {
		                Log.e(TAG, "Failed to add external module: " + className);
		                if (!(e instanceof RuntimeException)) {
		                    e = new RuntimeException(e);
		                }
		                throw (RuntimeException) e;
		            }
		        }
		        {
		            // The CommonJS source provider is registered through a static V8Runtime method
		            // rather than on the runtime instance, under the same id as the bootstrap
		            // registered just above.
		            className = "ti.playservices.CommonJsSourceProvider";
		            try {
		                V8Runtime.addExternalCommonJsModule("ti.playservices", (Class) Class.forName(className));
		            } catch (Throwable e) {
		                // The log text differs from the bootstrap blocks so this kind of failure
		                // can be told apart in the log.
		                Log.e(TAG, "Failed to add external CommonJS module: " + className);
		                if (!(e instanceof RuntimeException)) {
		                    e = new RuntimeException(e);
		                }
		                throw (RuntimeException) e;
		            }
		        }
		        
		        // Reached only if all seven registrations above succeeded. Any failure throws
		        // before this line, so the runtime is never started with a partial module set.
		        KrollRuntime.init(this,runtime);
		// postOnCreate() runs after runtime init and before any module hook below.
		postOnCreate();

        //Securely
        {
            className = "bencoding.securely.SecurelyModule";
            try {
                // getMethod finds a public onAppCreate taking a TiApplication and throws
                // NoSuchMethodException if there is none. Invoking with a null receiver works only
                // because the method is static.
                Class.forName(className).getMethod("onAppCreate", TiApplication.class).invoke(null, this);
            } catch (Throwable e) {
                Log.e(TAG, "Error invoking: " + className + "." + "onAppCreate" + "()");
                // Exceptions thrown inside the hook arrive wrapped in InvocationTargetException.
                // Unwrapping means an IllegalStateException from onAppCreate is rethrown as
                // itself, while a NoSuchMethodException from the lookup has no wrapper and ends up
                // inside a new RuntimeException.
                if (e instanceof InvocationTargetException && e.getCause() != null) {
                    e = e.getCause();
                }
                if (!(e instanceof RuntimeException)) {
                    e = new RuntimeException(e);
                }
                throw (RuntimeException) e;
            }
        }
        // Registers only the module's descriptive details with KrollModule. Its code was already
        // added to the runtime above, and each entry is recorded after that module's hook returns.
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("Securely", "bencoding.securely","e351d9c1-4169-49e3-bf51-0fb0daa9e77e","3.1.2","Security Plugin for Titanium Development","Sam Carter","See included license agreement","Copyright (c) 2014 by Sam Carter"));

        // No onAppCreate hook is called for the map module. Only its details are recorded.
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("map", "ti.map","f0d8fd44-86d2-4730-b67d-bd454577aeee","4.3.1","External version of Map module to support new Google Map v2 sdk","Appcelerator","Apache Public License v2","Copyright (c) 2013-present by Axway, Inc."));

        //av.imageview
        {
            className = "av.imageview.ImageViewModule";
            try {
                Class.forName(className).getMethod("onAppCreate", TiApplication.class).invoke(null, this);
            } catch (Throwable e) {
                Log.e(TAG, "Error invoking: " + className + "." + "onAppCreate" + "()");
                if (e instanceof InvocationTargetException && e.getCause() != null) {
                    e = e.getCause();
                }
                if (!(e instanceof RuntimeException)) {
                    e = new RuntimeException(e);
                }
                throw (RuntimeException) e;
            }
        }
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("av.imageview", "av.imageview","ec658f35-69c8-45fa-8f7c-6354b4f761b4","3.3.1","av.imageview","Alex Moreno","MIT","Copyright (c) 2016-present by Alex Moreno"));
        //com.williamrijksen.onesignal
        {
            className = "com.williamrijksen.onesignal.ComWilliamrijksenOnesignalModule";
            try {
                Class.forName(className).getMethod("onAppCreate", TiApplication.class).invoke(null, this);
            } catch (Throwable e) {
                Log.e(TAG, "Error invoking: " + className + "." + "onAppCreate" + "()");
                if (e instanceof InvocationTargetException && e.getCause() != null) {
                    e = e.getCause();
                }
                if (!(e instanceof RuntimeException)) {
                    e = new RuntimeException(e);
                }
                throw (RuntimeException) e;
            }
        }
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("com.williamrijksen.onesignal", "com.williamrijksen.onesignal","67065763-fd5e-4069-a877-6c7fd328f877","2.1.0","com.williamrijksen.onesignal","Chris Lane","Specify your license","Copyright (c) 2018 by Chris Lane"));

        //com.fenvivio.actionbarextras
        {
            className = "com.fenvivio.actionbarextras.ActionbarextrasModule";
            try {
                Class.forName(className).getMethod("onAppCreate", TiApplication.class).invoke(null, this);
            } catch (Throwable e) {
                Log.e(TAG, "Error invoking: " + className + "." + "onAppCreate" + "()");
                if (e instanceof InvocationTargetException && e.getCause() != null) {
                    e = e.getCause();
                }
                if (!(e instanceof RuntimeException)) {
                    e = new RuntimeException(e);
                }
                throw (RuntimeException) e;
            }
        }
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("actionbarextras", "com.fenvivio.actionbarextras","84008311-4ed7-45ba-b2ea-a4cb5b5bb692","2.0.1","Allows to set extra properties on the ActionBar","Pat Rivera","MIT License - http://license.example","2013"));

        // Built in a variable so it can be flagged with setIsJSModule(true) before registration,
        // matching the CommonJS provider added earlier. Its author field is an empty string.
        KrollModuleInfo playservicesModule = new KrollModuleInfo("playservices", "ti.playservices","32184149-411f-436b-92a8-c6ddb98a5fb6","16.1.3","Titanium Google Play Services module.","","Apache Public License v2","Copyright (c) 2017-2019 by Axway Appcelerator");
        playservicesModule.setIsJSModule(true);
        KrollModule.addCustomModuleInfo(playservicesModule);
    }

    
    /**
     * Overrides the base method with an empty body, so no check against the root activity runs
     * here.
     */
    public void verifyCustomModules(TiRootActivity rootActivity) {}
}
