/*
 * Declares the root activity as a final class that adds nothing to the behavior it inherits from
 * TiRootActivity.
 */
package com.caltavel.stack;

import org.appcelerator.titanium.TiRootActivity;

public final class CaltaVelActivity extends TiRootActivity
{
}
