package com.obreno.stack;

import org.appcelerator.titanium.TiRootActivity;

/* 
 * Root activity of the app; all behaviour comes from TiRootActivity.
 */
public final class GppActivity extends TiRootActivity
{
}
