/*
 * Downloads a Blogger feed over HTTPS, turns its posts into sagas and saves them through the
 * repository. invoke connects, reads, parses and saves in that order, and reports I/O and XML
 * parse failures to Crashlytics by returning false.
 */
package com.drabenor.apps.coreapps.repositories

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.drabenor.apps.coreapps.utils.parseBloggerFeed
import java.io.IOException
import java.io.InputStream
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import org.xmlpull.v1.XmlPullParserException

class BloggerRssDownloader internal constructor(
    private val repository: SagasRepository,
    private val url: String
) {
    suspend fun invoke(): Boolean {
        // Declared outside the try and nullable so the catch blocks can release whichever of the
        // connection and stream was opened before a failure.
        var conn: HttpsURLConnection? = null
        var inputStream: InputStream? = null

        try {
            conn = URL(url).openConnection() as HttpsURLConnection
            inputStream = conn.getInputStream()

            // transform blogger posts to sagas
            val sagas = inputStream.parseBloggerFeed()

            // hand the parsed sagas to the repository
            val saveOk = repository.saveSagas(sagas)

            inputStream.close()
            conn.disconnect()
            // The result is exactly what saveSagas reports.
            return saveOk
        } catch (e: IOException) {

            inputStream?.close()
            conn?.disconnect()
            FirebaseCrashlytics.getInstance().recordException(e)
            return false

        } catch (e: XmlPullParserException) {

            inputStream?.close()
            conn?.disconnect()
            FirebaseCrashlytics.getInstance().recordException(e)
            return false
        }
    }
}
