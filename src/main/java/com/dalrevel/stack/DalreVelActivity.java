/*
 * Declares an activity with no code of its own; all its behavior comes from TiRootActivity.
 */
package com.dalrevel.stack;

import org.appcelerator.titanium.TiRootActivity;

public final class DalreVelActivity extends TiRootActivity
{
}
