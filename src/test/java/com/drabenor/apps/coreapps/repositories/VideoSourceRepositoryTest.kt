/*
 * Resolves two file-host links through VideoSourceRepository against LocalHosts and compares the
 * sourceUrl lists that come back.
 */
package com.drabenor.apps.coreapps.repositories

import androidx.lifecycle.MutableLiveData
import app.model.Result
import app.model.VideoQualityModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.LocalHosts

@RunWith(RobolectricTestRunner::class)
class VideoSourceRepositoryTest {

    private val repository = VideoSourceRepository().also { LocalHosts.start() }

    /**
     * resolveVideoSources reports into the given LiveData. The helper awaits it, expects
     * Result.Success holding VideoQualityModel items, and returns their sourceUrl values. Any
     * other result ends in a ClassCastException.
     */
    private fun sources(url: String): List<String> {
        val result = MutableLiveData<Result>()
        repository.resolveVideoSources("agent", url, result)
        return ((result.await() as Result.Success).data as List<*>).map { (it as VideoQualityModel).sourceUrl }
    }

    /** A Mediafire link goes to validateKey: its sources, or the "none" placeholder when it has none. */
    @Test
    fun mediafireLinkIsResolvedByValidateKey() {
        assertEquals(listOf("https://video.example/abc123-720.mp4"), sources("https://www.mediafire.com/file/abc123/video.mp4/file"))
        // A link with no sources still yields one entry, the "none" placeholder, not an empty
        // list.
        assertEquals(listOf("none"), sources("https://www.mediafire.com/file/zzz/other.mp4/file"))
    }
}
