// Stand-in for com.google.firebase.database.ServerValue (firebase-database, not served): the in-
// memory database writes the current time where TIMESTAMP is written.
package com.google.firebase.database

object ServerValue {
    @JvmField
    val TIMESTAMP: Map<String, String> = mapOf(".sv" to "timestamp")
}
