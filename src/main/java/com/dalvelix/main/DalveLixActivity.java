/*
 * Root activity for this app; all behavior comes unchanged from TiRootActivity.
 */
package com.dalvelix.main;

import org.appcelerator.titanium.TiRootActivity;

public final class DalveLixActivity extends TiRootActivity
{
}
