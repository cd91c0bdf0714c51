/*
 * Root activity that adds nothing to TiRootActivity and inherits all its behaviour.
 */
package com.ixsavo.stack;

import org.appcelerator.titanium.TiRootActivity;

public final class RealEstateActivity extends TiRootActivity
{}
