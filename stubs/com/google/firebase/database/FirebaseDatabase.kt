// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database, not served on
// Maven Central): an in-memory JSON tree for this process. It starts from the JSON file that the
// system property "stubs.firebase.database" names (absent: an empty tree). Writes change the tree
// and notify the value listeners whose path they touch; listeners are called on the main looper.
package com.google.firebase.database

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import java.io.File
import java.math.BigDecimal

class FirebaseDatabase private constructor() {

    val reference: DatabaseReference
        get() = DatabaseReference(emptyList())

    fun getReference(path: String): DatabaseReference = DatabaseReference(LocalTree.split(path))

    /** Local data lives only in memory; the flag changes nothing. */
    fun setPersistenceEnabled(enabled: Boolean) {}

    companion object {
        private val instance = FirebaseDatabase()

        @JvmStatic
        fun getInstance(): FirebaseDatabase = instance
    }
}

/** The tree: maps of String to child nodes; leaves are String, Long, Double or Boolean. */
internal object LocalTree {
    val gson = Gson()
    private val main by lazy { Handler(Looper.getMainLooper()) }
    private var root: Any? = load()
    private val listeners = mutableListOf<Pair<Query, ValueEventListener>>()
    private var pushCounter = 0L

    private fun load(): Any? {
        val file = System.getProperty("stubs.firebase.database")?.let(::File) ?: return null
        return fromJson(JsonParser.parseString(file.readText()))
    }

    fun split(path: String): List<String> = path.split('/').filter { it.isNotEmpty() }

    @Synchronized
    fun get(path: List<String>): Any? =
        path.fold(root) { node, key -> (node as? Map<*, *>)?.get(key) }

    @Synchronized
    fun set(path: List<String>, value: Any?) {
        root = setIn(root, path, normalize(value))
        listeners.filter { (query, _) -> overlaps(query.path, path) }
            .forEach { (query, listener) -> deliver(query, listener) }
    }

    @Synchronized
    fun listen(query: Query, listener: ValueEventListener, once: Boolean) {
        if (!once) listeners.add(query to listener)
        deliver(query, listener)
    }

    @Synchronized
    fun remove(query: Query, listener: ValueEventListener) {
        listeners.removeAll { it.first.path == query.path && it.second === listener }
    }

    /** Time-ordered keys of 20 characters, as push() makes them. */
    @Synchronized
    fun pushKey(): String {
        val chars = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz"
        fun encode(value: Long, length: Int): String {
            var v = value
            val out = CharArray(length)
            for (i in length - 1 downTo 0) {
                out[i] = chars[(v and 63).toInt()]
                v = v shr 6
            }
            return String(out)
        }
        return encode(System.currentTimeMillis(), 8) + encode(pushCounter++, 12)
    }

    private fun deliver(query: Query, listener: ValueEventListener) {
        val snapshot = DataSnapshot(query.path.lastOrNull(), get(query.path), query.orderChild)
        main.post { listener.onDataChange(snapshot) }
    }

    private fun overlaps(a: List<String>, b: List<String>): Boolean {
        val n = minOf(a.size, b.size)
        return a.subList(0, n) == b.subList(0, n)
    }

    /** Copies the maps along the path, so snapshots already taken keep their data. */
    private fun setIn(node: Any?, path: List<String>, value: Any?): Any? {
        if (path.isEmpty()) return value
        val map = LinkedHashMap<String, Any?>()
        (node as? Map<*, *>)?.forEach { (k, v) -> map[k as String] = v }
        val child = setIn(map[path[0]], path.subList(1, path.size), value)
        if (child == null) map.remove(path[0]) else map[path[0]] = child
        return map.ifEmpty { null }
    }

    /** Turns what the app writes (maps, lists, beans, ServerValue.TIMESTAMP) into tree nodes. */
    fun normalize(value: Any?): Any? = when (value) {
        null -> null
        is String, is Boolean -> value
        is Int, is Long, is Short, is Byte -> (value as Number).toLong()
        is Number -> number(BigDecimal(value.toString()))
        is Map<*, *> ->
            if (value == ServerValue.TIMESTAMP) System.currentTimeMillis()
            else value.entries.associate { (k, v) -> k.toString() to normalize(v) }
                .filterValues { it != null }.ifEmpty { null }
        is Iterable<*> -> normalize(value.mapIndexed { i, v -> i.toString() to v }.toMap())
        is Array<*> -> normalize(value.toList())
        is Enum<*> -> value.name
        else -> fromJson(gson.toJsonTree(value))
    }

    private fun fromJson(json: JsonElement): Any? = when {
        json.isJsonNull -> null
        json.isJsonObject -> json.asJsonObject.entrySet()
            .associate { (k, v) -> k to fromJson(v) }.filterValues { it != null }.ifEmpty { null }
        json.isJsonArray -> normalize(json.asJsonArray.map { fromJson(it) })
        json.asJsonPrimitive.isBoolean -> json.asBoolean
        json.asJsonPrimitive.isNumber -> number(json.asBigDecimal)
        else -> json.asString
    }

    private fun number(value: BigDecimal): Any =
        try {
            value.longValueExact()
        } catch (e: ArithmeticException) {
            value.toDouble()
        }

    /** The value as the app reads it: maps, or lists where the keys are 0..n-1 in the main. */
    fun plain(node: Any?): Any? {
        if (node !is Map<*, *>) return node
        val indexes = node.keys.map { (it as String).toIntOrNull()?.takeIf { i -> i >= 0 } }
        if (indexes.all { it != null } && indexes.maxOf { it!! } < 2 * node.size) {
            val list = ArrayList<Any?>()
            repeat(indexes.maxOf { it!! } + 1) { list.add(null) }
            node.forEach { (k, v) -> list[(k as String).toInt()] = plain(v) }
            return list
        }
        val map = LinkedHashMap<String, Any?>()
        sortedKeys(node).forEach { map[it] = plain(node[it]) }
        return map
    }

    /** Firebase key order: keys that are 32-bit integers first, by value, then the rest. */
    fun sortedKeys(map: Map<*, *>): List<String> =
        map.keys.map { it as String }.sortedWith(KEY_ORDER)

    val KEY_ORDER: Comparator<String> = Comparator { a, b ->
        val ia = a.toIntOrNull()
        val ib = b.toIntOrNull()
        when {
            ia != null && ib != null -> ia.compareTo(ib)
            ia != null -> -1
            ib != null -> 1
            else -> a.compareTo(b)
        }
    }

    /** Firebase value order for orderByChild: null, false, true, numbers, strings, objects. */
    val VALUE_ORDER: Comparator<Any?> = Comparator { a, b ->
        fun rank(v: Any?) = when (v) {
            null -> 0
            false -> 1
            true -> 2
            is Number -> 3
            is String -> 4
            else -> 5
        }
        val ra = rank(a)
        val rb = rank(b)
        when {
            ra != rb -> ra.compareTo(rb)
            ra == 3 -> BigDecimal(a.toString()).compareTo(BigDecimal(b.toString()))
            ra == 4 -> (a as String).compareTo(b as String)
            else -> 0
        }
    }
}
