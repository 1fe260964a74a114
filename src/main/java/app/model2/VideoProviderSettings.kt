package app.model2

import com.google.firebase.database.k_2

/**
 * All parameters have defaults, so Kotlin also generates a no-argument constructor.
 */
@k_2
data class VideoProviderSettings(
    var dueDate: Long = 0,
    val extCs: String = "<div id=\"ideoolink\"(.+)>(.*?)</div>SEPAR(.*?)&token=",
    val posiExts: String = "2,1",
    val extCTs: String = "link'\\)\\.innerHTML = (.+)\\'\\)\\.SEPARtoken=(.+)",
    val posiExtTs: String = "1,1",
)
