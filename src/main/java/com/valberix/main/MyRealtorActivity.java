/*
 * Root activity for the app, inheriting all behavior from TiRootActivity unchanged.
 */
package com.valberix.main;

import org.appcelerator.titanium.TiRootActivity;

public final class MyRealtorActivity extends TiRootActivity
{
}
