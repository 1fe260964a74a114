/*
 * Loads content in three ways and pushes each result into a coroutine ProducerScope with trySend,
 * where null means failure. The first way pages through blog posts over Rx. The second downloads a
 * JSON file from Firebase Storage. The third scrapes a JSON link from a page and then downloads
 * that file. All Rx subscriptions from every method go into one shared CompositeDisposable.
 */
package app.video

import app.model2.PostList
import app.model2.PreferencesServer
import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.ktx.storage
import com.drabenor.apps.coreapps.playeractual.api.BloggerApiClient
import com.drabenor.apps.coreapps.repositories.VideoSourceRepository
import com.drabenor.apps.coreapps.utils.GsonUtils
import com.drabenor.apps.coreapps.utils.isJsonFailure
import io.reactivex.disposables.CompositeDisposable
import java.nio.charset.StandardCharsets
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.ProducerScope
import timber.log.Timber as Logger2

@ExperimentalCoroutinesApi
 class VideoContentLoader @Inject constructor(
    private val videoSourcesRepository: VideoSourceRepository)
{


    /**
     * Shared by every load on this instance, so a clear() that ends pagination also disposes any
     * other subscription from this object that is still running.
     */
    val disposables = CompositeDisposable()

    /**
     * Carga los posts del blog página a página y emite la última página recibida.
     */

    fun loadVideoSources(
        emit: ProducerScope<PostList?>,
        preferencesServer: PreferencesServer
    ) {
        // Each call builds a fresh BloggerApiClient, and the subscription is kept so clear() can
        // dispose it.
        disposables.add(
            BloggerApiClient()
                .getRecentPosts(
                    blogId = preferencesServer.id,
                    apiKey = preferencesServer.key
                )
                .subscribe({ response ->

                        if (isJsonFailure(response)) {
                            // Clearing before emitting stops tracking pending page requests;
                            // trySend never suspends, and its result is ignored if the channel is
                            // closed.
                            disposables.clear()
                            emit.trySend(null)
                            return@subscribe
                        }
                        val videoSources = GsonUtils.fromJsonObject(response, PostList::class.java)

                        // A null or empty token marks the last page. With three pages,
                        // getRecentPosts runs, then getPostsPage runs twice, and only page three's
                        // PostList is sent.
                        if (videoSources.nextPageToken.isNullOrEmpty()) {
                            disposables.clear()
                            emit.trySend(videoSources)
                        } else {
                            fetchPageFromApi(
                                emit = emit,
                                preferencesServer = preferencesServer,
                                nextPageToken = videoSources.nextPageToken)
                        }
                    })
        )

    }

    /**
     * Handles each page the same way as loadVideoSources but passes the page token. The next
     * request starts only inside the previous response's callback, so pages are fetched one after
     * another.
     */
    @ExperimentalCoroutinesApi
    private fun fetchPageFromApi(
        emit: ProducerScope<PostList?>,
        preferencesServer: PreferencesServer,
        nextPageToken: String
    ) {
        disposables.add(
            BloggerApiClient()
                .getPostsPage(
                    blogId = preferencesServer.id,
                    apiKey = preferencesServer.key,
                    pageToken = nextPageToken
                )
                .subscribe { response ->

                        if (isJsonFailure(response)) {
                            disposables.clear()
                            emit.trySend(null)
                            return@subscribe

                        }

                        val videoSources = GsonUtils.fromJsonObject(response, PostList::class.java)


                        if (videoSources.nextPageToken.isNullOrEmpty()) {
                            disposables.clear()
                            emit.trySend(videoSources)
                        } else {
                            fetchPageFromApi(
                                emit = emit,
                                preferencesServer = preferencesServer,
                                nextPageToken = videoSources.nextPageToken)
                        }
                    }

        )
    }


    /**
     * Carga el JSON de contenidos desde Firebase Storage.
     */


    fun loadContentFromStorage(
        nameFile: String,
        emit: ProducerScope<String?>
    ) {
        Logger2.tag("Timber").d("getFullContentFromFirebaseStorage init")
        val storage = Firebase.storage
        // ".json" is appended here, so nameFile must be passed without an extension.
        val fullContentRef = storage.reference.child("pelispelis-apps/$nameFile.json")

        val maxFileSize: Long = ContentLimits.maxFileSizeBytes
        // getBytes fails when the file is larger than the cap, and the failure listener then emits
        // null.
        fullContentRef.getBytes(maxFileSize)
            .addOnSuccessListener { bytes ->
                Logger2.tag("Timber").d("getFullContentFromFirebaseStorage success")
                // Decodes the downloaded bytes as UTF-8.
                val jsonString = bytes.toString(StandardCharsets.UTF_8)
                // Evitar parsear un JSON vacío
                val finalJson = if (jsonString.isEmpty()) "[]" else jsonString
                emit.trySend(finalJson)
            }
            .addOnFailureListener {
                emit.trySend(null)
            }
    }

    /**
     * Get contentUrl from source object
     */
    fun loadContentFromUrl(emit: ProducerScope<String?>, sourceUrl: String) {

        // The scrape and the second download run only after fetchPage delivers the page HTML to
        // this callback.
        videoSourcesRepository.fetchPage(sourceUrl) { html ->
            val regex = Pattern.compile(
                "aria-label=\"Download file\"\\n.+href=\"(.*)\""
            )
            // Matches the literal aria-label="Download file", a newline, then the following line
            // up to href=". The greedy group captures up to the last quote on that line, because .
            // does not cross line breaks.
            val m = regex.matcher(html)

            // If nothing matches, the fixed fallback URL is fetched instead. Group 1 always takes
            // part in a match, so the elvis branch is a formality.
            val jsonUrl = if (m.find()) {
                m.group(1) ?: "https://app-site.example/assets/contents.json"
            } else {
                "https://app-site.example/assets/contents.json"
            }

            disposables.add(
                BloggerApiClient()
                    .getPageText(jsonUrl)
                    .subscribe { contentVideo ->
                        Logger2.d("consultFullContentJsonFromCloud is Success")
                        val contentVideoString = contentVideo
                        // Applies the same "[]" substitution for empty text as the storage path.
                        emit.trySend(if (contentVideoString.isEmpty()) "[]" else contentVideoString)
                    }
            )
        }
    }
}
