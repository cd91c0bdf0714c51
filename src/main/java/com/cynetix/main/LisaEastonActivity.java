/*
 * Root activity subclass with no members of its own, so TiRootActivity's behavior applies
 * unchanged.
 */
package com.cynetix.main;

public final class LisaEastonActivity
	extends org.appcelerator.titanium.TiRootActivity
{
}
