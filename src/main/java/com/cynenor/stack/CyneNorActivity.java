/*
 * Root activity for the Titanium app; adds nothing to TiRootActivity.
 */
package com.cynenor.stack;

import org.appcelerator.titanium.TiRootActivity;

public final class CyneNorActivity extends TiRootActivity
{
}
