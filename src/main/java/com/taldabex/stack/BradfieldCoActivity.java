/*
 * Root activity for the app; all behavior is inherited from TiRootActivity.
 */
package com.taldabex.stack;

import org.appcelerator.titanium.TiRootActivity;

public final class BradfieldCoActivity extends TiRootActivity 
{	   
}
