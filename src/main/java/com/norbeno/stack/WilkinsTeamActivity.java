/*
 * Entry activity that adds nothing to TiRootActivity, inheriting all of its behavior.
 */
package com.norbeno.stack;

import org.appcelerator.titanium.TiRootActivity;

public final class WilkinsTeamActivity extends TiRootActivity{}
