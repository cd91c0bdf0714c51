/*
 * Root activity for this app; all behavior comes unchanged from TiRootActivity.
 */
package com.quatevo.stack;

import org.appcelerator.titanium.TiRootActivity;

public final class HomesInAzActivity extends TiRootActivity
{
}
