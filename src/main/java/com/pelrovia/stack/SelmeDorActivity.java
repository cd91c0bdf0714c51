/*
 * Declares the app's root activity, inheriting all behaviour from TiRootActivity unchanged.
 */
package com.pelrovia.stack;

public final class SelmeDorActivity
	extends
		org.appcelerator.titanium.TiRootActivity
{
}
