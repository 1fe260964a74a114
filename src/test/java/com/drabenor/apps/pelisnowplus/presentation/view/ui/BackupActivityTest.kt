/*
 * Covers both directions of BackupActivity's sync under Robolectric. Favourites in the Realtime
 * Database are restored locally after a Google sign-in result supplied by the test, and a local
 * favourite is then backed up to the same node. For example, the cloud key PELI1002 with value La
 * otra orilla | pelicula comes back as favourite 1002 titled La otra orilla. The read helper turns
 * a one-shot listener into a blocking read, so the backup can be polled.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import app.model2.Favorite
import com.drabenor.apps.coreapps.repositories.AppData
import com.drabenor.apps.coreapps.repositories.awaitMain
import com.drabenor.apps.pelisnowplus.R
import com.drabenor.apps.pelisnowplus.app
import com.drabenor.apps.pelisnowplus.open
import com.drabenor.apps.pelisnowplus.runUntil
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.Firebase
import com.google.firebase.auth.auth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BackupActivityTest {

    private val favorites = FirebaseDatabase.getInstance().getReference("pelis-videos-plus/users/local-user/favorites")

    @After
    fun clear() {
        favorites.removeValue()
    }

    private fun DatabaseReference.read(): Any? {
        // Starts as the reference itself, a marker no snapshot value can equal, so even a null
        // snapshot ends the wait.
        var value: Any? = this
        addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) { value = snapshot.value }
            override fun onCancelled(error: DatabaseError) {}
        })
        awaitMain { value !== this }
        return value
    }

    @Test
    fun restoresTheCloudFavouritesAfterGoogleSignInAndBacksUpTheLocalOnes() {
        Firebase.auth.signInWithEmailAndPassword("user", "pass")
        val data = AppData()
        runBlocking { data.movies.parseContentsFile(app.assets.open("contents.json").reader().readText()) }
        favorites.setValue(mapOf("PELI1002" to "La otra orilla | pelicula"))

        val screen = open(BackupActivity::class.java)
        screen.findViewById<View>(R.id.btnSignIn).performClick()
        // The sign-in click starts an activity for result; the test answers it with RESULT_OK and
        // a default account in the googleSignInAccount extra.
        val signIn = shadowOf(screen).nextStartedActivityForResult.intent
        shadowOf(screen).receiveResult(
            signIn, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", GoogleSignInAccount.createDefault())
        )
        runUntil { ShadowToast.getTextOfLatestToast() == "Sincronización exitosa :)" }
        assertEquals("La otra orilla", runBlocking { data.favorites.getFavoriteById(1002) }?.title)

        runBlocking { data.favorites.insertFavorite(Favorite(contentId = 1001, title = "El viaje", typeContent = "Película")) }
        // Backup is called on the screen's field directly rather than through a button.
        screen.backup.backup()
        // Re-read on every poll until local favourite 1001 appears under PELI1001.
        runUntil { (favorites.read() as? Map<*, *>)?.containsKey("PELI1001") == true }
    }
}
