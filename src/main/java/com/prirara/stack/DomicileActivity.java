/*
 * Root launch activity for this app; all behavior comes from TiRootActivity.
 */
package com.prirara.stack;

import org.appcelerator.titanium.TiRootActivity;

public final class DomicileActivity extends TiRootActivity
{
}
