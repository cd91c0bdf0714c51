/*
 * Root activity of the app, taking all behavior from TiRootActivity without changes.
 */
package com.talmeria.main;

import org.appcelerator.titanium.TiRootActivity;

public final class RealEstateActivity extends TiRootActivity
{
}
