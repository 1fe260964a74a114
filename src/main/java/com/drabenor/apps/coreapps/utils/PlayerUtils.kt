package com.drabenor.apps.coreapps.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import androidx.core.net.toUri
import androidx.lifecycle.LifecycleOwner
import app.model.SharedContent

/* The native and web players' helpers: handing a video to an outside app, and their dialogs. */

private const val VIDEO_PLAYER_PRIME = "com.drabenor.apps.videoplayerprime"
private const val WEB_VIDEO_CAST = "com.instantbits.cast.webvideo"

/** Hands [content] to Video Player Prime to download; without it, [message] offers the store page when [openStore]. */
fun Activity.shareForDownload(content: SharedContent, message: String, openStore: Boolean) =
    shareVideo(content, VIDEO_PLAYER_PRIME, message, openStore)

/** The series player's name for [shareForDownload]. */
fun Activity.shareToDownloader(content: SharedContent, message: String, openStore: Boolean) =
    shareForDownload(content, message, openStore)

/** Hands [content] to Web Video Cast to play on a TV; without it, [message] offers the store page. */
fun Activity.shareToTv(content: SharedContent, message: String) =
    shareVideo(content, WEB_VIDEO_CAST, message, true)

private fun Activity.shareVideo(content: SharedContent, packageName: String, message: String, openStore: Boolean) {
    if (isPackageInstalled(packageName)) {
        startActivity(Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(content.videoUrl.toUri(), "video/*")
            setPackage(packageName)
            putExtra("title", content.title)
            putExtra("position", content.position)
        })
    } else {
        AlertDialog.Builder(this).setMessage(message).apply {
            if (openStore) setPositiveButton(android.R.string.ok) { _, _ ->
                openPlayStorePage("https://play.google.com/store/apps/details?id=$packageName")
            }
        }.show()
    }
}

/** The series player's error dialog: [message], then [onConfirm] on its button. */
fun Activity.showPremiumErrorDialog(message: String, cancelable: Boolean, onConfirm: () -> Unit) =
    ViewUtils.showDialog(this, message, cancelable, onConfirm)

/** A source as the URL extractor and the reports take it: without surrounding blanks. */
fun String.cleanSourceUrl(): String = trim()

/** The URL a web player loads for a source: without its host marker. */
fun formatUrl(url: String): String = url.toEmbedUrl()

/** The web players' network-quality updates while [owner] is resumed. */
object ConnectionMonitor {
    fun observeNetwork(owner: LifecycleOwner, onStateChanged: (NetworkQuality) -> Unit) =
        observeNetworkQuality(owner, onStateChanged = onStateChanged)

    fun observe(owner: LifecycleOwner, onStateChanged: (NetworkQuality) -> Unit) = observeNetwork(owner, onStateChanged)
}
