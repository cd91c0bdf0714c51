/*
 * Launch activity that adds nothing to TiRootActivity and inherits all its startup behavior.
 */
package com.talravel.stack;

import org.appcelerator.titanium.TiRootActivity;

public final class RealEstateActivity extends TiRootActivity
{
}
