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
