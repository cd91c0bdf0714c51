/*
 * Adds nothing to TiRootActivity; every behavior is inherited.
 */
package com.ralteren.app;

import org.appcelerator.titanium.TiRootActivity;

public final class SocalReActivity extends TiRootActivity {
}
