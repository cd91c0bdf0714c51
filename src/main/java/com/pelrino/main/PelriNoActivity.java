/*
 * Empty subclass that inherits all its behaviour from TiRootActivity.
 */
package com.pelrino.main;

import org.appcelerator.titanium.TiRootActivity;

public final class PelriNoActivity extends TiRootActivity
{

}
