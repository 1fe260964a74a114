package com.drabenor.apps.coreapps.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Forwards [NetworkQuality] updates to [listener].
 *
 * @property owner The [LifecycleOwner] the updates are bound to.
 * @property url The URL used for the network quality check.
 * @property leastLifecycleState The minimum [Lifecycle.State] of the [owner]
 * for receiving updates.
 */
class LifecycleBinder(
    private val owner: LifecycleOwner?,
    private val url: String = "https://www.google.com",
    private val leastLifecycleState: Lifecycle.State = Lifecycle.State.RESUMED
) {

    /**
     * Called when the [NetworkQuality] changes. Setting a non-null value
     * starts observing.
     */
    var listener: NetworkQualityListener? = null
        set(value) {
            value?.let {
                // The callback captures this listener rather than the property, and nothing here
                // cancels earlier observations or stops them when null is assigned.
                observeNetworkQuality(owner, url, leastLifecycleState) { quality -> it.onQualityChanged(quality) }
            }
            field = value
        }
}
