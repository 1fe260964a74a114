package com.drabenor.apps.coreapps.utils

/**
 * ## Overview
 * Receives [NetworkQuality] updates in `onQualityChanged`.
 *
 * @see NetworkQuality
 */
interface NetworkQualityListener {
    /**
     * Takes a non-null state, always one of the three declared values.
     */
    fun onQualityChanged(quality: NetworkQuality)
}
