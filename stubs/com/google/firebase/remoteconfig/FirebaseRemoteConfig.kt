// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served on Maven
// Central): the defaults the app sets, overridden by the values in the JSON object (key to value)
// that the system property "stubs.firebase.remoteconfig" names, which fetchAndActivate activates.
// Without that property, fetchAndActivate completes and the defaults stay in force.
package com.google.firebase.remoteconfig

import android.app.ActivityThread
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.gson.JsonParser
import org.xmlpull.v1.XmlPullParser
import java.io.File

/**
 * Unlike Firebase Remote Config, nothing is fetched over the network and there is no minimum fetch
 * interval. Each returned task is already complete. fetchAndActivate rereads the seed file on
 * every call, and getValue prefers an activated value over a default.
 */
class FirebaseRemoteConfig private constructor() {

    private val defaults = LinkedHashMap<String, String>()
    private val activated = LinkedHashMap<String, String>()

    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void> {
        synchronized(this) { defaults.forEach { (k, v) -> this.defaults[k] = v.toString() } }
        return Tasks.forResult(null)
    }

    /** Reads a defaults XML resource: <defaultsMap><entry><key/><value/></entry>...</defaultsMap>. */
    fun setDefaultsAsync(resourceId: Int): Task<Void> {
        val parser = ActivityThread.currentApplication()?.resources?.getXml(resourceId)
            ?: return Tasks.forResult(null)
        val read = LinkedHashMap<String, Any>()
        var tag: String? = null
        var key: String? = null
        var value: String? = null
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            when (parser.eventType) {
                XmlPullParser.START_TAG -> tag = parser.name
                XmlPullParser.TEXT -> when (tag) {
                    "key" -> key = parser.text.trim()
                    "value" -> value = parser.text
                }
                XmlPullParser.END_TAG -> {
                    if (parser.name == "entry" && key != null) read[key] = value ?: ""
                    if (parser.name == "entry") { key = null; value = null }
                    tag = null
                }
            }
        }
        parser.close()
        return setDefaultsAsync(read)
    }

    /** Completes with true when the seed file gave values that were not active yet. */
    fun fetchAndActivate(): Task<Boolean> {
        val file = System.getProperty("stubs.firebase.remoteconfig")?.let(::File)
            ?: return Tasks.forResult(false)
        val fetched = JsonParser.parseString(file.readText()).asJsonObject.entrySet()
            .associate { (k, v) -> k to if (v.isJsonPrimitive) v.asString else v.toString() }
        synchronized(this) {
            val changed = fetched != activated
            activated.clear()
            activated.putAll(fetched)
            return Tasks.forResult(changed)
        }
    }

    @Synchronized
    fun getValue(key: String): FirebaseRemoteConfigValue =
        Value(activated[key] ?: defaults[key])

    private class Value(private val value: String?) : FirebaseRemoteConfigValue {
        override fun asString(): String = value ?: ""

        override fun asBoolean(): Boolean = when {
            value == null -> false
            value.lowercase() in TRUE -> true
            value.lowercase() in FALSE || value.isEmpty() -> false
            else -> throw IllegalArgumentException("[Value: $value] cannot be converted to a boolean.")
        }

        override fun asLong(): Long = if (value == null) 0L else value.trim().toLong()
    }

    companion object {
        private val TRUE = setOf("1", "true", "t", "yes", "y", "on")
        private val FALSE = setOf("0", "false", "f", "no", "n", "off")
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}

interface FirebaseRemoteConfigValue {
    fun asString(): String

    fun asBoolean(): Boolean

    fun asLong(): Long
}
