/*
 * Fills RequestContentActivity's form and taps request twice in a row, reading the
 * requests-content node of the Firebase Realtime Database after each try. The first try must write
 * one child holding the title and the type id. The second must leave the child count at one.
 */
package com.drabenor.apps.coreapps.ui

import android.widget.EditText
import android.widget.Spinner
import com.drabenor.apps.pelisnowplus.R
import com.drabenor.apps.pelisnowplus.presentation.view.ui.open
import com.drabenor.apps.pelisnowplus.presentation.view.ui.until
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.LocalHosts

@RunWith(RobolectricTestRunner::class)
class RequestContentActivityTest {

    /**
     * Reads the node once through a single-value listener and polls with until until onDataChange
     * has set the snapshot. onCancelled leaves it null, so a cancelled read never ends the wait by
     * itself.
     */
    private fun requests(): DataSnapshot? {
        var snapshot: DataSnapshot? = null
        FirebaseDatabase.getInstance().getReference("requests-content").addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(data: DataSnapshot) { snapshot = data }
            override fun onCancelled(error: DatabaseError) {}
        })
        until { snapshot != null }
        return snapshot
    }

    /** A movie request is written once; a second within the three-hour cooldown is refused. */
    @Test
    fun requestIsWrittenOnceThenHeldBackByTheCooldown() {
        LocalHosts.start()
        val screen = open(RequestContentActivity::class.java).get()
        fun request() {
            screen.findViewById<Spinner>(R.id.typeSpinner).setSelection(1)
            // The selection is awaited before typing, so position 1 is in place when the button is
            // pressed.
            until { screen.findViewById<Spinner>(R.id.typeSpinner).selectedItemPosition == 1 }
            screen.findViewById<EditText>(R.id.titleInput).setText("El club")
            screen.findViewById<EditText>(R.id.trailerInput).setText("https://youtu.be/abc")
            screen.findViewById<android.view.View>(R.id.btnRequest).performClick()
            // Each try counts as finished once ShowGenericInfoFragment is shown, both for the
            // written request and for the refused one.
            until { screen.supportFragmentManager.findFragmentByTag("ShowGenericInfoFragment") != null }
        }
        request()
        val first = requests()!!.children.single()
        assertEquals("El club", first.child("title").value)
        // Spinner position 1 is expected to be stored as the string "20", not a number.
        assertEquals("20", first.child("typeContentID").value)
        // The first dialog is removed synchronously; otherwise the second try's wait on the same
        // tag would end at once.
        screen.supportFragmentManager.beginTransaction().remove(screen.supportFragmentManager.findFragmentByTag("ShowGenericInfoFragment")!!).commitNow()
        request()
        assertEquals(1, requests()!!.childrenCount)
    }
}
