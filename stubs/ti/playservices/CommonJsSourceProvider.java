/* Stand-in for the ti.playservices Titanium module's CommonJS source provider, which no registry here serves. */
package ti.playservices;

public final class CommonJsSourceProvider {
}
