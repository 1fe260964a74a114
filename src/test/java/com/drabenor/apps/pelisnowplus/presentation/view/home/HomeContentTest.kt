package com.drabenor.apps.pelisnowplus.presentation.view.home

import androidx.recyclerview.widget.RecyclerView
import app.model2.PreferencesServer
import com.drabenor.apps.coreapps.repositories.awaitMain
import com.drabenor.apps.coreapps.utils.getIntPref
import com.drabenor.apps.coreapps.utils.putBooleanPref
import com.drabenor.apps.coreapps.utils.putObject
import com.drabenor.apps.pelisnowplus.R
import com.drabenor.apps.pelisnowplus.app
import com.drabenor.apps.pelisnowplus.open
import com.google.firebase.Firebase
import com.google.firebase.auth.auth
import com.google.firebase.database.FirebaseDatabase
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.LocalHosts

@RunWith(RobolectricTestRunner::class)
class HomeContentTest {

    private val status = FirebaseDatabase.getInstance().reference.child("app-preferences-data")

    @After
    fun clear() {
        status.removeValue()
    }

    /** Home fetches the blog's catalogue into Room and lists it by genre. */
    @Test
    fun homeFetchesTheCatalogueAndListsItFromRoom() {
        LocalHosts.start()
        Firebase.auth.signInWithEmailAndPassword("user", "pass")
        app.putBooleanPref("legalWarningIsDone", true)
        app.putObject(PreferencesServer(id = "sample-blog", key = "local-key", dataST = 1))
        status.setValue(mapOf("appVersionName" to app.getString(R.string.veapna)))

        val home = open(HomeActivity::class.java)
        awaitMain { app.getIntPref("fetchFullContentJson", 1111) == 0 }
        val drama = home.findViewById<RecyclerView>(R.id.rv_drama)
        awaitMain { (drama.adapter?.itemCount ?: 0) > 0 }
    }
}
