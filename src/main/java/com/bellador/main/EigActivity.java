/*
 * Declares the app's root activity, inheriting all behaviour from TiRootActivity unchanged.
 */
package com.bellador.main;

public final class EigActivity
	extends
		org.appcelerator.titanium.TiRootActivity
{
}
