/*
 * Top-level helpers used across the app's screens: intent launchers for URLs, store pages and a
 * specific video player, date arithmetic from the device clock, text helpers that turn HTML,
 * Base64 or curly-quoted strings into displayable form, and window helpers that hide or restore
 * the status and navigation bars. The functions keep no state of their own. The functions that
 * touch stored data go through the coreapps preference helpers: isTimerExpired reads a stored end
 * time and observeNetworkConnectivity writes the connectivity flag. showSMSAboutVideoPlayerDialog
 * wires its buttons to the two private helpers below it, so those helpers run only from that
 * dialog.
 */
package com.drabenor.apps.pelisnowplus.utilities

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Spannable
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
import androidx.core.text.HtmlCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonObject
import com.drabenor.apps.coreapps.utils.SyncedClock
import com.drabenor.apps.coreapps.utils.getLongPref
import com.drabenor.apps.coreapps.utils.putBooleanPref
import com.drabenor.apps.pelisnowplus.R
import java.io.UnsupportedEncodingException
import java.util.Calendar
import java.util.Date

/**
 * Starts this intent with FLAG_ACTIVITY_CLEAR_TOP, which replaces any flags already set on it. It
 * then finishes the calling activity 1000 ms later on the main looper, so the caller stays alive
 * briefly after the start request.
 */
fun Intent.startAndCloseAfterDelay(activity: Activity) {
    this.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
    activity.startActivity(this)
    Handler(Looper.getMainLooper()).postDelayed({ activity.finish() }, 1000)
}

// True once the stored end time has been reached according to the synced clock.
fun isTimerExpired(context: Context?, idTimerEnd: String): Boolean {
    val calendar: Calendar = Calendar.getInstance()
    // A missing preference yields 0, which is always in the past, so an unset timer counts as
    // expired. The Calendar round trip leaves the millisecond value unchanged, and a null context
    // throws.
    calendar.timeInMillis = context!!.getLongPref(idTimerEnd, 0L)
    val end = calendar.timeInMillis
    // With end 10_000 and a synced time of 9_500 the difference is 500, so the timer is not
    // expired. At 10_000 the difference is 0 and it counts as expired.
    return (end - SyncedClock().getDate()!!.time) <= 0
}

fun String.htmlToSpanned(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)

/**
 * Offsets the current local date and time, and negative values move backwards. For example,
 * addDays(-1) gives this moment yesterday.
 */
fun addDays(days: Int): Date {
    val cal: Calendar = Calendar.getInstance()
    cal.add(Calendar.DATE, days)
    return cal.time
}

fun addHours(hours: Int): Date {
    val cal: Calendar = Calendar.getInstance()
    cal.add(Calendar.HOUR_OF_DAY, hours)
    return cal.time
}

/**
 * Calendar clamps the day of month, so one month after 31 January lands on the last day of
 * February.
 */
fun addMonths(months: Int): Date {
    val cal: Calendar = Calendar.getInstance()
    cal.add(Calendar.MONTH, months)
    return cal.time
}


/**
 * Colors only the first occurrence. For example, "Hola mundo".colorizeText("mundo", c) finds index
 * 5 and spans 5 until 10.
 */
fun String.colorizeText(textToChange: String, color: Int): SpannableStringBuilder {
    val spannableString = SpannableString(this)
    val spannableTextStartCoordinates: Int = spannableString.toString().indexOf(textToChange)
    val spannableTextEndCoordinates: Int = spannableTextStartCoordinates + textToChange.length

    val spannableStringBuilder = SpannableStringBuilder(this)
    // indexOf gives -1 when the text is absent. In that case the builder is returned without any
    // span instead of passing a negative start to setSpan.
    if (spannableTextStartCoordinates < 0) return spannableStringBuilder
    spannableStringBuilder.setSpan(
        ForegroundColorSpan(color),
        spannableTextStartCoordinates,
        spannableTextEndCoordinates,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return spannableStringBuilder
}

/**
 * Treats the argument as a package name and decides existence by whether getPackageInfo throws
 * NameNotFoundException.
 */
fun Context.isPackageInstalled(uri: String): Boolean {
    val pm: PackageManager = this.packageManager
    var app_installed: Boolean
    try {
        @Suppress("DEPRECATION")
        pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
        app_installed = true
    } catch (e: PackageManager.NameNotFoundException) {
        app_installed = false
    }
    return app_installed
}

/**
 * Replaces left and right curly double quotes and the double prime with a plain ASCII double
 * quote, both as raw characters and as HTML numeric entities.
 */
fun String.normalizeQuotes(): String {
    var convertedString: String = this.replace("\u201C", "\"")
    convertedString = convertedString.replace("\u2033", "\"")
    convertedString = convertedString.replace("\u201D", "\"")
    convertedString = convertedString.replace("&#8243;", "\"")
    convertedString = convertedString.replace("&#8221;", "\"")
    convertedString = convertedString.replace("&#8220;", "\"")
    return convertedString
}

fun String.base64Decode(): String {
    // Only UnsupportedEncodingException is caught. It is recorded to Crashlytics and the result
    // becomes an empty string.
    val data: ByteArray = try {
        Base64.decode(this.toByteArray(charset("UTF-8")), Base64.DEFAULT)
    } catch (e: UnsupportedEncodingException) {
        // handle exception
        FirebaseCrashlytics.getInstance().recordException(e)
        ByteArray(0)
    }
    // String(data) decodes the bytes with the platform default charset.
    return String(data)
}

/**
 * Uses the system display density, not a context's. For example, 8 dp at density 2.75 gives 22.0
 * px.
 */
fun dpToPx(dp: Int): Float = dp * Resources.getSystem().displayMetrics.density

/**
 * use closes the reader even if reading throws, and a missing asset throws from assets.open.
 */
fun Context.readAssetText(fileName: String): String =
    assets.open(fileName).bufferedReader().use { it.readText() }

/**
 * "a,b" gives [a, b], and input without a comma becomes a one-element list. Items are not trimmed.
 */
fun String.splitCommaList(): List<String> =
    if (this.contains(",")) this.split(",") else listOf(this)

/**
 * "error" counts as a failure when it is present, non-null and not "0". A present, non-null
 * "failure" field decides instead and fails only for "1", so {error:"5", failure:"0"} returns
 * false.
 */
fun hasJsonFailure(jsonObject: JsonObject): Boolean {
    val hasFailure = jsonObject.get("error") != null
            && !jsonObject.get("error").isJsonNull
            && jsonObject.get("error").asString != "0"
    // A present "failure" field takes precedence over "error".
    return if (jsonObject.get("failure") != null && !jsonObject.get("failure").isJsonNull)
        jsonObject.get("failure").asString == "1"
    else
        hasFailure
}

/**
 * On API 30 and above, the insets controller hides both bars and a swipe shows them transiently.
 * Older versions set the legacy immersive fullscreen flags instead.
 */
fun AppCompatActivity.hideSystemBars() {
    if (Build.VERSION.SDK_INT >= 30) {
        window.setDecorFitsSystemWindows(false)
        val windowInsetsController: WindowInsetsController? = window.insetsController
        if (windowInsetsController != null) {
            windowInsetsController.hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
            windowInsetsController.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    } else {
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE)
    }
}

/**
 * Inclusive on both ends: Math.random() in [0,1) is scaled by the range size, shifted by min and
 * floored. With min 3 and max 5, values fall in [3,6), giving 3, 4 or 5.
 */
fun randomInt(min: Int, max: Int): Int =
    Math.floor((Math.random() * (max - min + 1) + min)).toInt()

fun Context.openPlayStoreLink(urlApp: String) {
    val playStoreIntent = Intent(Intent.ACTION_VIEW).apply {
        data = Uri.parse(urlApp)
        // setPackage restricts the view intent to the Play Store app instead of letting any URL
        // handler take it.
        setPackage("com.android.vending")
    }
    startActivity(playStoreIntent)
}

fun Activity.playVideoOrFallback(
    urlSource: String,
    onShowMessage: () -> Unit
) {
    // When the player package is present, a loading Toast shows and the URL is handed to that
    // player with a video MIME type. Otherwise only onShowMessage runs.
    if (isPackageInstalled("com.miui.videoplayer")) {
        Toast.makeText(applicationContext, R.string.loading, Toast.LENGTH_LONG).show()
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(Uri.parse(urlSource), "video/*")
            setPackage("com.miui.videoplayer")
        }
        startActivity(intent)
    } else {
        onShowMessage()
    }
}

fun Context.openUrl(url: String) {
    // An empty url starts nothing. Any other string is parsed and sent to whatever activity
    // handles ACTION_VIEW.
    if (url.isEmpty()) return else startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

fun Context.openWhatsAppChat(msm: String = "") {
    Toast.makeText(this, R.string.loading, Toast.LENGTH_LONG).show()
    // Uri.encode percent-escapes the message so spaces and symbols survive as the text query
    // parameter.
    val url =
        "https://api.whatsapp.com/send?phone=15555550100&text=${Uri.encode(msm)}"
    this.openUrl(url)
}

// Keeps the "isNetworkConnected" preference in sync with the device connectivity.
fun observeNetworkConnectivity(context: Context) {
    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // The request uses the builder's default capabilities. Each onAvailable writes true and each
    // onLost writes false, so the preference holds the outcome of the last event received.
    cm.registerNetworkCallback(
        NetworkRequest.Builder().build(),
        object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                context.putBooleanPref("isNetworkConnected", true)
            }

            override fun onLost(network: Network) {
                context.putBooleanPref("isNetworkConnected", false)
            }
        }
    )
}

fun Activity.showSMSAboutVideoPlayerDialog() {
    val builder = AlertDialog.Builder(this)

    // The positive button opens the store page through openVideoPlayerStore, and the negative
    // button cancels the dialog.
    builder.setPositiveButton(R.string.reproducir) { dialog, _ ->
        openVideoPlayerStore(dialog)
    }
    builder.setNegativeButton(R.string.cancelar) { dialog, _ ->
        cancelDialog(dialog)
    }
    builder.setMessage("Hola, te recomendamos usar el reproductor de video de Xiaomi, es totalmente gratis y compatible con las películas o series.")

    val dialog1 = builder.create()
    dialog1.show()
}

private fun Activity.openVideoPlayerStore(dialog: DialogInterface) {
    this.openPlayStoreLink("https://play.google.com/store/apps/details?id=com.drabenor.apps.videoplayerprime")
}

private fun cancelDialog(dialog: DialogInterface) {
    dialog.cancel()
}

/**
 * Reverses hideSystemBars. On API 30 and above both bars are shown again. On older versions
 * systemUiVisibility is overwritten with only the layout flags, which clears the hide and
 * fullscreen flags.
 */
fun AppCompatActivity.showSystemBars() {
    if (Build.VERSION.SDK_INT >= 30) {
        window.setDecorFitsSystemWindows(false)
        val windowInsetsController: WindowInsetsController? = window.insetsController
        if (windowInsetsController != null) {
            windowInsetsController.show(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
            windowInsetsController.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    } else {
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                )
    }
}

fun doNothing() {}
