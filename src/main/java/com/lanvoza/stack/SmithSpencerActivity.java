/*
 * Declares the app's root activity, inheriting all behavior from TiRootActivity unchanged.
 */
package com.lanvoza.stack;

import org.appcelerator.titanium.TiRootActivity;

public final class SmithSpencerActivity extends TiRootActivity {}
