/*
 * Empty subclass that inherits all its behaviour from TiRootActivity.
 */
package com.velleza.stack;

import org.appcelerator.titanium.TiRootActivity;

public final class HomeSearchActivity extends TiRootActivity
{

}
