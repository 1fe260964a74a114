/*
 * Keeps app settings in one private SharedPreferences file through Context extensions for strings,
 * numbers, booleans, encrypted strings and whole objects. Each reader reopens the file and returns
 * a default for a missing key. Each writer changes one key and calls apply, which updates memory
 * at once and writes to disk in the background. Objects are stored as encrypted JSON keyed by
 * their class, and SessionManager forwards four of these calls for callers holding a Context.
 */
package com.drabenor.apps.coreapps.utils

import android.content.Context
import android.content.SharedPreferences

const val SHARED_PREF_NAME = "data_core"

/**
 * Returns the stored "UID", or the fallback literal when no UID has been saved.
 */
fun Context.getUid() = getSharedPreferences(
    SHARED_PREF_NAME, Context.MODE_PRIVATE
).getString("UID", "error-null-getuid")!!

fun Context.putStringPref(key: String, value: String) {
    val sharePref= getSharedPreferences(
        SHARED_PREF_NAME, Context.MODE_PRIVATE
    )
    val editor: SharedPreferences.Editor = sharePref.edit()
    editor.putString(key, value).apply()
}

fun Context.getStringPref(key: String): String {
    return getSharedPreferences(
        SHARED_PREF_NAME, Context.MODE_PRIVATE
    ).getString(key, "") ?: ""
}

fun Context.getStringOrDefault(key: String, defValue: String): String {
    return getSharedPreferences(
        SHARED_PREF_NAME, Context.MODE_PRIVATE
    ).getString(key, defValue) ?: ""
}

fun Context.putIntPref(key: String, value: Int) {
    val sharePref= getSharedPreferences(
        SHARED_PREF_NAME, Context.MODE_PRIVATE
    )
    val editor: SharedPreferences.Editor = sharePref.edit()
    editor.putInt(key, value).apply()
}

fun Context.getIntPref(key: String, default: Int): Int {
    return getSharedPreferences(
        SHARED_PREF_NAME, Context.MODE_PRIVATE
    ).getInt(key, default)
}

fun Context.putLongPref(key: String, value: Long) {
    val sharePref= getSharedPreferences(
        SHARED_PREF_NAME, Context.MODE_PRIVATE
    )
    val editor: SharedPreferences.Editor = sharePref.edit()
    editor.putLong(key, value).apply()
}

fun Context.getLongPref(key: String, default: Long): Long {
    return getSharedPreferences(
        SHARED_PREF_NAME, Context.MODE_PRIVATE
    ).getLong(key, default)
}

fun Context.getBooleanPref(key: String, default: Boolean): Boolean {
    return getSharedPreferences(
        SHARED_PREF_NAME, Context.MODE_PRIVATE
    ).getBoolean(key, default)
}

fun Context.putBooleanPref(key: String, value: Boolean) {
    val sharePref= getSharedPreferences(
        SHARED_PREF_NAME, Context.MODE_PRIVATE
    )
    val editor: SharedPreferences.Editor = sharePref.edit()
    editor.putBoolean(key, value).apply()
}

fun Context.putEncryptedString(key: String, value: String) {
    val sharedPreferences = getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE)
    val editor = sharedPreferences.edit()
    // The value is encrypted with a fixed key string, so getEncryptedString must pass that same
    // string to decrypt it.
    editor.putString(key, encrypt("ENCRYPTION_KEY_PLACEHOLDER", value))
    editor.apply()
}
fun Context.getEncryptedString(key: String, defValue: String): String {
    val sharedPreferences = getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE)
    var data = sharedPreferences.getString(key, defValue) ?: defValue
    // The comparison uses the raw stored text, so decrypt runs only when that text differs from
    // defValue; the call then reads the stored string a second time.
    if (data != defValue) data = decrypt("ENCRYPTION_KEY_PLACEHOLDER", sharedPreferences.getString(key, defValue))
    return data // Kalo key gk ketemu: Isi dengan passedin "defValue" sbagai parameter
}

fun Context.putKey(value: String) {
    val sharedPreferences = getSharedPreferences(
        SHARED_PREF_NAME, Context.MODE_PRIVATE)
    sharedPreferences.edit().putString("key", value).apply()
}

/**
 * Encrypts the object's JSON with its runtime class name as the key, so a subclass instance is
 * encrypted under the subclass name.
 */
fun Any.encodeObject(): String = encrypt(javaClass.name, toJson(this))
/**
 * Decrypts with classOfT.name, so the text decodes only when classOfT is the class that encoded
 * it, then parses the JSON into that class.
 */
fun <T> String.decodeObject(classOfT: Class<T>): T = fromJson2(decrypt(classOfT.name, this), classOfT)

fun Context.removeKey(key: String) {
    val sharedPreferences = getSharedPreferences(
        SHARED_PREF_NAME, Context.MODE_PRIVATE)
    sharedPreferences.edit().remove(key).apply()
}

fun Context.putObject(data: Any) {
    val shared = getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE)
    // Keys the entry by the runtime class, so a later putObject of the same class overwrites it
    // and getObject must be given that exact class.
    shared.edit().putString(data.javaClass.extraKey, data.encodeObject()).apply()
}

fun <T> Context.getObject(classOfT: Class<T>): T {
    val shared = getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE)
    val item = shared.getString(classOfT.extraKey, "") ?: ""
    // When nothing is stored under the class's key, this parses an empty JSON object into classOfT
    // instead of decrypting.
    return if (item.isNotEmpty()) { item.decodeObject(classOfT) } else { fromJson2("{}", classOfT) }
}

/** Lets callers reach this file's functions as SessionManager.x(context, ...). */
object SessionManager {
    fun <T> getObject(context: Context, classOfT: Class<T>): T = context.getObject(classOfT)
    fun getIntPref(context: Context, key: String, default: Int): Int = context.getIntPref(key, default)
    fun putIntPref(context: Context, key: String, value: Int) = context.putIntPref(key, value)
    fun getBooleanPref(context: Context, key: String, default: Boolean): Boolean = context.getBooleanPref(key, default)
}
