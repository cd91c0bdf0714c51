/*
 * Root activity that adds nothing to TiRootActivity and inherits all its behaviour.
 */
package com.evsario.main;

import org.appcelerator.titanium.TiRootActivity;

public final class SdRealtorsActivity extends TiRootActivity
{}
