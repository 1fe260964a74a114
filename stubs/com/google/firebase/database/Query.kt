// Stand-in for com.google.firebase.database.Query (firebase-database, not served): a view of a path
// of the in-memory tree (see FirebaseDatabase.kt), optionally ordered by a child.
package com.google.firebase.database

open class Query internal constructor(
    internal val path: List<String>,
    internal val orderChild: String?,
) {
    /** The tree is local and always current, so there is nothing to keep synced. */
    fun keepSynced(keepSynced: Boolean) {}

    fun orderByChild(path: String): Query = Query(this.path, path)

    fun addValueEventListener(listener: ValueEventListener): ValueEventListener {
        LocalTree.listen(this, listener, once = false)
        return listener
    }

    fun addListenerForSingleValueEvent(listener: ValueEventListener) {
        LocalTree.listen(this, listener, once = true)
    }

    fun removeEventListener(listener: ValueEventListener) {
        LocalTree.remove(this, listener)
    }
}
