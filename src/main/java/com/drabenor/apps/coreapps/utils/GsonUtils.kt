/*
 * Turns Gson JSON into objects and back, and carries objects between screens as JSON strings in
 * Intent extras and Fragment arguments. fromJson2 is the core parser: empty text or any parse
 * failure gives the object parsed from "{}", so callers get an instance with default values
 * instead of an exception. getResponse2 picks which part of a response envelope to parse, and
 * isSuccess turns envelope fields into a status number. Intent extras are keyed by class name and
 * Fragment arguments by extraKey, so each put must be paired with the read that uses the same key.
 */
package com.drabenor.apps.coreapps.utils

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

fun <T> fromJsonObject(jsonObject: JsonObject, classOfT: Class<T>): T =
    fromJson2(getResponse2(jsonObject), classOfT)

fun <T> fromJson2(json: String, classOfT: Class<T>): T {
    return try {
        // For example "" becomes "{}", and malformed text is caught below and also yields the "{}"
        // instance.
        Gson().fromJson(json.ifEmpty { "{}" }, classOfT)
    } catch (e: Exception) {
        Gson().fromJson("{}", classOfT)
    }
}

fun <T> listFromJsonObject(jsonObject: JsonObject, clazz: Class<Array<T>>): List<T> {
    // A "results" array is parsed whole; when "results" is absent, the text chosen by getResponse2
    // is parsed instead.
    val array = Gson().fromJson((jsonObject["results"] as? JsonArray)?.toString() ?: getResponse2(jsonObject), clazz)
    return array.toList()
}

fun <T> listFromJson(jsonObject: String, clazz: Class<Array<T>>): List<T> {
    // Unlike fromJson2, there is no "{}" fallback here, so Gson errors reach the caller.
    val array = Gson().fromJson(jsonObject, clazz)
    return array.toList()
}

fun <T> Activity.fromActivityIntent(classOfT: Class<T>): T {
    val str = intent.getStringExtra(classOfT.name)
    return fromJson2(str ?: "{}", classOfT)
}

fun <T> Fragment.fromFragmentArgs(classOfT: Class<T>): T {
    val key = extraKey(classOfT)
    // A missing key gives "{}" through the default, and null arguments give null, which is also
    // mapped to "{}".
    val string = arguments?.getString(key, "{}")
    return fromJson2(string ?: "{}", classOfT)
}

// Uses the value of the first static method whose name contains "EXTRA" as key, else the class name
fun <T> extraKey(classOfT: Class<T>): String {
    // Class.getMethods has no fixed order, so when several methods match, which one is chosen is
    // not predictable.
    val companion = classOfT.methods.firstOrNull { it.name.contains("EXTRA") }
    return if (companion != null) companion.invoke(null).toString() else classOfT.name
}

/**
 * Later checks override earlier ones: error_description, then msg, then results, then response,
 * else the whole object. From "results" only the first element is used, and an empty array gives
 * "{}"; listFromJsonObject reads the whole "results" array instead.
 */
fun getResponse2(jsonObject: JsonObject): String {
    var response: JsonElement = jsonObject
    if (jsonObject["response"] != null && !jsonObject.get("response").isJsonNull) {
        response = jsonObject["response"]
    }
    if (jsonObject["results"] != null && !jsonObject["results"].isJsonNull) {
        response = jsonObject["results"].asJsonArray.firstOrNull()?.asJsonObject ?: JsonObject()
    }
    if (jsonObject["msg"] != null && !jsonObject["msg"].isJsonNull) {
        // A string primitive keeps its quotes in toString, so {"msg":"ok","results":[]} returns
        // "ok" with the quote characters included.
        response = jsonObject["msg"]
    }
    if (jsonObject["error_description"] != null && !jsonObject["error_description"].isJsonNull) {
        response = jsonObject["error_description"]
    }
    return response.toString()
}

/**
 * The first present, non-null key decides, in the order below. 1 and 0 are the usual answers, but
 * "error" returns its own value, so {"error":"3"} gives 3.
 */
fun isSuccess(jsonObject: JsonObject): Int {
    if (jsonObject["success"] != null && !jsonObject["success"].isJsonNull) {
        return if (jsonObject["success"].asBoolean) 1 else 0
    } else if (jsonObject["error"] != null && !jsonObject["error"].isJsonNull) {
        return jsonObject["error"].asString.toInt()
    } else if (jsonObject["id"] != null && !jsonObject["id"].isJsonNull) {
        return if (jsonObject["id"].asInt == 0) 0 else 1
    } else if (jsonObject["status_code"] != null && !jsonObject["status_code"].isJsonNull) {
        // For example, {"status_code":34} gives 0, and any other code gives 1.
        return if (jsonObject["status_code"].asInt == 34) 0 else 1
    } else if (jsonObject["total_results"] != null && !jsonObject["total_results"].isJsonNull) {
        return if (jsonObject["total_results"].asInt < 1) 0 else 1
    } else {
        // As a last resort, this is a substring search on the serialized object, so "true"
        // anywhere, even inside a string value, counts as 1.
        return if (jsonObject.toString().contains("true") || jsonObject.toString()
                .contains("{\"file\":\"https:")
        ) 1 else 0
    }
}

fun Intent.putObjectExtra(any: Any) {
    // Keyed by the runtime class name, which is the same key fromActivityIntent reads.
    putExtra(any::class.java.name, toJson2(any))
}

fun Fragment.putObjectArgs(any: Any) {
    // Existing arguments are kept, and only this class's key is replaced.
    val extras = arguments ?: Bundle()
    extras.putString(extraKey(any::class.java), toJson2(any))
    arguments = extras
}

fun toJson2(any: Any): String {
    return Gson().toJson(any)
}

fun toJson(obj: Any): String = toJson2(obj)

fun <T> String.fromJson(classOfT: Class<T>): T = fromJson2(this, classOfT)

val Class<*>.extraKey: String get() = extraKey(this)

/** Lets callers reach this file's functions as GsonUtils.x(...). */
object GsonUtils {
    fun <T> fromJsonObject(jsonObject: JsonObject, classOfT: Class<T>): T =
        com.drabenor.apps.coreapps.utils.fromJsonObject(jsonObject, classOfT)
    fun <T> fromJson2(json: String, classOfT: Class<T>): T = com.drabenor.apps.coreapps.utils.fromJson2(json, classOfT)
    fun <T> fromJson(json: String, classOfT: Class<T>): T = com.drabenor.apps.coreapps.utils.fromJson2(json, classOfT)
    fun <T> listFromJson(json: String, clazz: Class<Array<T>>): List<T> =
        com.drabenor.apps.coreapps.utils.listFromJson(json, clazz)
    fun <T> fromActivityIntent(activity: Activity, classOfT: Class<T>): T = activity.fromActivityIntent(classOfT)
    fun <T> fromFragmentArgs(fragment: Fragment, classOfT: Class<T>): T = fragment.fromFragmentArgs(classOfT)
    fun isSuccess(jsonObject: JsonObject): Int = com.drabenor.apps.coreapps.utils.isSuccess(jsonObject)
    fun putObjectExtra(intent: Intent, any: Any) = intent.putObjectExtra(any)
    fun putObjectArgs(fragment: Fragment, any: Any) = fragment.putObjectArgs(any)
    fun toJson(obj: Any): String = toJson2(obj)
    fun toJson2(any: Any): String = com.drabenor.apps.coreapps.utils.toJson2(any)
}
