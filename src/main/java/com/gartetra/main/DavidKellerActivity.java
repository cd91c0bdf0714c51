/*
 * Root activity of the app; it adds nothing to TiRootActivity's behavior.
 */
package com.gartetra.main;

import org.appcelerator.titanium.TiRootActivity;

public final class DavidKellerActivity extends TiRootActivity
{

}
