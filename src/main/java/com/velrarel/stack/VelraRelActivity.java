/*
 * Root activity for the app, inheriting all behavior unchanged from TiRootActivity.
 */
package com.velrarel.stack;

import org.appcelerator.titanium.TiRootActivity;

public final class VelraRelActivity extends TiRootActivity
{
}
