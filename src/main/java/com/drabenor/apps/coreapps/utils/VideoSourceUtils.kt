package com.drabenor.apps.coreapps.utils

import android.content.Context
import app.model.SettingWebViewPlayer
import app.model.VideoQualityModel
import app.model.VideoSource

/*
 * A stored source is a URL, either plain or prefixed by a host marker such as "streamsbvidurl";
 * a marked URL is resolved by the in-app extractor and played by the in-app player.
 */

private val SOURCE_MARKER = Regex("^[a-z0-9]*vidurl")
private val MEDIA_URL = Regex("\\.(m3u8|mp4)(\\?.*)?$", RegexOption.IGNORE_CASE)

/** A JSON array of sources, or a single source. */
fun String.toSourceList(): List<String> =
    if (contains("[")) listFromJson(this, Array<String>::class.java) else listOf(this)

/** Drops empty entries and the "none" placeholder. */
fun List<String>.filterSupportedSources(context: Context): List<String> =
    filter { it.isNotBlank() && it != "none" }

/** True when the in-app player can play this source. */
fun String.isDirectVideoUrl(): Boolean = SOURCE_MARKER.containsMatchIn(this) || MEDIA_URL.containsMatchIn(this)

/** The web player whose accepted domains match this source, if any. */
fun String.findWebPlayer(players: List<SettingWebViewPlayer>): SettingWebViewPlayer? =
    players.firstOrNull { player -> player.acceptedDomains.any { contains(it) } }

/** The source's URL without its host marker. */
fun String.toEmbedUrl(): String = replaceFirst(SOURCE_MARKER, "")

/** Premium users get the full source list when there is one. */
fun resolveVideoUrl(isPremium: Boolean, videoUrl: String, videoSourceURLs: String): String =
    if (isPremium && videoSourceURLs.isNotEmpty()) videoSourceURLs else videoUrl

fun ArrayList<VideoQualityModel>.addQuality(
    url: String, name: String, quality: String, cookie: String, isBackup: Boolean = false
) {
    add(VideoQualityModel(sourceUrl = url, cookie = cookie, quality = quality, qualityName = name, isBackupUrl = isBackup))
}

/** One entry per source, named by its position ("Servidor 1", ...). */
fun List<String>.parseVideoSources(context: Context): List<VideoSource> =
    filterSupportedSources(context).mapIndexed { i, url -> VideoSource(playerId = i + 1, url = url, playerName = "Servidor ${i + 1}") }

/** Runs [onResolved] when the in-app player can play the source, else [onEmbed]. */
fun VideoSource.resolveSource(onResolved: () -> Unit, onEmbed: () -> Unit) {
    if (url.isDirectVideoUrl()) onResolved() else onEmbed()
}

/** The server a source comes from: its marker ("streamsb") or its host ("fastream.to"). */
fun String.toServerName(): String {
    SOURCE_MARKER.find(this)?.let { return it.value.removeSuffix("vidurl") }
    return android.net.Uri.parse(this).host?.removePrefix("www.") ?: this
}

fun sourceDisplayName(context: Context, source: String): String = source.toServerName()

/** The resolution named in a source URL ("720p"), else "HD". */
fun sourceQuality(source: String): String = Regex("(\\d{3,4})p").find(source)?.value ?: "HD"

fun android.webkit.WebView.stopWebView() = stopLoading()