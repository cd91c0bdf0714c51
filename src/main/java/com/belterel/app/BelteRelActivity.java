/*
 * Root activity for this app; all behaviour comes unchanged from TiRootActivity.
 */
package com.belterel.app;

import org.appcelerator.titanium.TiRootActivity;

public final class BelteRelActivity extends TiRootActivity {}
