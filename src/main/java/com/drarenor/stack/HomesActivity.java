/*
 * Root launcher activity; every behaviour is inherited from TiRootActivity unchanged.
 */
package com.drarenor.stack;

import org.appcelerator.titanium.TiRootActivity;

public final class HomesActivity extends TiRootActivity
{
}
