/*
 * Supplies the app's root activity; all its behaviour comes from the Titanium root activity class.
 */
package com.pelvador.stack;

public final class PelvaDorActivity
	extends org.appcelerator.titanium.TiRootActivity
{
}
