/*
 * Sends the messaging service one data-only push with action 1 and a movie JSON in dataToSave,
 * then checks both effects: the single notification posted, with its title and the activity its
 * content intent opens, and the movie stored in the repository. Each check waits with awaitMain,
 * so the test does not rely on the service posting or saving before onMessageReceived returns.
 */
package com.drabenor.apps.pelisnowplus.services

import android.app.NotificationManager
import com.drabenor.apps.coreapps.repositories.awaitMain
import com.drabenor.apps.pelisnowplus.app
import com.drabenor.apps.pelisnowplus.presentation.view.ui.MovieDetailActivity
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PelisNowPlusFirebaseMessagingTest {

    /** Action 1 for a movie: the pushed content is saved and the notification opens its detail. */
    @Test
    fun aNewMoviePushIsSavedAndNotified() {
        val service = Robolectric.buildService(PelisNowPlusFirebaseMessaging::class.java).create().get()
        // The id is a JSON string, yet the last check looks the movie up by the number 5005.
        val movie = """{"id":"5005","title":"Estreno","type":"peliculas","category":"Drama","year":"2026"}"""
        service.onMessageReceived(
            RemoteMessage.Builder("app@fcm.googleapis.com").setData(
                mapOf(
                    "image" to "none", "messageTitle" to "Estreno", "messageBody" to "Ya disponible",
                    "summaryText" to "Nuevo", "action" to "1", "typeContent" to "1", "dataToSave" to movie,
                )
            ).build()
        )
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        awaitMain { notifications.allNotifications.isNotEmpty() }
        // single() fails the test if no notification, or more than one, was posted.
        val posted = shadowOf(notifications.allNotifications.single())
        assertEquals("Estreno", posted.contentTitle)
        val opens = shadowOf(notifications.allNotifications.single().contentIntent).savedIntent
        assertEquals(MovieDetailActivity::class.java.name, opens.component!!.className)
        awaitMain { runBlocking { service.moviesRepository.getMovieById(5005) } != null }
    }
}
