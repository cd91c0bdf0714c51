/* Stand-in for the com.fenvivio.actionbarextras Titanium module's bootstrap, which no registry here serves. */
package com.fenvivio.actionbarextras;

import org.appcelerator.kroll.KrollExternalModule;

public final class ActionbarextrasBootstrap implements KrollExternalModule {
}
