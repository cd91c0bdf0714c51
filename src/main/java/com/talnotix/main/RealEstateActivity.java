/*
 * Root activity with no behaviour of its own; everything is inherited from TiRootActivity.
 */
package com.talnotix.main;

import org.appcelerator.titanium.TiRootActivity;

public final class RealEstateActivity extends TiRootActivity
{
}
