/* Stand-in for the av.imageview Titanium module's bootstrap, which no registry here serves. */
package av.imageview;

import org.appcelerator.kroll.KrollExternalModule;

public final class ImageviewAndroidBootstrap implements KrollExternalModule {
}
