// Stand-in for com.google.firebase.database.DatabaseReference (firebase-database, not served): a
// path of the in-memory tree (see FirebaseDatabase.kt). Writes complete at once.
package com.google.firebase.database

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class DatabaseReference internal constructor(path: List<String>) : Query(path, null) {

    val key: String?
        get() = path.lastOrNull()

    fun child(pathString: String): DatabaseReference =
        DatabaseReference(path + LocalTree.split(pathString))

    fun push(): DatabaseReference = DatabaseReference(path + LocalTree.pushKey())

    fun setValue(value: Any?): Task<Void> {
        LocalTree.set(path, value)
        return Tasks.forResult(null)
    }

    /** Each key may be a path below this one; a null value removes that child. */
    fun updateChildren(update: Map<String, Any?>): Task<Void> {
        update.forEach { (childPath, value) -> LocalTree.set(path + LocalTree.split(childPath), value) }
        return Tasks.forResult(null)
    }

    fun removeValue(): Task<Void> = setValue(null)
}
