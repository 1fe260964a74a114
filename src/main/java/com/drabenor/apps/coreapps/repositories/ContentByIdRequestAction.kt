/*
 * Looks up one content item through the Blogger API and sends its resume model on a channel. When
 * invoked with server preferences, it searches posts and registers the subscription in the
 * repository's disposables, so a release action can clear it. Each response is decoded on the main
 * dispatcher. Every post body is read as BloggerContent and then turned into a ContentItem. The
 * first item whose contentId equals contentId goes through resolveResume and is sent. A failed
 * response sends null, and a response with no match sends nothing.
 */
package com.drabenor.apps.coreapps.repositories

import app.model.BloggerContent
import app.model.ContentItem
import app.model.ResumeContentModel
import app.model2.PostList
import app.model2.PreferencesServer
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.drabenor.apps.coreapps.playeractual.api.BloggerApiClient
import com.drabenor.apps.coreapps.utils.CryptoUtils
import com.drabenor.apps.coreapps.utils.GsonUtils
import com.drabenor.apps.coreapps.utils.ViewUtils
import com.drabenor.apps.coreapps.utils.isJsonFailure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch
import timber.log.Timber

internal class ContentByIdRequestAction(
    private val preferredId: String?,
    private val contentId: String,
    private val repository: MoviesRepository,
    private val channel: SendChannel<ResumeContentModel?>
) : (PreferencesServer) -> Unit {
    override operator fun invoke(preferencesServer: PreferencesServer) {
        fetchContentById(preferencesServer)
    }

    private fun fetchContentById(preferencesServer: PreferencesServer) {
        // The search term may be preferredId, but the matching below always compares against
        // contentId.
        val id = preferredId ?: contentId
        val disposable = BloggerApiClient()
            .searchPosts(
                id,
                preferencesServer.id,
                preferencesServer.key
            )
            .subscribe(
                { response ->
                    emitMatchingContent(channel, contentId, repository, response)
                },
            )
        repository.disposables.add(disposable)
    }

    private fun emitMatchingContent(
        channel: SendChannel<ResumeContentModel?>,
        contentId: String,
        repository: MoviesRepository,
        response: JsonObject
    ) {
        if (isJsonFailure(response)) {
            channel.trySend(null)
            return
        }
        CoroutineScope(Dispatchers.Main).launch {
            val postsResponse = GsonUtils.fromJsonObject(response, PostList::class.java)
            var contentItem: ContentItem? = null
            for (post in postsResponse.items) {
                Timber.tag("Timber").d("Post Id: ${post.id}")
                Timber.tag("Timber").d("Post Title: ${post.title}")
                // Bodies containing "ReleaseDate=" carry their JSON embedded, so it must be pulled
                // out with extractEncodedJson first; other bodies are parsed as they stand.
                val itemPostBodyData = when {
                    post.content.contains("ReleaseDate=") -> {
                        val strJson = ViewUtils.extractEncodedJson(post.content)
                        Gson().fromJson(strJson, BloggerContent::class.java)
                    }

                    else -> Gson().fromJson(post.content, BloggerContent::class.java)
                }
                // A non-empty contentId in the wrapper means the real item is encrypted in its
                // data field; otherwise the same body is parsed directly as a ContentItem.
                contentItem = if (itemPostBodyData.contentId.isNotEmpty()) {
                    val strContentItem =
                        CryptoUtils.decrypt("YOUR_CONTENT_DECRYPTION_KEY", itemPostBodyData.data)
                    Gson().fromJson(strContentItem, ContentItem::class.java)
                } else {
                    Gson().fromJson(if (post.content.contains("ReleaseDate=")) ViewUtils.extractEncodedJson(post.content) else post.content, ContentItem::class.java)
                }
                if (contentItem != null) {
                    // The wrapper's id overwrites whatever the parsed item holds, so the match
                    // test uses the wrapper's id.
                    contentItem.contentId = itemPostBodyData.contentId
                    Timber.tag("Timber").d("Content Id: ${contentItem.contentId}")
                    if (contentItem.contentId == contentId) {
                        Timber.tag("Timber").d("Content encontrado(${contentItem.title})")
                        break
                    } else {
                        // Reset so that if the loop ends without a match, the let block below
                        // sends nothing.
                        contentItem = null
                    }
                }
            }
            contentItem?.let { contentItem ->
                val resumeContentModel = ResumeContentModel()
                repository.resolveResume(contentItem, resumeContentModel)
                // trySend returns at once without suspending, whatever the channel's capacity.
                channel.trySend(resumeContentModel)
            }
        }
    }

}
