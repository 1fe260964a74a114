/*
 * Downloads a page on a background coroutine, extracts a quoted source value with a regex,
 * reverses a character rotation on it and posts the outcome to LiveData as a quality list. If the
 * download fails with IOException, or nothing decodes, a placeholder entry is posted, so observers
 * still receive a Success.
 */
package com.drabenor.apps.coreapps.playeractual.api

import androidx.lifecycle.MutableLiveData
import com.drabenor.apps.coreapps.utils.addQuality
import app.model.VideoQualityModel
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.UnsupportedEncodingException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLDecoder
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.model.Result

/**
 * Fetches vivo.sx video pages and extracts the HD video URL.
 * Encapsulates all network + URL-decryption logic for vivo.sx hosting.
 */
class VivoSXNetwork {

    // ── URL unscramble (vivo.sx ROT-type decoder) ─────────────────────────────

    private fun unscrambleSource(encodedUrl: String): String {
        // Each char c becomes c + 47, minus 94 past 126, keeping 33..126 in range: '!' (33) gives
        // 80 'P', and 'P' (80) gives 127, wrapped to 33 '!'.
        val decoded = urlDecode(encodedUrl) ?: ""
        val result = StringBuilder()
        // An empty regex yields one piece per char plus empty end pieces, which isNotEmpty skips.
        for (part in decoded.split("".toRegex())) {
            if (part.isNotEmpty()) {
                var code = part.codePointAt(0) + 47
                if (code > 126) code -= 94
                result.append(codePointsToString(code))
            }
        }
        return result.toString()
    }

    private fun urlDecode(s: String?): String? {
        if (s == null) return null
        var result = s
        try {
            result = URLDecoder.decode(s, "UTF-8")
        } catch (_: UnsupportedEncodingException) { }
        return result
    }

    @Suppress("SameParameterValue")
    private fun codePointsToString(vararg codePaths: Int): String =
        String(codePaths, 0, codePaths.size)

    // ── Pattern matching ──────────────────────────────────────────────────────

    private fun matchSourceUrl(page: String): String {
        // Greedy, so it captures up to the last quote on that line; no match gives "".
        val pattern = Pattern.compile("source:? ?'(.*)'")
        val matcher = pattern.matcher(page)
        return if (matcher.find()) matcher.group(1) else ""
    }

    // ── Public API ────────────────────────────────────────────────────────────

    /**
     * Fetches the vivo.sx page at [fakeUrl], extracts the video source URL,
     * and posts the result to [success].
     */
    fun getVideoURL(fakeUrl: String, success: MutableLiveData<Result>) {
        // Returns at once; the result arrives later via postValue, callable from this background
        // thread.
        CoroutineScope(Dispatchers.IO).launch {
            withContext(Dispatchers.IO) {
                val resultList = ArrayList<VideoQualityModel>()
                var urlConnection: HttpURLConnection? = null
                try {
                    val urls = URL(fakeUrl)
                    urlConnection = urls.openConnection() as HttpURLConnection
                    val inStream: InputStream = urlConnection.inputStream
                    val reader = BufferedReader(InputStreamReader(inStream, Charsets.UTF_8))
                    val page = reader.use { it.readText() }
                    inStream.close()
                    val sourceUrl = matchSourceUrl(page)
                    if (sourceUrl != null) {
                        val decodedUrl = unscrambleSource(sourceUrl)
                        if (decodedUrl.isNotEmpty()) {
                            resultList.addQuality(decodedUrl, "hd", "720p", "none")
                        }
                    }
                } catch (_: IOException) {
                } finally {
                    urlConnection?.disconnect()
                }
                // An empty list means failure, signalled by the URL "none".
                if (resultList.isEmpty()) {
                    resultList.addQuality("none", "sd", "480p", "none")
                }
                success.postValue(Result.Success(resultList))
            }
        }
    }
}
