/*
 * Root Android activity for the app, adding nothing to TiRootActivity.
 */
package com.bellavan.main;

import org.appcelerator.titanium.TiRootActivity;

public final class SdHomesActivity extends TiRootActivity
{
}
