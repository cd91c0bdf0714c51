/*
 * Root activity for the app; it adds nothing to TiRootActivity's own behavior.
 */
package com.lanrelin.stack;

import org.appcelerator.titanium.TiRootActivity;

public final class CardenasReActivity extends TiRootActivity
{
}
