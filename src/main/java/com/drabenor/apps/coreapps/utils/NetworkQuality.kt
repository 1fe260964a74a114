package com.drabenor.apps.coreapps.utils

/**
 * ## Overview
 * Defines possible network quality states.
 *
 * @see NetworkQualityListener
 */
enum class NetworkQuality {
    /**
     * Declaration order sets ordinal and compareTo, so reordering changes both.
     */
    CONNECTED,
    SLOW,
    DISCONNECTED
}
