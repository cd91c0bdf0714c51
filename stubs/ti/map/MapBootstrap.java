/* Stand-in for the ti.map Titanium module's bootstrap, which no registry here serves. */
package ti.map;

import org.appcelerator.kroll.KrollExternalModule;

public final class MapBootstrap implements KrollExternalModule {
}
