/*
 * Declares the launcher activity; all its behavior comes from Titanium's root activity.
 */
package com.galsator.stack;

import org.appcelerator.titanium.TiRootActivity;

public final class HomeSearchActivity
	extends TiRootActivity
{
}
