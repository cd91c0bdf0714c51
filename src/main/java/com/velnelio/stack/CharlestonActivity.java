/*
 * Root activity for the app; it adds nothing to what TiRootActivity already does.
 */
package com.velnelio.stack;

import org.appcelerator.titanium.TiRootActivity;

public final class CharlestonActivity extends TiRootActivity
{
}
