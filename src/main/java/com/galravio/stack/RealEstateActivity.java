/*
 * Root activity for the app, inheriting all behavior from TiRootActivity without changes.
 */
package com.galravio.stack;

import org.appcelerator.titanium.TiRootActivity;

public final class RealEstateActivity extends TiRootActivity {
}
