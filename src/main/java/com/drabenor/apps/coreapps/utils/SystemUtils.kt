/*
 * Top-level helpers for the app: launching intents for URLs, the Play Store, WhatsApp and an
 * external video player, switching the system bars, small text, JSON and date conversions, and
 * loading JSON content from Firebase Storage into repositories. The functions do not call each
 * other much: playInMiuiVideoPlayer uses isPackageInstalled, and the dialog uses
 * openPlayStorePage. The three storage loaders follow one path: download the bytes, decode them as
 * UTF-8, parse one ContentItem with GsonUtils, save it through a repository in a Main-dispatcher
 * coroutine, and report a Boolean to the callback.
 */
package com.drabenor.apps.coreapps.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Base64
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import androidx.core.text.HtmlCompat
import app.model.ContentItem
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.ktx.storage
import com.google.gson.JsonObject
import com.drabenor.apps.coreapps.repositories.MoviesRepository
import com.drabenor.apps.coreapps.repositories.SagasRepository
import com.drabenor.apps.coreapps.repositories.SeriesRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.UnsupportedEncodingException
import java.util.Calendar
import java.util.Date
import kotlin.math.floor

/**
 * An empty URL returns without launching anything. Any other value is parsed and handed to
 * whichever app handles ACTION_VIEW for it.
 */
fun Context.openUrl(url: String) {
    if (url.isEmpty()) return

    startActivity(
        Intent(Intent.ACTION_VIEW, Uri.parse(url))
    )
}

fun Activity.playInMiuiVideoPlayer(
    urlSource: String,
    onShowMessage: () -> Unit
) {
    val packageName = "com.miui.videoplayer"

    // If the package is not installed, the launch is skipped and onShowMessage lets the caller
    // decide what to show, such as showSMSAboutVideoPlayerDialog.
    if (isPackageInstalled(packageName)) {
        Toast.makeText(
            applicationContext,
            "Cargando...",
            Toast.LENGTH_LONG
        ).show()

        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(urlSource.toUri(), "video/*")
            // setPackage pins the intent to this one app, so the system shows no chooser and other
            // players are not offered.
            setPackage(packageName)
        }

        startActivity(intent)
    } else {
        onShowMessage()
    }
}

fun randomBetween(min: Int, max: Int): Int {
    // Both ends are inclusive because Math.random is in [0,1) and the span adds one. For example,
    // min=3 and max=5 gives a value in [3,6), which floors to 3, 4 or 5.
    return floor(Math.random() * (max - min + 1) + min).toInt()
}

fun Context.openPlayStorePage(
    urlApp: String
) {
    Intent(Intent.ACTION_VIEW).apply {
        data = urlApp.toUri()
        // Restricting the intent to the Play Store package opens the listing in the store app
        // rather than in a browser.
        setPackage("com.android.vending")
        this@openPlayStorePage.startActivity(this)
    }
}

/** Support is a WhatsApp chat. */
fun Context.openSupport() = sendWhatsAppMessage()

fun Context.sendWhatsAppMessage(
    msm: String = ""
) {
    val toast = Toast.makeText(this, "Cargando...", Toast.LENGTH_LONG)
    toast.show()
    // Uri.encode escapes the message so spaces, & and # do not break the query. The default empty
    // message sends an empty text parameter.
    val url = "https://api.whatsapp.com/send?phone=15555550100&text=${Uri.encode(msm)}"
    startActivity(Intent(Intent.ACTION_VIEW).apply {
        data = url.toUri()
    })
}

/**
 * Hides the system status bars and navigation bars.
 *
 * On Android 11 (API 30) and above, this uses the modern WindowInsetsController
 * for immersive full-screen behavior. On older versions, it uses
 * the legacy system UI visibility flags.
 */
fun AppCompatActivity.hideSystemBars() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // Modern API (Android 11+)
        window.setDecorFitsSystemWindows(false)
        val controller = window.insetsController
        if (controller != null) {
            // When insetsController is null, nothing is hidden, although the decor has already
            // been told not to fit the system windows.
            controller.hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
            // Simulates "immersive sticky" behavior: bars reappear temporarily on swipe
            controller.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    } else {
        // Legacy API (before Android 11)
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_IMMERSIVE
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                )
    }
}


/**
 * Makes the system bars (status and navigation bars) visible again,
 * undoing the immersive mode effect.
 *
 * Works across all API levels:
 * - On Android 11+ (API 30 and above) it uses [android.view.WindowInsetsController].
 * - On older versions it sets the appropriate systemUiVisibility flags.
 */
fun AppCompatActivity.showSystemBars() {
    // Both branches keep the content laid out behind the bars. The modern path leaves
    // setDecorFitsSystemWindows false. The legacy path keeps only the LAYOUT flags and drops
    // HIDE_NAVIGATION and FULLSCREEN, so the bars reappear over the content.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // ✅ Modern API (Android 11+)
        window.setDecorFitsSystemWindows(false)
        val controller = window.insetsController

        controller?.let {
            // Show both the status and navigation bars
            it.show(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
            // Bars hidden later reappear temporarily on swipe
            it.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }

    } else {
        // ✅ Legacy API (before Android 11)
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }
}

fun Activity.showSMSAboutVideoPlayerDialog() {
    val builder = AlertDialog.Builder(this)
    // The positive button does not start playback. It opens the player's Play Store listing
    // through openPlayStorePage.
    builder.setPositiveButton("Reproducir") { di, i ->
        openPlayStorePage("https://play.google.com/store/apps/details?id=com.drabenor.apps.videoplayerprime")
    }
    builder.setNegativeButton("Cancelar") { dialog, _ ->
        dialog.cancel()
    }
    builder.setMessage("Hola, te recomendamos usar el reproductor de video de Xiaomi, es totalmente gratis y compatible con las películas o series.")
    builder.create().show()
}

fun Intent.launchIntentThenFinish(activity: Activity) {
    this.apply {
        // Assigning flags replaces any flags the caller set earlier, leaving only CLEAR_TOP.
        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
    }
    activity.startActivity(this)
    // The current activity is finished one second after the new one is started, on the main
    // thread. Until then the posted runnable holds a reference to the activity.
    Handler(Looper.getMainLooper()).postDelayed({
        activity.finish()
    }, 1_000)
}

fun getDatabaseReference() : DatabaseReference {
    return Firebase.database.reference
}

fun Int.dpToPx():Float {
    // This uses the system display density, not the density of a particular context. For example,
    // 16 at density 2.75 gives 44.0.
    return this * Resources.getSystem().displayMetrics.density
}

fun String.splitCommaList(): List<String> {
    // Items are not trimmed, so "a, b" gives ["a", " b"], and an empty string gives a one-element
    // list holding "".
    return if (this.contains(",")) this.split(",") else listOf(this)
}

/**
 * A non-null "failure" field decides the result on its own: true only when its string is "1".
 * Otherwise the result is true when "error" is present and not "0". For example,
 * {"error":"2","failure":"0"} gives false, {"error":"2"} gives true, and {} gives false.
 */
fun isJsonFailure(jsonObject: JsonObject): Boolean {
    val hasError = if (jsonObject["error"] != null && !jsonObject["error"].isJsonNull) {
        jsonObject["error"].asString != "0"
    } else {
        false
    }
    return if (jsonObject["failure"] != null && !jsonObject["failure"].isJsonNull) {
        jsonObject["failure"].asString == "1"
    } else {
        hasError
    }
}

/**
 * The decoded bytes become a String in the platform default charset. Only
 * UnsupportedEncodingException is routed to onException, which then yields an empty string; other
 * exceptions reach the caller.
 */
fun String.decodeBase64(onException: (Exception) -> Unit): String {
   return try {
        String(Base64.decode(this.toByteArray(), Base64.DEFAULT))
    } catch (e: UnsupportedEncodingException) {
        onException.invoke(e)
        ""
    }
}

/**
 * The listed typographic double-quote characters and three numeric HTML entities all become a
 * plain ASCII double quote. Single quotes are left unchanged.
 */
fun String.normalizeQuotes(): String {
    return this
        .replace("“", "\"")
        .replace("″", "\"")
        .replace("”", "\"")
        .replace("&#8243;", "\"")
        .replace("&#8221;", "\"")
        .replace("&#8220;", "\"")
}

fun Context.isPackageInstalled(uri: String) : Boolean {
    val pm: PackageManager = packageManager
    return try {
        // Only whether getPackageInfo throws matters here; the returned info is discarded.
        pm.getPackageInfo(uri,PackageManager.GET_ACTIVITIES)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}

fun String.colorizeSubstring(textToChange: String, colorString: Int): SpannableStringBuilder {
    val plainText: String = SpannableString(this).toString()
    // Only the first occurrence of textToChange is colored. If it is missing, start is -1 and
    // the text is returned uncolored.
    val start: Int = plainText.indexOf(textToChange)
    // end is computed before the missing-text check but is only used when start >= 0. For example,
    // "Hola mundo" with "mundo" gives start 5 and end 10.
    val end = start + textToChange.length
    val builder = SpannableStringBuilder(this)
    if (start < 0) return builder
    builder.setSpan(
        ForegroundColorSpan(colorString),
        start,
        end,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return builder
}

fun daysFromNow(days: Int): Date {
    val calendar = Calendar.getInstance()
    // Negative values give past dates. Calendar rolls larger fields over, so the time of day is
    // kept in the default time zone.
    calendar.add(Calendar.DAY_OF_MONTH, days)
    return calendar.getTime()
}

fun hoursFromNow(hours: Int): Date {
    val calendar = Calendar.getInstance()
    calendar.add(Calendar.HOUR_OF_DAY, hours)
    return calendar.getTime()
}

fun monthsFromNow(months: Int): Date {
    val calendar = Calendar.getInstance()
    // Calendar clamps the day to the target month, so January 31 plus one month gives the last day
    // of February.
    calendar.add(Calendar.MONTH, months)
    return calendar.getTime()
}

fun String.htmlToSpanned(): Spanned {
    // Legacy mode separates block elements with two newlines.
    return HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
}

fun Context.readAssetText(fileName: String): String {
    // use closes the reader even when reading fails. A missing asset makes assets.open throw.
    return assets.open(fileName).bufferedReader().use { it.readText() }
}

fun saveNewSerieFromFirebaseStorage(
    nameFile: String,
    seriesRepository: SeriesRepository,
    callback: (Boolean) -> Unit
) {
    val storage = Firebase.storage
    val storageRef = storage.reference
    storageRef
        .child("new-seris/$nameFile.json")
        // At most 20 MB
        .getBytes(20971520L)
        .addOnSuccessListener { bytes ->
            val json = String(bytes, Charsets.UTF_8)
            // A download that is missing or larger than the byte limit goes to the failure
            // listener, which reports false. Only a successful download reaches this parse.
            val contentItem = GsonUtils.fromJson2(json, ContentItem::class.java)
            CoroutineScope(Dispatchers.Main).launch {
                // The repository's Boolean is passed straight to the callback from the Main
                // dispatcher.
                val result = seriesRepository.saveContent(listOf(contentItem))
                callback(result)
            }
        }
        .addOnFailureListener {
            callback(false)
        }
}

fun saveNewSagasFromFirebaseStorage(
    nameFile: String,
    sagasRepository: SagasRepository,
    callback: (Boolean) -> Unit
) {
    val storage = Firebase.storage
    val storageRef = storage.reference
    storageRef
        .child("new-sagas/$nameFile.json")
        // At most 20 MB
        .getBytes(20971520L)
        .addOnSuccessListener { bytes ->
            val json = String(bytes, Charsets.UTF_8)
            // This is the same flow as the series loader, but it reads from the new-sagas folder
            // and saves through saveSagas.
            val contentItem = GsonUtils.fromJson2(json, ContentItem::class.java)
            CoroutineScope(Dispatchers.Main).launch {
                val result = sagasRepository.saveSagas(listOf(contentItem))
                callback(result)
            }
        }
        .addOnFailureListener {
            callback(false)
        }
}

fun saveNewContentFromFirebaseStorage(
    nameFile: String,
    moviesRepository: MoviesRepository,
    seriesRepository: SeriesRepository,
    callback: (Boolean) -> Unit
) {
    val storage = Firebase.storage
    val storageRef = storage.reference
    storageRef
        .child("pelispelis-apps/$nameFile.json")
        // At most 20 MB
        .getBytes(20971520L)
        .addOnSuccessListener { bytes ->
            val json = String(bytes, Charsets.UTF_8)
            val contentItem = GsonUtils.fromJson2(json, ContentItem::class.java)
            CoroutineScope(Dispatchers.Main).launch {
                // Only typeContent exactly "peliculas" goes to the movies repository, and that
                // path receives the raw JSON string rather than the parsed item. Any other value,
                // including null, is saved as series content.
                val result = if (contentItem.typeContent != "peliculas") {
                    seriesRepository.saveContent(listOf(contentItem))
                } else {
                    moviesRepository.saveMoviesFromJson(json)
                }
                callback(result)
            }
        }
        .addOnFailureListener { error ->
            FirebaseCrashlytics.getInstance().recordException(error)
            callback(false)
        }
}
