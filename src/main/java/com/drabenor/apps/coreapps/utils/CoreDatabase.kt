package com.drabenor.apps.coreapps.utils

import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase

/**
 * The app's own node in the Realtime Database, under which its users and backups live
 * ("pelis-videos-plus/users", "pelis-videos-plus/backups", as the stored CoreModuleSettings name
 * them).
 */
fun getDatabaseReferenceCore(): DatabaseReference =
    FirebaseDatabase.getInstance().getReference("pelis-videos-plus")
