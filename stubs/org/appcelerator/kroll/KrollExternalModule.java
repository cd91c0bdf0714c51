/* Stand-in for the Titanium SDK, which no registry here serves: it logs what it is handed. */
package org.appcelerator.kroll;

public interface KrollExternalModule {
}
