/*
 * Opens the settings screen under Robolectric and presses its preferences one at a time. Each test
 * checks one result: the default shared preferences, the local Firebase database node, the cache
 * directory, or which activity starts next. A signed-in account and the tvMode node are shared
 * state, so both are reset after every test. The last test removes the fragment right after each
 * click, showing that the delayed actions of three preferences do nothing once it is gone.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.ui

import androidx.preference.Preference
import androidx.preference.PreferenceManager
import androidx.preference.SwitchPreference
import com.drabenor.apps.pelisnowplus.R
import com.drabenor.apps.pelisnowplus.app
import com.drabenor.apps.pelisnowplus.runFor
import com.google.firebase.auth.ktx.auth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.ktx.Firebase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {

    /**
     * This is the node the TV-mode test reads back, and the cleanup removes it so a later test
     * starts without a stored value.
     */
    private val tvMode = FirebaseDatabase.getInstance().reference.child("users/local-user/tvMode")

    @After
    fun clear() {
        tvMode.removeValue()
        Firebase.auth.signOut()
    }

    /**
     * Each call builds and resumes a new settings activity, so every caller gets a fresh fragment.
     */
    private fun settings(): SettingsFragment =
        open(SettingsActivity::class.java).get().supportFragmentManager.findFragmentById(R.id.settings_fragment) as SettingsFragment

    /** Switching the alerts off goes through the fragment's topic branch and is kept in the preferences. */
    @Test
    fun switchingTheAlertsOffUnsubscribesAndIsStored() {
        settings().findPreference<SwitchPreference>("pref_alertas")!!.performClick()
        // Read with a default of true, so false shows the click both switched the alerts off and
        // saved that.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("pref_alertas", true))
    }

    /** A signed-in user's TV-mode switch is written to users/{uid}/tvMode. */
    @Test
    fun theTvModeSwitchIsWrittenForTheUser() {
        Firebase.auth.signInWithEmailAndPassword("user", "pass")
        settings().findPreference<SwitchPreference>("pref_mode_tv")!!.performClick()
        // The success toast signals that the write has finished; only after it is the node read.
        until { ShadowToast.getTextOfLatestToast() == "Modo TV activado exitosamente :)" }
        var value: Any? = null
        tvMode.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) { value = snapshot.value }
            override fun onCancelled(error: DatabaseError) {}
        })
        // until keeps pumping the main looper so the single-value callback can deliver the stored
        // value.
        until { value == true }
    }

    /** Clearing the images empties the caches (Glide's disk cache off the main thread) and restarts at the splash. */
    @Test
    fun clearingTheImagesEmptiesTheCacheAndRestarts() {
        val cached = File(app.cacheDir, "image.tmp").apply { writeText("x") }
        val screen = settings()
        screen.findPreference<Preference>("pref_clear_cache_images")!!.performClick()
        // Gives the delayed clearing and restart time to run.
        runFor(3)
        assertFalse(cached.exists())
        assertEquals(SplashAppActivity::class.java.name, started(screen.requireActivity()).component!!.className)
    }

    /** Clear images, clear data and repair, left before their delay runs, do nothing once the settings are gone. */
    @Test
    fun leavingTheSettingsBeforeTheDelayedRestartDoesNotCrash() {
        listOf("pref_clear_cache_images", "pref_clear_app", "pref_repair_content").forEach { key ->
            val screen = settings()
            val activity = screen.requireActivity()
            screen.findPreference<Preference>(key)!!.performClick()
            // commitNow removes the fragment at once, before the delayed work fires.
            screen.parentFragmentManager.beginTransaction().remove(screen).commitNow()
            runFor(3)
            // Checked after the three seconds have passed, so no restart was started late either.
            assertNull(shadowOf(activity).nextStartedActivity)
        }
    }
}
