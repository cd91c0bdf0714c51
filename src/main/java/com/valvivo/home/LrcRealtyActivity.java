/*
 * Root activity subclass with no members of its own, so TiRootActivity's behavior applies
 * unchanged.
 */
package com.valvivo.home;

public final class LrcRealtyActivity
	extends org.appcelerator.titanium.TiRootActivity
{
}
