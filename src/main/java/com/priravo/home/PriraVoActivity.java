/*
 * Root activity of the app, inheriting all behavior from TiRootActivity unchanged.
 */
package com.priravo.home;

import org.appcelerator.titanium.TiRootActivity;

public final class PriraVoActivity extends TiRootActivity
{
}
