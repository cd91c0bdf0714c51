/*
 * Root activity for the app, inheriting all behavior from TiRootActivity without changes.
 */
package com.brilerix.stack;

import org.appcelerator.titanium.TiRootActivity;

public final class RocioActivity extends TiRootActivity {
}
