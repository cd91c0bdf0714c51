/* Stand-in for the ti.playservices Titanium module's bootstrap, which no registry here serves. */
package ti.playservices;

import org.appcelerator.kroll.KrollExternalModule;

public final class PlayServicesBootstrap implements KrollExternalModule {
}
