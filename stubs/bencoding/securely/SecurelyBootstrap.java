/* Stand-in for the bencoding.securely Titanium module's bootstrap, which no registry here serves. */
package bencoding.securely;

import org.appcelerator.kroll.KrollExternalModule;

public final class SecurelyBootstrap implements KrollExternalModule {
}
