/*
 * Declares the launcher activity; all its behavior comes from Titanium's root activity.
 */
package com.valvalia.main;

import org.appcelerator.titanium.TiRootActivity;

public final class ValvaliaActivity
	extends TiRootActivity
{
}
