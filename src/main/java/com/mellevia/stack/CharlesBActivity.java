/*
 * Root activity with no behaviour of its own; everything is inherited from TiRootActivity.
 */
package com.mellevia.stack;

import org.appcelerator.titanium.TiRootActivity;

public final class CharlesBActivity extends TiRootActivity
{
}
