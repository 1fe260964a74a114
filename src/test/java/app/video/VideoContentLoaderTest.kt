package app.video

import app.model2.PostList
import app.model2.PreferencesServer
import com.drabenor.apps.coreapps.repositories.VideoSourceRepository
import com.drabenor.apps.coreapps.repositories.firstOnMain
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.LocalHosts

/** Blogger posts by label, page by page, through BloggerApiClient and the local server. */
@RunWith(RobolectricTestRunner::class)
class VideoContentLoaderTest {

    private val loader = VideoContentLoader(VideoSourceRepository()).also { LocalHosts.start() }

    private fun load(blogId: String, key: String = "local-key"): PostList? = callbackFlow {
        loader.loadVideoSources(this, PreferencesServer(id = blogId, key = key))
        awaitClose { loader.disposables.clear() }
    }.firstOnMain()

    /** paged-blog serves two posts a page: 5 posts take three requests, and the last page is sent. */
    @Test
    fun followsPageTokensToTheLastPage() {
        val page = load("paged-blog")!!
        assertEquals(listOf("p1"), page.items.map { it.id })
        assertNull(page.nextPageToken)
    }

    /** The server answers 404 (unknown blog) or 403 (no key): null is sent. */
    @Test
    fun unknownBlogOrMissingKeyGivesNull() {
        assertNull(load("no-such-blog"))
        assertNull(load("sample-blog", key = ""))
    }
}
