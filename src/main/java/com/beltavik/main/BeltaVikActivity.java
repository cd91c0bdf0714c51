/*
 * Root activity for this app; all behaviour comes unchanged from TiRootActivity.
 */
package com.beltavik.main;

import org.appcelerator.titanium.TiRootActivity;

public final class BeltaVikActivity extends TiRootActivity {}
