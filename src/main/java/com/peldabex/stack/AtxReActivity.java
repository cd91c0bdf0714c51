/*
 * Root activity that takes all of its behaviour from TiRootActivity and adds none.
 */
package com.peldabex.stack;

import org.appcelerator.titanium.TiRootActivity;

public final class AtxReActivity extends TiRootActivity
{
}
