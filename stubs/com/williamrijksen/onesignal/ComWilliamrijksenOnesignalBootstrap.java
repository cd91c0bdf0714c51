/* Stand-in for the com.williamrijksen.onesignal Titanium module's bootstrap, which no registry here serves. */
package com.williamrijksen.onesignal;

import org.appcelerator.kroll.KrollExternalModule;

public final class ComWilliamrijksenOnesignalBootstrap implements KrollExternalModule {
}
