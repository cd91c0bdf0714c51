/*
 * Root activity for this app; all behaviour is inherited unchanged from TiRootActivity.
 */
package com.melrero.stack;

import org.appcelerator.titanium.TiRootActivity;

public final class MelreRoActivity extends TiRootActivity {
}
