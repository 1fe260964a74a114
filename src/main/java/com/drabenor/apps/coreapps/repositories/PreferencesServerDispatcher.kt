/*
 * Routes server preferences to a data-source load chosen by dataST. A value of 1 loads video
 * sources, 2 loads stored content selected by nContentDS, and 3 loads a JSON file from a URL built
 * from mediaFFileCoreId. Any other value, including 0, sends null on fallbackChannel rather than
 * on channel.
 */
package com.drabenor.apps.coreapps.repositories

import app.model2.PreferencesServer
import kotlinx.coroutines.channels.ProducerScope

internal class PreferencesServerDispatcher(
    private val repository: MoviesRepository,
    private val channel: ProducerScope<Any?>,
    private val fallbackChannel: ProducerScope<Any?>
) : (PreferencesServer) -> Unit {
    override operator fun invoke(preferencesServer: PreferencesServer) =
        handlePreferences(preferencesServer)

    private fun handlePreferences(preferencesServer: PreferencesServer) {
        when (preferencesServer.dataST) {
            1 -> repository.dataSource.loadVideoSources(channel, preferencesServer)
            2 -> repository.dataSource.loadContentFromStorage(preferencesServer.nContentDS, channel)
            3 -> {
                val url =
                    "https://www.mediafire.com/file/${preferencesServer.mediaFFileCoreId}/core_contents.json/file"
                repository.dataSource.loadContentFromUrl(channel, url)
            }
            else -> fallbackChannel.trySend(null)
        }
    }
}
