/*
 * Supplies the app's root activity; all its behaviour is inherited from the Titanium root activity
 * class.
 */
package com.meltaria.stack;

public final class HomesActivity
	extends org.appcelerator.titanium.TiRootActivity
{
}
