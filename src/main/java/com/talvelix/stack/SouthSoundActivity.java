/*
 * Launch activity that adds nothing to TiRootActivity and inherits all its startup behavior.
 */
package com.talvelix.stack;

import org.appcelerator.titanium.TiRootActivity;

public final class SouthSoundActivity extends TiRootActivity
{
}
