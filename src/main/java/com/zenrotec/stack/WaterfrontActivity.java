/*
 * Declares the app's root activity, inheriting all behavior from TiRootActivity.
 */
package com.zenrotec.stack;

import org.appcelerator.titanium.TiRootActivity;

public final class WaterfrontActivity
    extends TiRootActivity
{
}
