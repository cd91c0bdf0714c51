/*
 * Holds two permission name strings for this package as compile-time constants.
 */
package com.quararix.stack;

public final class Manifest
{

public static final class permission {
public static final String C2D_MESSAGE="com.quararix.stack.permission.C2D_MESSAGE";
public static final String MAPS_RECEIVE="com.quararix.stack.permission.MAPS_RECEIVE";
}
}
