/*
 * Boots the app process. After the base Titanium setup, it installs app metadata and an asset
 * crypt, then registers six native module bootstraps and one CommonJS source provider on a fresh
 * V8Runtime. It passes that runtime to KrollRuntime.init, then runs four reflective onAppCreate
 * hooks and records six module info entries. Order matters: the bootstraps must be on the runtime
 * before init, and the hooks run only after init and postOnCreate. Any failure to load a class or
 * run a hook is logged and rethrown as a RuntimeException, so startup stops instead of going on
 * without that module.
 */
package com.lanvoza.stack;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

public final class SmithSpencerApplication extends TiApplication
{
    private static final String TAG = "SmithSpencerApplication";

	@Override
	public void onCreate() {
		// Kept first so the framework's own startup completes before any app-specific step below.
		super.onCreate();
		// appInfo holds this app's metadata object before postAppInfo is called on the next line.
		this.appInfo = new SmithSpencerAppInfo(this);
		postAppInfo();
        // Set before the V8Runtime is created and initialized below.
        KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
		final V8Runtime v8Runtime=new V8Runtime();
		// Each block resolves a bootstrap class by name and registers it under its module id. If
		// the class is not packaged, Class.forName throws ClassNotFoundException and control lands
		// in the catch. The raw Class cast lets the call accept the Class<?> that forName returns.
		try {
			v8Runtime.addExternalModule("bencoding.securely", 
				(Class) Class.forName("bencoding.securely.SecurelyBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG,
				"Failed to add external module: " + "bencoding.securely.SecurelyBootstrap");
			// RuntimeExceptions pass through unchanged. Checked ones such as
			// ClassNotFoundException are wrapped, because onCreate declares no checked exceptions.
			if (t instanceof RuntimeException) {
				throw (RuntimeException) t;
			}
			throw new RuntimeException(t);
		}
		try {
			v8Runtime.addExternalModule("ti.map", 
				(Class) Class.forName("ti.map.MapBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG,
				"Failed to add external module: " + "ti.map.MapBootstrap");
			if (t instanceof RuntimeException) {
				throw (RuntimeException) t;
			}
			throw new RuntimeException(t);
		}
		try {
			v8Runtime.addExternalModule("av.imageview", 
				(Class) Class.forName("av.imageview.ImageviewAndroidBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG,
				"Failed to add external module: " + "av.imageview.ImageviewAndroidBootstrap");
			if (t instanceof RuntimeException) {
				throw (RuntimeException) t;
			}
			throw new RuntimeException(t);
		}
		try {
			v8Runtime.addExternalModule("com.williamrijksen.onesignal", 
				(Class) Class.forName("com.williamrijksen.onesignal.ComWilliamrijksenOnesignalBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG,
				"Failed to add external module: " + "com.williamrijksen.onesignal.ComWilliamrijksenOnesignalBootstrap");
			if (t instanceof RuntimeException) {
				throw (RuntimeException) t;
			}
			throw new RuntimeException(t);
		}
		try {
			v8Runtime.addExternalModule("com.fenvivio.actionbarextras", 
				(Class) Class.forName("com.fenvivio.actionbarextras.ActionbarextrasBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG,
				"Failed to add external module: " + "com.fenvivio.actionbarextras.ActionbarextrasBootstrap");
			if (t instanceof RuntimeException) {
				throw (RuntimeException) t;
			}
			throw new RuntimeException(t);
		}
		try {
			v8Runtime.addExternalModule("ti.playservices", 
				(Class) Class.forName("ti.playservices.PlayServicesBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG,
				"Failed to add external module: " + "ti.playservices.PlayServicesBootstrap");
			if (t instanceof RuntimeException) {
				throw (RuntimeException) t;
			}
			throw new RuntimeException(t);
		}
		// Called on the V8Runtime class, not on the instance, so this registration is static. It
		// pairs the same module id as the bootstrap above with a source provider class.
		try {
			V8Runtime.addExternalCommonJsModule("ti.playservices",
				(Class) Class.forName("ti.playservices.CommonJsSourceProvider"));
		} catch (Throwable t) {
			Log.e(TAG,
				"Failed to add external CommonJS module: " + "ti.playservices.CommonJsSourceProvider");
			if (t instanceof RuntimeException) {
				throw (RuntimeException) t;
			}
			throw new RuntimeException(t);
		}
		// All addExternalModule calls sit above this line, so the runtime already holds them when
		// it is initialized.
		KrollRuntime.init(this, v8Runtime);
		postOnCreate();
		// The hook is looked up with getMethod as a public onAppCreate(TiApplication). It is
		// invoked with a null target, which works only for a static method, and this application
		// as its argument.
		try {
			// Runtime initialized - It's safe to invoke on app create
			Class.forName("bencoding.securely.SecurelyModule").getMethod("onAppCreate", TiApplication.class).invoke(null, this);
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: " + "bencoding.securely.SecurelyModule" + "." + "onAppCreate" + "()");
			// Method.invoke wraps whatever the hook throws in InvocationTargetException.
			// Unwrapping it means, for example, that an IllegalStateException thrown inside
			// onAppCreate surfaces as itself instead of being wrapped twice.
			if (t instanceof InvocationTargetException && t.getCause() != null) {
				t = t.getCause();
			}
			// Unchecked exceptions are rethrown as they are. Anything else, such as
			// NoSuchMethodException when the class lacks the hook, or an Error, is wrapped.
			throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("Securely","bencoding.securely","e351d9c1-4169-49e3-bf51-0fb0daa9e77e","3.1.2","Security Plugin for Titanium Development","Benjamin Bahrenburg (benCoding)", "See included license agreement", "Copyright (c) 2014 by Benjamin Bahrenburg"));
		// This module has no onAppCreate hook in the sequence, so it only gets an info entry.
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("map","ti.map","f0d8fd44-86d2-4730-b67d-bd454577aeee","4.3.1","External version of Map module to support new Google Map v2 sdk","Appcelerator", "Apache Public License v2", "Copyright (c) 2013-present by Axway, Inc."));
		try {
			// Runtime initialized - It's safe to invoke on app create
			Class.forName("av.imageview.ImageViewModule").getMethod("onAppCreate", TiApplication.class).invoke(null, this);
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: " + "av.imageview.ImageViewModule" + "." + "onAppCreate" + "()");
			if (t instanceof InvocationTargetException && t.getCause() != null) {
				t = t.getCause();
			}
			throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("av.imageview","av.imageview","ec658f35-69c8-45fa-8f7c-6354b4f761b4","3.3.1","av.imageview","Andrea Vitale", "MIT", "Copyright (c) 2016-present by Andrea Vitale"));
		try {
			// Runtime initialized - It's safe to invoke on app create
			Class.forName("com.williamrijksen.onesignal.ComWilliamrijksenOnesignalModule").getMethod("onAppCreate", TiApplication.class).invoke(null, this);
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: " + "com.williamrijksen.onesignal.ComWilliamrijksenOnesignalModule" + "." + "onAppCreate" + "()");
			if (t instanceof InvocationTargetException && t.getCause() != null) {
				t = t.getCause();
			}
			throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("com.williamrijksen.onesignal","com.williamrijksen.onesignal","67065763-fd5e-4069-a877-6c7fd328f877","2.1.0","com.williamrijksen.onesignal","William Rijksen", "Specify your license", "Copyright (c) 2018 by William Rijksen"));
		try {
			// Runtime initialized - It's safe to invoke on app create
			Class.forName("com.fenvivio.actionbarextras.ActionbarextrasModule").getMethod("onAppCreate", TiApplication.class).invoke(null, this);
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: " + "com.fenvivio.actionbarextras.ActionbarextrasModule" + "." + "onAppCreate" + "()");
			if (t instanceof InvocationTargetException && t.getCause() != null) {
				t = t.getCause();
			}
			throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("actionbarextras","com.fenvivio.actionbarextras","84008311-4ed7-45ba-b2ea-a4cb5b5bb692","2.0.1","Allows to set extra properties on the ActionBar","Ricardo Alcocer", "MIT License - http://alco.mit-license.org", "2013"));
		// Built in a variable because it must be flagged as a JS module before it is added. It is
		// the only entry flagged, matching the CommonJS provider registered earlier under the same
		// id.
		KrollModuleInfo info = new KrollModuleInfo("playservices","ti.playservices","32184149-411f-436b-92a8-c6ddb98a5fb6","16.1.3","Titanium Google Play Services module.","","Apache Public License v2","Copyright (c) 2017-2019 by Axway Appcelerator");
		info.setIsJSModule(true);
		KrollModule.addCustomModuleInfo(info);
	}

	public void verifyCustomModules(TiRootActivity root) {	
	}
}
