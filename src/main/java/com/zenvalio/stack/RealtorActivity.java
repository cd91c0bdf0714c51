/*
 * Root activity for the Titanium app; adds nothing to TiRootActivity.
 */
package com.zenvalio.stack;

import org.appcelerator.titanium.TiRootActivity;

public final class RealtorActivity extends TiRootActivity
{
}
