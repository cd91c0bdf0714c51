/*
 * Starts the Titanium application in a fixed sequence. Base setup and app metadata come first,
 * then the asset decryptor. Native module bootstraps and a CommonJS source are registered on a
 * fresh V8 runtime, and the Kroll runtime is started with it. After that, each module's static
 * onAppCreate hook is called by reflection and its descriptor is recorded. Any failing step is
 * logged and surfaces as a RuntimeException. That ends onCreate there, and no later module is
 * registered or hooked.
 */
package com.velrarel.stack;

import android.util.Log;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

public final class VelraRelApplication extends TiApplication
{
	/**
	 * Tag for the error log lines written before each rethrow in onCreate.
	 */
	private static final String TAG = "VelraRelApplication";
	@Override
	public void onCreate() {
		// Must run first; later steps use appInfo, postAppInfo and postOnCreate inherited from
		// TiApplication.
		super.onCreate();
		// appInfo is assigned ahead of postAppInfo(), so that call sees this app's metadata.
		appInfo = new VelraRelAppInfo(this);
		postAppInfo();
		// Registered with KrollAssetHelper before any runtime exists.
		KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
		// Every bootstrap below must be added to this instance before it is passed to
		// KrollRuntime.init.
		V8Runtime v8Runtime = new V8Runtime();
		// Loads each bootstrap class by name and binds it to its module id; the raw cast fits
		// addExternalModule's parameter. A RuntimeException is rethrown as is. Checked exceptions
		// such as ClassNotFoundException, and Errors, are wrapped in a new RuntimeException.
		try {
			Class<?> cls_bencoding_securely_SecurelyBootstrap = Class
					.forName("bencoding.securely.SecurelyBootstrap");
			v8Runtime.addExternalModule("bencoding.securely", (Class)cls_bencoding_securely_SecurelyBootstrap);
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: " + "bencoding.securely.SecurelyBootstrap");
			if (t instanceof RuntimeException) {
				throw (RuntimeException) t;
			} else {
				throw new RuntimeException(t);
			}
		}
		// Map bootstrap; if this throws, none of the bootstraps after it are registered.
		try {
			Class<?> cls_ti_map_MapBootstrap = Class
					.forName("ti.map.MapBootstrap");
			v8Runtime.addExternalModule("ti.map", (Class)cls_ti_map_MapBootstrap);
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: " + "ti.map.MapBootstrap");
			if (t instanceof RuntimeException) {
				throw (RuntimeException) t;
			} else {
				throw new RuntimeException(t);
			}
		}
		// Image view bootstrap under the av.imageview id.
		try {
			Class<?> cls_av_imageview_ImageviewAndroidBootstrap = Class
					.forName("av.imageview.ImageviewAndroidBootstrap");
			v8Runtime.addExternalModule("av.imageview", (Class)cls_av_imageview_ImageviewAndroidBootstrap);
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: " + "av.imageview.ImageviewAndroidBootstrap");
			if (t instanceof RuntimeException) {
				throw (RuntimeException) t;
			} else {
				throw new RuntimeException(t);
			}
		}
		// Push notification bootstrap; the module id equals the package of the loaded class.
		try {
			Class<?> cls_com_williamrijksen_onesignal_ComWilliamrijksenOnesignalBootstrap = Class
					.forName("com.williamrijksen.onesignal.ComWilliamrijksenOnesignalBootstrap");
			v8Runtime.addExternalModule("com.williamrijksen.onesignal", (Class)cls_com_williamrijksen_onesignal_ComWilliamrijksenOnesignalBootstrap);
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: " + "com.williamrijksen.onesignal.ComWilliamrijksenOnesignalBootstrap");
			if (t instanceof RuntimeException) {
				throw (RuntimeException) t;
			} else {
				throw new RuntimeException(t);
			}
		}
		// Action bar extras bootstrap, with the same failure handling.
		try {
			Class<?> cls_com_fenvivio_actionbarextras_ActionbarextrasBootstrap = Class
					.forName("com.fenvivio.actionbarextras.ActionbarextrasBootstrap");
			v8Runtime.addExternalModule("com.fenvivio.actionbarextras", (Class)cls_com_fenvivio_actionbarextras_ActionbarextrasBootstrap);
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: " + "com.fenvivio.actionbarextras.ActionbarextrasBootstrap");
			if (t instanceof RuntimeException) {
				throw (RuntimeException) t;
			} else {
				throw new RuntimeException(t);
			}
		}
		// Play services bootstrap; the same id receives a CommonJS source next.
		try {
			Class<?> cls_ti_playservices_PlayServicesBootstrap = Class
					.forName("ti.playservices.PlayServicesBootstrap");
			v8Runtime.addExternalModule("ti.playservices", (Class)cls_ti_playservices_PlayServicesBootstrap);
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: " + "ti.playservices.PlayServicesBootstrap");
			if (t instanceof RuntimeException) {
				throw (RuntimeException) t;
			} else {
				throw new RuntimeException(t);
			}
		}
		// Uses a static V8Runtime method rather than the v8Runtime instance. The play services
		// descriptor at the end is flagged as a JS module to match.
		try {
			Class<?> cls_ti_playservices_CommonJS = Class
					.forName("ti.playservices.CommonJsSourceProvider");
			V8Runtime.addExternalCommonJsModule("ti.playservices", (Class) cls_ti_playservices_CommonJS);
		} catch (Throwable t) {
			// A distinct message separates a CommonJS provider failure from a bootstrap failure.
			Log.e(TAG, "Failed to add external CommonJS module: " + "ti.playservices.CommonJsSourceProvider");
			if (t instanceof RuntimeException) {
				throw (RuntimeException) t;
			} else {
				throw new RuntimeException(t);
			}
		}
		// Starts Kroll with the configured runtime; postOnCreate() and every module hook come
		// after this.
		KrollRuntime.init(this, v8Runtime);
		// Placed between runtime init and the first onAppCreate hook.
		postOnCreate();
		// Calls public onAppCreate(TiApplication) reflectively. A null receiver works only because
		// the method is static; for an instance method invoke would throw NullPointerException. A
		// missing method raises NoSuchMethodException, which ends up wrapped in a
		// RuntimeException.
		try {
			Class<?> cls_bencoding_securely_SecurelyModule = Class
					.forName("bencoding.securely.SecurelyModule");
			java.lang.reflect.Method method_bencoding_securely_SecurelyModule = cls_bencoding_securely_SecurelyModule
					.getMethod("onAppCreate", TiApplication.class);
			method_bencoding_securely_SecurelyModule.invoke(null, this);
		} catch (Throwable t) {
			Throwable cause = t;
			Log.e(TAG, "Error invoking: " + "bencoding.securely.SecurelyModule" + "." + "onAppCreate" + "()");
			// invoke wraps anything the hook throws in an InvocationTargetException, so the cause
			// is taken out first. For example, an IllegalArgumentException thrown inside
			// onAppCreate is rethrown as itself. A cause that is not a RuntimeException gets a new
			// RuntimeException around it.
			if (t instanceof java.lang.reflect.InvocationTargetException) {
				if (t.getCause() != null) {
					cause = t.getCause();
				}
			}
			if (cause instanceof RuntimeException) {
				throw (RuntimeException) cause;
			} else {
				throw new RuntimeException(cause);
			}
		}
		// Descriptors are added only after the related hook succeeds. No hook is invoked for the
		// map module, so its descriptor comes right after Securely's.
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("Securely", "bencoding.securely", "e351d9c1-4169-49e3-bf51-0fb0daa9e77e", "3.1.2", "Security Plugin for Titanium Development", "Sam Sample", "See included license agreement", "Copyright (c) 2014 by Sam Sample"));
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("map", "ti.map", "f0d8fd44-86d2-4730-b67d-bd454577aeee", "4.3.1", "External version of Map module to support new Google Map v2 sdk", "Appcelerator", "Apache Public License v2", "Copyright (c) 2013-present by Axway, Inc."));
		// Image view hook, handled like the one above.
		try {
			Class<?> cls_av_imageview_ImageViewModule = Class
					.forName("av.imageview.ImageViewModule");
			java.lang.reflect.Method method_av_imageview_ImageViewModule = cls_av_imageview_ImageViewModule
					.getMethod("onAppCreate", TiApplication.class);
			method_av_imageview_ImageViewModule.invoke(null, this);
		} catch (Throwable t) {
			Throwable cause = t;
			Log.e(TAG, "Error invoking: " + "av.imageview.ImageViewModule" + "." + "onAppCreate" + "()");
			if (t instanceof java.lang.reflect.InvocationTargetException) {
				if (t.getCause() != null) {
					cause = t.getCause();
				}
			}
			if (cause instanceof RuntimeException) {
				throw (RuntimeException) cause;
			} else {
				throw new RuntimeException(cause);
			}
		}
		// Reached only when the image view hook returned without throwing.
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("av.imageview", "av.imageview", "ec658f35-69c8-45fa-8f7c-6354b4f761b4", "3.3.1", "av.imageview", "Lee Sample", "MIT", "Copyright (c) 2016-present by Lee Sample"));
		// Push notification module hook, invoked the same way.
		try {
			Class<?> cls_com_williamrijksen_onesignal_ComWilliamrijksenOnesignalModule = Class
					.forName("com.williamrijksen.onesignal.ComWilliamrijksenOnesignalModule");
			java.lang.reflect.Method method_com_williamrijksen_onesignal_ComWilliamrijksenOnesignalModule = cls_com_williamrijksen_onesignal_ComWilliamrijksenOnesignalModule
					.getMethod("onAppCreate", TiApplication.class);
			method_com_williamrijksen_onesignal_ComWilliamrijksenOnesignalModule.invoke(null, this);
		} catch (Throwable t) {
			Throwable cause = t;
			Log.e(TAG, "Error invoking: " + "com.williamrijksen.onesignal.ComWilliamrijksenOnesignalModule" + "." + "onAppCreate" + "()");
			if (t instanceof java.lang.reflect.InvocationTargetException) {
				if (t.getCause() != null) {
					cause = t.getCause();
				}
			}
			if (cause instanceof RuntimeException) {
				throw (RuntimeException) cause;
			} else {
				throw new RuntimeException(cause);
			}
		}
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("com.williamrijksen.onesignal", "com.williamrijksen.onesignal", "67065763-fd5e-4069-a877-6c7fd328f877", "2.1.0", "com.williamrijksen.onesignal", "Kim Sample", "Specify your license", "Copyright (c) 2018 by Kim Sample"));
		// Action bar extras hook; the last reflective call in onCreate.
		try {
			Class<?> cls_com_fenvivio_actionbarextras_ActionbarextrasModule = Class
					.forName("com.fenvivio.actionbarextras.ActionbarextrasModule");
			java.lang.reflect.Method method_com_fenvivio_actionbarextras_ActionbarextrasModule = cls_com_fenvivio_actionbarextras_ActionbarextrasModule
					.getMethod("onAppCreate", TiApplication.class);
			method_com_fenvivio_actionbarextras_ActionbarextrasModule.invoke(null, this);
		} catch (Throwable t) {
			Throwable cause = t;
			Log.e(TAG, "Error invoking: " + "com.fenvivio.actionbarextras.ActionbarextrasModule" + "." + "onAppCreate" + "()");
			if (t instanceof java.lang.reflect.InvocationTargetException) {
				if (t.getCause() != null) {
					cause = t.getCause();
				}
			}
			if (cause instanceof RuntimeException) {
				throw (RuntimeException) cause;
			} else {
				throw new RuntimeException(cause);
			}
		}
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("actionbarextras", "com.fenvivio.actionbarextras", "84008311-4ed7-45ba-b2ea-a4cb5b5bb692", "2.0.1", "Allows to set extra properties on the ActionBar", "Pat Sample", "MIT License - http://license.example", "2013"));
		// Kept in a local so setIsJSModule(true) can be applied before it is added; play services
		// gets no onAppCreate call.
		final KrollModuleInfo playservices = new KrollModuleInfo("playservices", "ti.playservices", "32184149-411f-436b-92a8-c6ddb98a5fb6", "16.1.3", "Titanium Google Play Services module.", "", "Apache Public License v2", "Copyright (c) 2017-2019 by Axway Appcelerator");
		playservices.setIsJSModule(true);
		KrollModule.addCustomModuleInfo(playservices);
	}

	/**
	 * Empty override, so the base class's custom module check does nothing for the root activity.
	 */
	@Override
	public void verifyCustomModules(TiRootActivity rootActivity) {
	}
}
