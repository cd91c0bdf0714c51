/*
 * Adds nothing to TiRootActivity, so all its behavior is inherited.
 */
package com.ralrenor.stack;

import org.appcelerator.titanium.TiRootActivity;

public final class RealEstateActivity extends TiRootActivity {
}
