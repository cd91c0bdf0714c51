/*
 * Holds two permission name strings for this package as compile-time constants.
 */
package com.ixvoto.stack;

public final class Manifest
{

public static final class permission {
public static final String C2D_MESSAGE="com.ixvoto.stack.permission.C2D_MESSAGE";
public static final String MAPS_RECEIVE="com.ixvoto.stack.permission.MAPS_RECEIVE";
}
}
