/*
 * Root Android activity for the app, adding nothing to TiRootActivity.
 */
package com.drarotra.stack;

import org.appcelerator.titanium.TiRootActivity;

public final class DrarotraActivity extends TiRootActivity
{
}
