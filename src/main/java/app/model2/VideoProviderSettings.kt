/*
 * Holds settings read from Firebase: a due date plus string fields that keep built-in defaults
 * when absent.
 */
package app.model2

import com.google.firebase.database.IgnoreExtraProperties

/**
 * Unmapped Firebase keys are ignored without warnings.
 */
@IgnoreExtraProperties
data class VideoProviderSettings(
    var dueDate: Long = 0,
    val extCs: String = "<div id=\"ideoolink\"(.+)>(.*?)</div>SEPAR(.*?)&token=",
    val posiExts: String = "2,1",
    val extCTs: String = "link'\\)\\.innerHTML = (.+)\\'\\)\\.SEPARtoken=(.+)",
    val posiExtTs: String = "1,1",
)
