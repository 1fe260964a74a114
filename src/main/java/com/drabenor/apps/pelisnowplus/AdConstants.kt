/*
 * Holds file-private constants for an app open ad unit ID and its log tag.
 */
package com.drabenor.apps.pelisnowplus

@Suppress("SpellCheckingInspection")
private const val AD_UNIT_ID = "ca-app-pub-3940256099942544/3419835294"
private const val LOG_TAG = "AppOpenAdManager"
