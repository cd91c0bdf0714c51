/*
 * Root launch activity that takes all its behaviour unchanged from TiRootActivity.
 */
package com.evvotix.stack;

import org.appcelerator.titanium.TiRootActivity;

public final class ReByJanelleActivity extends TiRootActivity
{
}
