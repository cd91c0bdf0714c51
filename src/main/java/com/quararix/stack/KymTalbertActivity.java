package com.quararix.stack;

import org.appcelerator.titanium.TiRootActivity;

/*
 * Entry activity of the application; all behaviour comes from TiRootActivity.
 */

public final class KymTalbertActivity extends TiRootActivity
{
}
