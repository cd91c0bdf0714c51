package com.cynetix.main;

import org.appcelerator.kroll.util.KrollAssetHelper;

/**
 * The asset crypt that this app installs before its runtime starts. This tree ships no encrypted
 * assets, so it holds none.
 */
public final class AssetCryptImpl implements KrollAssetHelper.AssetCrypt {
}
