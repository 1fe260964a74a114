package com.drabenor.apps.coreapps.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.core.text.HtmlCompat
import com.google.android.gms.ads.AdSize
import app.model.SettingWebViewPlayer
import app.model.SlackNotifiyRequest
import app.model.VideoSource
import app.model.VideoQualityModel
import app.model2.Chapter
import app.model2.Movie
import app.model2.Serie
import kotlin.jvm.internal.Ref
import com.bumptech.glide.Glide
import java.text.Normalizer

/** View, image, LiveData and navigation helpers called as ViewUtils.x(...). */
object ViewUtils {

    fun loadImage(imageView: ImageView, url: String?, targetWidthPx: Int = 0, targetHeightPx: Int = 0) =
        imageView.loadImage(url, targetWidthPx, targetHeightPx)

    fun loadCoverImage(imageView: ImageView, url: String?) = imageView.loadImage(url)

    /** Loads [url] resized to [width] x [height]; a non-zero [placeholderId] / [errorId] is shown while loading / on failure. */
    fun loadResizedImage(imageView: ImageView, url: String?, placeholderId: Int, errorId: Int, width: Int, height: Int) {
        var request = Glide.with(imageView).load(url).override(width, height)
        if (placeholderId != 0) request = request.placeholder(placeholderId)
        if (errorId != 0) request = request.error(errorId)
        request.into(imageView)
    }

    fun buildImageUrl(path: String): String = coverUrl(path)

    fun <T> observeOnce(liveData: LiveData<T>, owner: LifecycleOwner? = null, onValue: (T) -> Unit) =
        liveData.observeOnce(owner, onValue)

    fun <T> observe(liveData: LiveData<T>, owner: LifecycleOwner, onValue: (T) -> Unit) =
        liveData.observe(owner) { onValue(it) }

    fun <T> observeData(liveData: LiveData<T>, owner: LifecycleOwner, onValue: (T) -> Unit) =
        liveData.observe(owner) { onValue(it) }

    fun hide(view: View) { view.visibility = View.GONE }
    fun show(view: View) { view.visibility = View.VISIBLE }
    fun hideView(view: View) { view.visibility = View.GONE }
    fun showView(view: View) { view.visibility = View.VISIBLE }

    fun replaceFragment(context: FragmentActivity, fragmentContainerId: Int, fragment: Fragment) {
        context.supportFragmentManager.beginTransaction()
            .replace(fragmentContainerId, fragment)
            .commit()
    }

    /** A message with an OK button that runs [onConfirm]; [cancelable] lets back and outside taps dismiss it. */
    fun showDialog(activity: Activity, message: String, cancelable: Boolean, onConfirm: () -> Unit) {
        AlertDialog.Builder(activity)
            .setMessage(message)
            .setCancelable(cancelable)
            .setPositiveButton(android.R.string.ok) { _, _ -> onConfirm() }
            .show()
    }

    fun showWarningDialog(activity: Activity, message: String, canCancel: Boolean, onConfirm: () -> Unit) =
        showDialog(activity, message, canCancel, onConfirm)

    fun hideKeyboard(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun showKeyboard(activity: Activity, view: View) {
        view.requestFocus()
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun getString(context: Context, resId: Int): String = context.getString(resId)

    /** Toolbar title for a category of movies. */
    fun getCategoryTitle(category: String, context: Context): String =
        if (category == "Saga") "Sagas disponibles:" else "Películas de $category:"

    /** Title reduced for searching: no accents, only letters, digits and single spaces. */
    fun normalizeTitle(title: String): String =
        Normalizer.normalize(title, Normalizer.Form.NFD).replace(Regex("\\p{Mn}+"), "")
            .replace(Regex("[^\\p{L}\\p{N} ]"), " ").replace(Regex(" +"), " ").trim()

    fun typeLabel(typeContent: String): String = translateType(typeContent)

    fun formatType(typeContent: String): String = translateType(typeContent)

    /** The launcher screen, on a fresh task. */
    fun openSplashScreen(activity: Activity) {
        val intent = activity.packageManager.getLaunchIntentForPackage(activity.packageName) ?: return
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
        activity.finish()
    }

    fun restartApp(activity: Activity) = openSplashScreen(activity)

    fun navigateToHome(activity: Activity) {
        val intent = Intent().setClassName(activity, "com.drabenor.apps.pelisnowplus.presentation.view.home.HomeActivity")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
        activity.finish()
    }

    /** Deletes the app's cache directory. */
    fun clearCache(context: Context) {
        context.cacheDir.deleteRecursively()
    }


    fun matches(text: String, regex: String): Boolean = Regex(regex).containsMatchIn(text)

    fun extractEncodedJson(postContent: String): String = content(postContent)

    /** The post body with its HTML entities decoded. */
    fun unescape(postContent: String): String =
        HtmlCompat.fromHtml(postContent, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()

    fun pickVideoUrl(isPremium: Boolean, videoUrl: String, videoSourceURLs: String): String =
        resolveVideoUrl(isPremium, videoUrl, videoSourceURLs)

    fun addSource(list: ArrayList<VideoQualityModel>, url: String, name: String, quality: String, cookie: String) =
        list.addQuality(url, name, quality, cookie)

    /**
     * A reason picked in the movie report dialog: builds the report with that reason and hands it
     * to the callback held in [onSelect]. The four strings are server, error cause, app name and
     * app version, as showReportDialog passes them.
     */
    @Suppress("UNCHECKED_CAST")
    fun onChoiceDialogClick(
        onSelect: Ref.ObjectRef<*>, items: Array<String>, onCancel: Ref.ObjectRef<*>, context: Context,
        movie: Movie, serverName: String, errorCause: String, appName: String, appVersion: String,
        dialog: DialogInterface, index: Int
    ) {
        if (index !in items.indices) return
        val report = buildContentReport(movie, reportCause(items[index], errorCause), serverName, appName, appVersion)
        (onSelect.element as? (SlackNotifiyRequest) -> Unit)?.invoke(report)
        dialog.dismiss()
        thankForReport(context)
    }

    /** The same for the chapter report dialog; the four strings are source URL, error, app name and version. */
    @Suppress("UNCHECKED_CAST")
    fun onExtendedChoiceDialogClick(
        onSelect: Ref.ObjectRef<*>, items: Array<String>, onCancel: Ref.ObjectRef<*>, context: Context,
        serie: Serie, chapter: Chapter, sourceUrl: String, errorMessage: String, appName: String, versionApp: String,
        dialog: DialogInterface, index: Int
    ) {
        if (index !in items.indices) return
        val report = buildErrorReport(serie, chapter, reportCause(items[index], errorMessage), sourceUrl, appName, versionApp)
        (onSelect.element as? (SlackNotifiyRequest) -> Unit)?.invoke(report)
        dialog.dismiss()
        thankForReport(context)
    }

    fun getAdaptiveBannerSize(container: View, activity: Activity, baseDpi: Int): AdSize =
        container.getAdSize(activity, baseDpi)

    /** The video id of an embed URL: its last path segment, without query ("…/e/abc123?x=1" → "abc123"). */
    fun extractId(url: String): String = url.toEmbedUrl().substringBefore('?').trimEnd('/').substringAfterLast('/')

    fun adaptiveBannerSize(container: View, activity: Activity, baseDpi: Int): AdSize = container.getAdSize(activity, baseDpi)
    fun bannerAdSize(container: View, activity: Activity, baseDpi: Int): AdSize = container.getAdSize(activity, baseDpi)

    fun goToSplash(activity: Activity) = openSplashScreen(activity)

    /** A stored source value as its list of sources. */
    fun parseSources(sources: String): List<String> = sources.toSourceList()
    fun splitSources(sources: String): List<String> = sources.toSourceList()
    fun parseVideoSources(sources: String): List<String> = sources.toSourceList()

    /** The playable sources as entries of the source picker. */
    fun filterInstalledSources(sources: List<String>, context: Context): List<VideoSource> = sources.parseVideoSources(context)
    fun filterSources(sources: List<String>, context: Context): List<VideoSource> = sources.parseVideoSources(context)
    fun withPlayerNames(sources: List<String>, context: Context): List<VideoSource> = sources.parseVideoSources(context)

    fun resolveVideo(videoSource: VideoSource, onResolved: () -> Unit, onEmbed: () -> Unit) =
        videoSource.resolveSource(onResolved, onEmbed)
    fun resolveVideoSource(videoSource: VideoSource, onResolved: () -> Unit, onDirectLink: () -> Unit) =
        videoSource.resolveSource(onResolved, onDirectLink)

    fun findSettingsPlayer(url: String, players: List<SettingWebViewPlayer>): SettingWebViewPlayer? = url.findWebPlayer(players)
    fun findSettingForUrl(url: String, players: List<SettingWebViewPlayer>): SettingWebViewPlayer? = url.findWebPlayer(players)

    /** The URL the web player opens for a source. */
    fun getDomain(url: String): String = url.toEmbedUrl()
    fun extractDomain(url: String): String = url.toEmbedUrl()
    fun playableUrlOf(url: String): String = url.toEmbedUrl()
}
