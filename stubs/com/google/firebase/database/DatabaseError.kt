// Stand-in for com.google.firebase.database.DatabaseError and DatabaseException (firebase-database,
// not served). The in-memory database reports no errors.
package com.google.firebase.database

class DatabaseError private constructor(val code: Int, val message: String) {

    fun toException(): DatabaseException = DatabaseException("Firebase Database error: $message")

    companion object {
        const val DISCONNECTED = -4
        const val PERMISSION_DENIED = -3
        const val NETWORK_ERROR = -24
    }
}

class DatabaseException(message: String) : RuntimeException(message)
