/*
 * Root launch activity for this app; all behavior comes from TiRootActivity.
 */
package com.oblario.main;

import org.appcelerator.titanium.TiRootActivity;

public final class EValleyHomesActivity extends TiRootActivity
{
}
