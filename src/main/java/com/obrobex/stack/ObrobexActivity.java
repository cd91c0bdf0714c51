package com.obrobex.stack;

import org.appcelerator.titanium.TiRootActivity;

/* 
 * Root activity of the app; all behaviour comes from TiRootActivity.
 */
public final class ObrobexActivity extends TiRootActivity
{
}
