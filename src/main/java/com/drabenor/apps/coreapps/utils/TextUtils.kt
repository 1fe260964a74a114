package com.drabenor.apps.coreapps.utils

import android.content.Context
import android.text.Spanned
import androidx.core.text.HtmlCompat
import java.text.Normalizer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Genre as shown: trimmed, first letter upper case. */
fun format(genre: String, context: Context): String =
    genre.trim().replaceFirstChar { it.titlecase(Locale.getDefault()) }

/** Stored content type ("peliculas", "series", ...) → its label. */
fun translateType(typeContent: String): String = when (typeContent.normalizeType()) {
    "peliculas", "pelicula" -> "Película"
    "series", "serie" -> "Serie"
    "animes", "anime" -> "Anime"
    "doramas", "dorama" -> "Dorama"
    "novelas", "novela" -> "Novela"
    "sagas", "saga" -> "Saga"
    else -> typeContent
}

/** Lower case, trimmed, without accents: "Película" → "pelicula". */
fun String.normalizeType(): String =
    Normalizer.normalize(trim(), Normalizer.Form.NFD).replace(Regex("\\p{Mn}+"), "").lowercase(Locale.ROOT)

/** Four upper-case letters of a type → the backup key prefix: movies "PELI", everything else "SERI". */
fun String.toKeyPrefix(): String = if (this == "PELI") "PELI" else "SERI"

/** Reformats a date written as yyyy-MM-dd (an ISO date-time also works) with [pattern]; text that is no date comes back as is. */
fun String.formatDate(pattern: String): String = try {
    val date = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(this) ?: return this
    SimpleDateFormat(pattern, Locale("es")).format(date)
} catch (e: Exception) {
    this
}

/** A date in the RFC 3339 form the Blogger API takes for startDate. */
fun formatDate(date: Date): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).format(date)

fun fromHtml(html: String): Spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)

object StringUtils {
    fun toSpanned(html: String): Spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
}

/** Lower case without accents, for title searches: "Acción" → "accion". */
fun String.normalizeText(): String =
    Normalizer.normalize(this, Normalizer.Form.NFD).replace(Regex("\\p{Mn}+"), "").lowercase(Locale.getDefault())

/** The year of a date written as yyyy-MM-dd ("1970-05-01" → 1970); 0 when there is none. */
fun String.calculateAge(): Int = take(4).toIntOrNull() ?: 0

fun String.formatText(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)

/** Backup key of a chapter's watch time; [getId] reads the id back. */
fun getChapterKey(chapterId: String): String = "CHAPTER$chapterId"

fun String.getId(): String = removePrefix("CHAPTER")

/** Watched to at least 90% of its length (both in the same unit). */
fun hasFinishedWatching(timeDisplayed: Long, runningTime: Long): Boolean =
    runningTime > 0 && timeDisplayed >= runningTime * 9 / 10

fun isChapterWatched(minutesWatched: Int, runningTime: Int): Boolean =
    runningTime > 0 && minutesWatched >= runningTime * 9 / 10

/** The JSON object inside a post body: HTML entities decoded, from the first "{" to the last "}". */
fun content(description: String): String {
    val text = HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
    val start = text.indexOf('{')
    val end = text.lastIndexOf('}')
    return if (start >= 0 && end > start) text.substring(start, end + 1) else text
}

/** A desktop browser user agent for the web views that load video pages. */
fun generateUserAgent(): String =
    "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.0.0 Safari/537.36"
