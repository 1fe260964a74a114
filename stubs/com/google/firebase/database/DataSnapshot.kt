// Stand-in for com.google.firebase.database.DataSnapshot (firebase-database, not served): an
// immutable node of the in-memory tree (see FirebaseDatabase.kt). Values map to classes the way
// Gson maps the same JSON.
package com.google.firebase.database

import java.lang.reflect.ParameterizedType

class DataSnapshot internal constructor(
    val key: String?,
    private val node: Any?,
    private val orderChild: String? = null,
) {
    /** Map, List, String, Long, Double, Boolean or null. */
    val value: Any?
        get() = LocalTree.plain(node)

    fun <T> getValue(valueType: Class<T>): T? {
        if (node == null) return null
        return LocalTree.gson.fromJson(LocalTree.gson.toJsonTree(value), valueType)
    }

    fun <T> getValue(typeIndicator: GenericTypeIndicator<T>): T? {
        if (node == null) return null
        var type = typeIndicator.javaClass.genericSuperclass
        var cls: Class<*> = typeIndicator.javaClass
        while (!(type is ParameterizedType && type.rawType == GenericTypeIndicator::class.java)) {
            cls = cls.superclass
            type = cls.genericSuperclass
        }
        return LocalTree.gson.fromJson(LocalTree.gson.toJsonTree(value), type.actualTypeArguments[0])
    }

    fun exists(): Boolean = node != null

    fun hasChildren(): Boolean = node is Map<*, *>

    val childrenCount: Long
        get() = (node as? Map<*, *>)?.size?.toLong() ?: 0L

    fun child(path: String): DataSnapshot {
        val keys = LocalTree.split(path)
        return DataSnapshot(keys.lastOrNull() ?: key, keys.fold(node) { n, k -> (n as? Map<*, *>)?.get(k) })
    }

    /** Children in key order, or ordered by the query's child value (ties by key). */
    val children: Iterable<DataSnapshot>
        get() {
            val map = node as? Map<*, *> ?: return emptyList()
            var keys = LocalTree.sortedKeys(map)
            if (orderChild != null) {
                val by = LocalTree.split(orderChild)
                keys = keys.sortedWith { a, b ->
                    LocalTree.VALUE_ORDER.compare(
                        by.fold(map[a]) { n, k -> (n as? Map<*, *>)?.get(k) },
                        by.fold(map[b]) { n, k -> (n as? Map<*, *>)?.get(k) },
                    )
                }
            }
            return keys.map { DataSnapshot(it, map[it]) }
        }
}
