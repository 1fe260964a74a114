/*
 * Probes a URL with timed HEAD requests on the IO dispatcher and turns each probe into a
 * NetworkQuality, passing only changes to the callback. observeNetworkQuality ties the loop to the
 * owner's lifecycle through repeatOnLifecycle, so the loop is cancelled when the owner drops below
 * the state and restarted when it comes back. probeNetworkQuality does a single probe and maps any
 * exception to DISCONNECTED.
 */
package com.drabenor.apps.coreapps.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.HttpURLConnection
import java.net.URL

/**
 * While [owner] is at least [leastState], probes [url] every few seconds and reports each change
 * of [NetworkQuality]: no answer is DISCONNECTED, an answer slower than two seconds is SLOW.
 */
fun observeNetworkQuality(
    owner: LifecycleOwner?,
    url: String = "https://www.google.com",
    leastState: Lifecycle.State = Lifecycle.State.RESUMED,
    onStateChanged: (NetworkQuality) -> Unit
) {
    // With a null owner nothing is launched and no probe ever runs.
    owner ?: return
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(leastState) {
            // Reset on each restart of the block, so the first probe after resuming is always
            // reported, even if unchanged.
            var last: NetworkQuality? = null
            while (isActive) {
                val quality = withContext(Dispatchers.IO) { probeNetworkQuality(url) }
                if (quality != last) {
                    last = quality
                    onStateChanged(quality)
                }
                delay(5_000)
            }
        }
    }
}

private fun probeNetworkQuality(url: String): NetworkQuality = try {
    val start = System.currentTimeMillis()
    val connection = URL(url).openConnection() as HttpURLConnection
    connection.requestMethod = "HEAD"
    connection.connectTimeout = 5_000
    connection.readTimeout = 5_000
    // Reading the code sends the request and waits for the answer; any status, even an error code,
    // counts as an answer.
    connection.responseCode
    connection.disconnect()
    // For example, 2,500 ms gives SLOW and 1,800 ms gives CONNECTED, while a timeout throws and
    // gives DISCONNECTED.
    if (System.currentTimeMillis() - start > 2_000) NetworkQuality.SLOW else NetworkQuality.CONNECTED
} catch (e: Exception) {
    NetworkQuality.DISCONNECTED
}
