/*
 * Checks under Robolectric that each app in the tree boots in one fixed order, and that a failure
 * at any of four boot steps stops every app's start. Each per-app test names one manifest through
 * @Config. starts() reads that manifest, finds the launcher activity, drives it to resumed, and
 * compares the filtered log against one expected sequence. The failure tests install a shadow
 * class that turns one runtime or module call into a throw. apps() then creates every application
 * that the per-app manifests name, and stops() calls onCreate on each one directly. Both paths
 * read the log through logged().
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import java.lang.reflect.Method;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import bencoding.securely.SecurelyModule;

import com.fenvivio.actionbarextras.ActionbarextrasModule;

import org.appcelerator.kroll.KrollExternalModule;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.config.ConfigurationRegistry;
import org.robolectric.manifest.ActivityData;
import org.robolectric.manifest.AndroidManifest;
import org.robolectric.manifest.IntentFilterData;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts each app as Android does: Robolectric reads the manifest that the method's @Config names,
 * creates the application that it names, and the check builds its launcher activity. Method names
 * are the app's package, with "_" for ".".
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
	/**
	 * These are the log tags that logged() keeps besides the app's own. A line under any other tag
	 * never reaches the order checks, so a class whose log lines must be checked needs its tag
	 * listed here.
	 */
	private static final List<String> STAND_INS = Arrays.asList("TiApplication", "TiRootActivity",
			"KrollAssetHelper", "V8Runtime", "KrollRuntime", "KrollModule", "KrollModuleInfo", "SecurelyModule",
			"ImageViewModule", "ComWilliamrijksenOnesignalModule", "ActionbarextrasModule");

	/** A module whose registration fails stops every app's start with that failure, before the runtime is initialised. */
	@Test
	@Config(shadows = FailingMapRegistration.class)
	public void failedRegistrationStopsEveryStart() throws Exception {
		// apps() reads the per-app manifests, not this method's @Config, so every app is started
		// under this method's shadow. That shadow replaces every addExternalModule call, so calls
		// for other libraries do nothing and only ti.map throws.
		for (Application app : apps()) {
			// wrapped is false because the IllegalStateException is a RuntimeException and must
			// reach the caller as the very object thrown, not as a cause.
			stops(app, FailingMapRegistration.FAILURE, false, "Failed to add external module: ti.map.MapBootstrap");
		}
	}

	/** A hook that throws stops every app's start with the hook's own exception, before any module info is registered. */
	@Test
	@Config(shadows = FailingSecurelyHook.class)
	public void failedHookStopsEveryStart() throws Exception {
		// Application.onCreate declares no checked exceptions, so the check expects the hook's
		// plain Exception as the cause of the RuntimeException that onCreate throws.
		for (Application app : apps()) {
			stops(app, FailingSecurelyHook.FAILURE, true, "Error invoking: bencoding.securely.SecurelyModule.onAppCreate()");
		}
	}

	/** A CommonJS source that fails to load stops every start, its Error wrapped, before the runtime is initialised. */
	@Test
	@Config(shadows = FailingCommonJsRegistration.class)
	public void failedCommonJsRegistrationStopsEveryStart() throws Exception {
		// NoClassDefFoundError is an Error, not a RuntimeException, so assertThrows only passes if
		// the app wraps it. The cause must then be that same Error object.
		for (Application app : apps()) {
			stops(app, FailingCommonJsRegistration.FAILURE, true,
					"Failed to add external CommonJS module: ti.playservices.CommonJsSourceProvider");
		}
	}

	/** A later hook's RuntimeException stops every start as itself, after the earlier modules' info is registered. */
	@Test
	@Config(shadows = FailingActionbarextrasHook.class)
	public void failedLaterHookStopsEveryStartWithItsOwnException() throws Exception {
		for (Application app : apps()) {
			List<String> lines = stops(app, FailingActionbarextrasHook.FAILURE, false,
					"Error invoking: com.fenvivio.actionbarextras.ActionbarextrasModule.onAppCreate()");
			// lines.size() - 2 is the line just before the app's own error line. In the boot order
			// the onesignal info is registered immediately before the actionbarextras hook, and
			// the shadowed hook logs nothing, so that info line must sit there.
			assertTrue(lines.get(lines.size() - 2), lines.get(lines.size() - 2).startsWith(
					"KrollModule: addCustomModuleInfo com.williamrijksen.onesignal "));
		}
	}

	@Implements(V8Runtime.class)
	public static class FailingMapRegistration {
		static final RuntimeException FAILURE = new IllegalStateException("ti.map failed to register");

		@Implementation
		protected void addExternalModule(String libName, Class<? extends KrollExternalModule> moduleClass) {
			// Only ti.map throws. Every other library name returns without registering or logging,
			// so the registration that comes before ti.map leaves no V8Runtime line.
			if (libName.equals("ti.map")) {
				throw FAILURE;
			}
		}
	}

	/**
	 * Replaces the static SecurelyModule.onAppCreate, which is the first hook in the boot order.
	 */
	@Implements(SecurelyModule.class)
	public static class FailingSecurelyHook {
		/**
		 * This is a checked Exception, so the app has to wrap it to get it out of onCreate.
		 */
		static final Exception FAILURE = new Exception("bencoding.securely hook failed");

		@Implementation
		protected static void onAppCreate(TiApplication app) throws Exception {
			throw FAILURE;
		}
	}

	/**
	 * Replaces the static addExternalCommonJsModule and throws for any id. ti.playservices is the
	 * only CommonJS module in the boot order.
	 */
	@Implements(V8Runtime.class)
	public static class FailingCommonJsRegistration {
		static final Error FAILURE = new NoClassDefFoundError("ti/playservices/CommonJsSourceProvider");

		@Implementation
		protected static void addExternalCommonJsModule(String id, Class<?> sourceProvider) {
			throw FAILURE;
		}
	}

	@Implements(ActionbarextrasModule.class)
	public static class FailingActionbarextrasHook {
		/**
		 * This is a RuntimeException, so the app is expected to let it through unwrapped.
		 */
		static final RuntimeException FAILURE = new IllegalStateException("com.fenvivio.actionbarextras hook failed");

		@Implementation
		protected static void onAppCreate(TiApplication app) {
			throw FAILURE;
		}
	}

	/**
	 * Starts the app and asserts that the start stops with the failure (as the cause where wrapped)
	 * and that the app's own last line logs it; returns what was logged.
	 */
	private static List<String> stops(Application app, Throwable failure, boolean wrapped, String logs) {
		// Clears the lines from the previous app in the same loop. Without this, the last-line and
		// second-to-last-line checks would read another app's output.
		ShadowLog.reset();
		// onCreate runs on an instance with no context attached. Any throwable other than a
		// RuntimeException fails here.
		RuntimeException thrown = assertThrows(RuntimeException.class, app::onCreate);
		// The check is identity, not equality: the exact static FAILURE object must come back.
		assertSame(failure, wrapped ? thrown.getCause() : thrown);
		List<String> lines = logged(app);
		// The app logs under its simple class name, so the expected last line is that name, a
		// colon, a space and the message.
		assertEquals(app.getClass().getSimpleName() + ": " + logs, lines.get(lines.size() - 1));
		return lines;
	}

	/** Each app that the start tests name, created but not started. */
	private static List<Application> apps() throws Exception {
		List<Application> apps = new ArrayList<>();
		// getMethods returns public methods in no particular order, so the list's order is not
		// defined. The failure tests check each app on its own and do not depend on that order.
		for (Method method : AppStartTest.class.getMethods()) {
			Config config = method.getAnnotation(Config.class);
			// Only a @Config whose manifest ends in .xml adds an app. The failure tests' own
			// @Config names only shadows.
			if (config != null && config.manifest().endsWith(".xml")) {
				// Creates the manifest's application class through its public no-arg constructor,
				// without attaching a context or calling onCreate.
				apps.add((Application) Class.forName(manifest(config.manifest()).getApplicationName())
						.getConstructor().newInstance());
			}
		}
		return apps;
	}

	private static AndroidManifest manifest(String path) throws Exception {
		// Loads the manifest from the test classpath by absolute resource path, with no resource
		// or asset directories. A missing resource makes getResource return null, and this line
		// then throws.
		return new AndroidManifest(Paths.get(AppStartTest.class.getResource("/" + path).toURI()), null, null);
	}

	/** What the stand-ins and the app logged, in order. */
	private static List<String> logged(Application app) {
		List<String> lines = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			// Keeps the log order and formats each kept line as tag, colon, space, message, which
			// is the form every expected string uses.
			if (STAND_INS.contains(item.tag) || item.tag.equals(app.getClass().getSimpleName())) {
				lines.add(item.tag + ": " + item.msg);
			}
		}
		return lines;
	}

	/**
	 * Asserts the app's boot, in order, from what the stand-ins logged, that its launcher activity
	 * resumed, and that its manifest names what its code holds.
	 */
	private static void starts() throws Exception {
		// ConfigurationRegistry holds the @Config in effect for the running test method, so each
		// per-app test reads its own manifest.
		AndroidManifest manifest = manifest(ConfigurationRegistry.get(Config.class).manifest());
		String launcher = null;
		// Every activity with a MAIN plus LAUNCHER filter is visited and the last match wins. If
		// none matches, launcher stays null and Class.forName below fails.
		for (ActivityData data : manifest.getActivityDatas().values()) {
			for (IntentFilterData filter : data.getIntentFilters()) {
				if (filter.getActions().contains("android.intent.action.MAIN")
						&& filter.getCategories().contains("android.intent.category.LAUNCHER")) {
					launcher = data.getName();
				}
			}
		}
		// asSubclass throws ClassCastException unless the launcher extends TiRootActivity.
		Class<? extends TiRootActivity> activityClass = Class.forName(launcher).asSubclass(TiRootActivity.class);
		Application app = RuntimeEnvironment.getApplication();
		// The launcher's package is taken as the app's package when looking up Manifest$permission
		// and the expected AssetCryptImpl.
		String pkg = activityClass.getPackage().getName();
		Class<?> permission = Class.forName(pkg + ".Manifest$permission");
		// The manifest must declare exactly the two permissions whose names the package's
		// permission class holds in C2D_MESSAGE and MAPS_RECEIVE. An extra or missing permission
		// fails the set comparison.
		assertEquals(manifest.getPermissions().keySet(), new HashSet<>(Arrays.asList(
				permission.getField("C2D_MESSAGE").get(null), permission.getField("MAPS_RECEIVE").get(null))));

		// setup() drives the activity through create, start, post-create, resume and visible, so
		// the resumed check below follows from it.
		Activity activity = Robolectric.buildActivity(activityClass).setup().get();
		assertTrue(activity.isResumed());

		List<String> boot = logged(app);
		// Only the prefix of the first line is fixed: the manifest's package, its label reference,
		// then a space. The rest of that line is not checked.
		String posted = "TiApplication: postAppInfo " + manifest.getPackageName() + " " + manifest.getLabelRef() + " ";
		assertTrue(boot.get(0), boot.get(0).startsWith(posted));
		// The runtime is the last space-separated token of the third line, the securely
		// registration. The expected list then requires that same token on every native
		// registration and on KrollRuntime init.
		String runtime = boot.get(2).substring(boot.get(2).lastIndexOf(' ') + 1);
		assertEquals(Arrays.asList(
				"KrollAssetHelper: setAssetCrypt " + pkg + ".AssetCryptImpl",
				"V8Runtime: addExternalModule bencoding.securely bencoding.securely.SecurelyBootstrap " + runtime,
				"V8Runtime: addExternalModule ti.map ti.map.MapBootstrap " + runtime,
				"V8Runtime: addExternalModule av.imageview av.imageview.ImageviewAndroidBootstrap " + runtime,
				"V8Runtime: addExternalModule com.williamrijksen.onesignal com.williamrijksen.onesignal.ComWilliamrijksenOnesignalBootstrap " + runtime,
				"V8Runtime: addExternalModule com.fenvivio.actionbarextras com.fenvivio.actionbarextras.ActionbarextrasBootstrap " + runtime,
				"V8Runtime: addExternalModule ti.playservices ti.playservices.PlayServicesBootstrap " + runtime,
				"V8Runtime: addExternalCommonJsModule ti.playservices ti.playservices.CommonJsSourceProvider",
				"KrollRuntime: init " + runtime + " " + app,
				"TiApplication: postOnCreate",
				"SecurelyModule: onAppCreate " + app,
				"KrollModule: addCustomModuleInfo Securely bencoding.securely e351d9c1-4169-49e3-bf51-0fb0daa9e77e 3.1.2",
				"KrollModule: addCustomModuleInfo map ti.map f0d8fd44-86d2-4730-b67d-bd454577aeee 4.3.1",
				"ImageViewModule: onAppCreate " + app,
				"KrollModule: addCustomModuleInfo av.imageview av.imageview ec658f35-69c8-45fa-8f7c-6354b4f761b4 3.3.1",
				"ComWilliamrijksenOnesignalModule: onAppCreate " + app,
				"KrollModule: addCustomModuleInfo com.williamrijksen.onesignal com.williamrijksen.onesignal 67065763-fd5e-4069-a877-6c7fd328f877 2.1.0",
				"ActionbarextrasModule: onAppCreate " + app,
				"KrollModule: addCustomModuleInfo actionbarextras com.fenvivio.actionbarextras 84008311-4ed7-45ba-b2ea-a4cb5b5bb692 2.0.1",
				"KrollModuleInfo: setIsJSModule ti.playservices true",
				"KrollModule: addCustomModuleInfo playservices ti.playservices 32184149-411f-436b-92a8-c6ddb98a5fb6 16.1.3 js",
				"TiRootActivity: onCreate " + activityClass.getName()),
				boot.subList(1, boot.size()));
	}

	@Test
	@Config(manifest = "com/aldeza/stack/AndroidManifest.xml")
	public void com_aldeza_stack() throws Exception {
		starts();
	}

	@Test
	@Config(manifest = "com/bellador/main/AndroidManifest.xml")
	public void com_bellador_main() throws Exception {
		starts();
	}

	@Test
	@Config(manifest = "com/bellavan/main/AndroidManifest.xml")
	public void com_bellavan_main() throws Exception {
		starts();
	}

	@Test
	@Config(manifest = "com/beltavik/main/AndroidManifest.xml")
	public void com_beltavik_main() throws Exception {
		starts();
	}

	@Test
	@Config(manifest = "com/belterel/app/AndroidManifest.xml")
	public void com_belterel_app() throws Exception {
		starts();
	}

	@Test
	@Config(manifest = "com/brilerix/stack/AndroidManifest.xml")
	public void com_brilerix_stack() throws Exception {
		starts();
	}

	@Test
	@Config(manifest = "com/caltavel/stack/AndroidManifest.xml")
	public void com_caltavel_stack() throws Exception {
		starts();
	}

	@Test
	@Config(manifest = "com/cynenor/stack/AndroidManifest.xml")
	public void com_cynenor_stack() throws Exception {
		starts();
	}

	@Test
	@Config(manifest = "com/cynetix/main/AndroidManifest.xml")
	public void com_cynetix_main() throws Exception {
		starts();
	}

	@Test
	@Config(manifest = "com/cynovio/stack/AndroidManifest.xml")
	public void com_cynovio_stack() throws Exception {
		starts();
	}

	@Test
	@Config(manifest = "com/dalrevel/stack/AndroidManifest.xml")
	public void com_dalrevel_stack() throws Exception {
		starts();
	}

	@Test
	@Config(manifest = "com/dalvelix/main/AndroidManifest.xml")
	public void com_dalvelix_main() throws Exception {
		starts();
	}

	@Test
	@Config(manifest = "com/dradalin/stack/AndroidManifest.xml")
	public void com_dradalin_stack() throws Exception {
		starts();
	}

	@Test
	@Config(manifest = "com/drarenor/stack/AndroidManifest.xml")
	public void com_drarenor_stack() throws Exception {
		starts();
	}

	@Test
	@Config(manifest = "com/drarotra/stack/AndroidManifest.xml")
	public void com_drarotra_stack() throws Exception {
		starts();
	}

	@Test
	@Config(manifest = "com/elnelia/stack/AndroidManifest.xml")
	public void com_elnelia_stack() throws Exception {
		starts();
	}

	@Test
	@Config(manifest = "com/elsaren/stack/AndroidManifest.xml")
	public void com_elsaren_stack() throws Exception {
		starts();
	}

	@Test
	@Config(manifest = "com/evredex/stack/AndroidManifest.xml")
	public void com_evredex_stack() throws Exception {
		starts();
	}

	@Test
	@Config(manifest = "com/evsario/main/AndroidManifest.xml")
	public void com_evsario_main() throws Exception {
		starts();
	}

	@Test
	@Config(manifest = "com/evvotix/stack/AndroidManifest.xml")
	public void com_evvotix_stack() throws Exception {
		starts();
	}

	@Test
	@Config(manifest = "com/fennelin/stack/AndroidManifest.xml")
	public void com_fennelin_stack() throws Exception {
		starts();
	}

	@Test
	@Config(manifest = "com/fensavik/stack/AndroidManifest.xml")
	public void com_fensavik_stack() throws Exception {
		starts();
	}

	@Test
	@Config(manifest = "com/galravio/stack/AndroidManifest.xml")
	public void com_galravio_stack() throws Exception {
		starts();
	}

	@Test
	@Config(manifest = "com/galsator/stack/AndroidManifest.xml")
	public void com_galsator_stack() throws Exception {
		starts();
	}

	@Test
	@Config(manifest = "com/gartenia/app/AndroidManifest.xml")
	public void com_gartenia_app() throws Exception {
		starts();
	}

	@Test
	@Config(manifest = "com/gartetra/main/AndroidManifest.xml")
	public void com_gartetra_main() throws Exception {
		starts();
	}

	@Test
	@Config(manifest = "com/ixsavo/stack/AndroidManifest.xml")
	public void com_ixsavo_stack() throws Exception {
		starts();
	}

	@Test
	@Config(manifest = "com/ixvoto/stack/AndroidManifest.xml")
	public void com_ixvoto_stack() throws Exception {
		starts();
	}

	@Test
	@Config(manifest = "com/lanrelin/stack/AndroidManifest.xml")
	public void com_lanrelin_stack() throws Exception {
		starts();
	}

	@Test
	@Config(manifest = "com/lanvoza/stack/AndroidManifest.xml")
	public void com_lanvoza_stack() throws Exception {
		starts();
	}

	@Test
	@Config(manifest = "com/mellevia/stack/AndroidManifest.xml")
	public void com_mellevia_stack() throws Exception {
		starts();
	}

	@Test
	@Config(manifest = "com/melrero/stack/AndroidManifest.xml")
	public void com_melrero_stack() throws Exception {
		starts();
	}

	@Test
	@Config(manifest = "com/meltaria/stack/AndroidManifest.xml")
	public void com_meltaria_stack() throws Exception {
		starts();
	}

	@Test
	@Config(manifest = "com/norbeno/stack/AndroidManifest.xml")
	public void com_norbeno_stack() throws Exception {
		starts();
	}

	@Test
	@Config(manifest = "com/oblario/main/AndroidManifest.xml")
	public void com_oblario_main() throws Exception {
		starts();
	}

	@Test
	@Config(manifest = "com/obreno/stack/AndroidManifest.xml")
	public void com_obreno_stack() throws Exception {
		starts();
	}

	@Test
	@Config(manifest = "com/obrobex/stack/AndroidManifest.xml")
	public void com_obrobex_stack() throws Exception {
		starts();
	}

	@Test
	@Config(manifest = "com/peldabex/stack/AndroidManifest.xml")
	public void com_peldabex_stack() throws Exception {
		starts();
	}

	@Test
	@Config(manifest = "com/pelnovex/main/AndroidManifest.xml")
	public void com_pelnovex_main() throws Exception {
		starts();
	}

	@Test
	@Config(manifest = "com/pelrino/main/AndroidManifest.xml")
	public void com_pelrino_main() throws Exception {
		starts();
	}

	@Test
	@Config(manifest = "com/pelrovia/stack/AndroidManifest.xml")
	public void com_pelrovia_stack() throws Exception {
		starts();
	}

	@Test
	@Config(manifest = "com/pelvador/stack/AndroidManifest.xml")
	public void com_pelvador_stack() throws Exception {
		starts();
	}

	@Test
	@Config(manifest = "com/prirara/stack/AndroidManifest.xml")
	public void com_prirara_stack() throws Exception {
		starts();
	}

	/**
	 * The last package segment varies between stack, main, app and home. The method name follows
	 * the manifest path, with "_" for "/".
	 */
	@Test
	@Config(manifest = "com/priravo/home/AndroidManifest.xml")
	public void com_priravo_home() throws Exception {
		starts();
	}

	@Test
	@Config(manifest = "com/pritato/stack/AndroidManifest.xml")
	public void com_pritato_stack() throws Exception {
		starts();
	}

	@Test
	@Config(manifest = "com/quararix/stack/AndroidManifest.xml")
	public void com_quararix_stack() throws Exception {
		starts();
	}

	@Test
	@Config(manifest = "com/quatevo/stack/AndroidManifest.xml")
	public void com_quatevo_stack() throws Exception {
		starts();
	}

	@Test
	@Config(manifest = "com/ralrenor/stack/AndroidManifest.xml")
	public void com_ralrenor_stack() throws Exception {
		starts();
	}

	@Test
	@Config(manifest = "com/ralteren/app/AndroidManifest.xml")
	public void com_ralteren_app() throws Exception {
		starts();
	}

	@Test
	@Config(manifest = "com/renbenor/stack/AndroidManifest.xml")
	public void com_renbenor_stack() throws Exception {
		starts();
	}

	@Test
	@Config(manifest = "com/selmedor/stack/AndroidManifest.xml")
	public void com_selmedor_stack() throws Exception {
		starts();
	}

	@Test
	@Config(manifest = "com/taldabex/stack/AndroidManifest.xml")
	public void com_taldabex_stack() throws Exception {
		starts();
	}

	@Test
	@Config(manifest = "com/talmeria/main/AndroidManifest.xml")
	public void com_talmeria_main() throws Exception {
		starts();
	}

	@Test
	@Config(manifest = "com/talnotix/main/AndroidManifest.xml")
	public void com_talnotix_main() throws Exception {
		starts();
	}

	@Test
	@Config(manifest = "com/talravel/stack/AndroidManifest.xml")
	public void com_talravel_stack() throws Exception {
		starts();
	}

	@Test
	@Config(manifest = "com/taltevia/stack/AndroidManifest.xml")
	public void com_taltevia_stack() throws Exception {
		starts();
	}

	@Test
	@Config(manifest = "com/talvelix/stack/AndroidManifest.xml")
	public void com_talvelix_stack() throws Exception {
		starts();
	}

	@Test
	@Config(manifest = "com/torravia/stack/AndroidManifest.xml")
	public void com_torravia_stack() throws Exception {
		starts();
	}

	/**
	 * valberix has two apps, main and stack, each with its own manifest. Each must resolve to the
	 * AssetCryptImpl and permission class in its own launcher's package.
	 */
	@Test
	@Config(manifest = "com/valberix/main/AndroidManifest.xml")
	public void com_valberix_main() throws Exception {
		starts();
	}

	@Test
	@Config(manifest = "com/valberix/stack/AndroidManifest.xml")
	public void com_valberix_stack() throws Exception {
		starts();
	}

	@Test
	@Config(manifest = "com/valvalia/main/AndroidManifest.xml")
	public void com_valvalia_main() throws Exception {
		starts();
	}

	@Test
	@Config(manifest = "com/valvivo/home/AndroidManifest.xml")
	public void com_valvivo_home() throws Exception {
		starts();
	}

	@Test
	@Config(manifest = "com/velbelor/stack/AndroidManifest.xml")
	public void com_velbelor_stack() throws Exception {
		starts();
	}

	@Test
	@Config(manifest = "com/velleza/stack/AndroidManifest.xml")
	public void com_velleza_stack() throws Exception {
		starts();
	}

	@Test
	@Config(manifest = "com/velnelio/stack/AndroidManifest.xml")
	public void com_velnelio_stack() throws Exception {
		starts();
	}

	@Test
	@Config(manifest = "com/velrarel/stack/AndroidManifest.xml")
	public void com_velrarel_stack() throws Exception {
		starts();
	}

	@Test
	@Config(manifest = "com/zenrotec/stack/AndroidManifest.xml")
	public void com_zenrotec_stack() throws Exception {
		starts();
	}

	/**
	 * Adding an app takes a manifest resource at this path pattern, an AssetCryptImpl and a
	 * Manifest$permission in its launcher's package, and a method like this one. That method also
	 * puts the app into apps() for the failure tests.
	 */
	@Test
	@Config(manifest = "com/zenvalio/stack/AndroidManifest.xml")
	public void com_zenvalio_stack() throws Exception {
		starts();
	}
}
