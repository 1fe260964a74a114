/*
 * Exercises the context's putObject/getObject pair and the JSON response helpers on small literal
 * objects parsed with Gson's JsonParser. Each test feeds hand-written JSON and checks the number,
 * flag, text or objects each helper returns.
 */
package com.drabenor.apps.coreapps.utils

import app.model2.AppPreferences
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The stored-object round trip in SharedPrefs and the response rules in GsonUtils/SystemUtils. */
@RunWith(RobolectricTestRunner::class)
class StoredObjectsAndResponsesTest {

    private val context = RuntimeEnvironment.getApplication()

    private fun json(text: String) = JsonParser.parseString(text).asJsonObject

    @Test
    fun storedObjectComesBackAndALaterOneReplacesIt() {
        // Before anything is stored, getObject still returns an AppPreferences, with
        // versionDatabaseMovies as ten zeros.
        assertEquals("0000000000", context.getObject(AppPreferences::class.java).versionDatabaseMovies)
        context.putObject(AppPreferences(appStatus = 2, versionDatabaseMovies = "0000000001"))
        // A second put of the same type overwrites the first, and both fields come from the later
        // object.
        context.putObject(AppPreferences(appStatus = 3, versionDatabaseMovies = "0000000002"))
        val stored = context.getObject(AppPreferences::class.java)
        assertEquals(3, stored.appStatus)
        assertEquals("0000000002", stored.versionDatabaseMovies)
    }

    @Test
    fun successIsDecidedByTheFirstKeyPresent() {
        // Worked cases: success false gives 0 even with an error present; a bare error "7" gives
        // 7; id 0, status_code 34 and total_results 0 each give 0; an object with none of those
        // keys gives 1.
        assertEquals(0, isSuccess(json("""{"success":false,"error":"1"}""")))
        assertEquals(7, isSuccess(json("""{"error":"7","id":3}""")))
        assertEquals(0, isSuccess(json("""{"id":0}""")))
        assertEquals(0, isSuccess(json("""{"status_code":34}""")))
        assertEquals(0, isSuccess(json("""{"total_results":0}""")))
        assertEquals(1, isSuccess(json("""{"other":"true"}""")))
    }

    @Test
    fun failureFlagOverridesTheErrorCode() {
        // error "2" alone is a failure; error "1" with failure "0" is not; error "0" alone is not.
        assertTrue(isJsonFailure(json("""{"error":"2"}""")))
        assertFalse(isJsonFailure(json("""{"error":"1","failure":"0"}""")))
        assertFalse(isJsonFailure(json("""{"error":"0"}""")))
    }

    @Test
    fun responseTextPrefersTheErrorDescription() {
        // error_description wins over msg and comes back as JSON text, quotes included. With
        // results present, the single result object's JSON is returned instead of response.
        assertEquals("\"bad\"", getResponse2(json("""{"msg":"m","error_description":"bad"}""")))
        assertEquals("{\"a\":1}", getResponse2(json("""{"results":[{"a":1}],"response":"r"}""")))
    }

    @Test
    fun resultsGiveTheWholeListOrAnEmptyObject() {
        // listFromJsonObject maps the whole results array, and fromJsonObject on an empty array
        // falls back to a default AppPreferences.
        assertEquals(listOf(2, 3), listFromJsonObject(json("""{"results":[{"appStatus":2},{"appStatus":3}]}"""), Array<AppPreferences>::class.java).map { it.appStatus })
        assertEquals("0000000000", fromJsonObject(json("""{"results":[]}"""), AppPreferences::class.java).versionDatabaseMovies)
    }
}
