/*
 * Holds one chapter record decoded from JSON by Gson, with each property bound to the key in its
 * SerializedName. Two keys differ from their property names: urlSource fills videoUrl and duration
 * fills runningTime.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so keys absent from the JSON keep these values; season and
 * chapter start at 1, not 0, and videoSourceURLs is the only property that can be reassigned.
 */
data class ChapterJsonBlogger(
    @SerializedName("id")
    val id: String = "",

    @SerializedName("chapterId")
    val chapterId: String = "",

    @SerializedName("season")
    val season: Int = 1,

    @SerializedName("chapter")
    val chapter: Int = 1,

    @SerializedName("title")
    val title: String = "",

    @SerializedName("description")
    val description: String = "",

    @SerializedName("cover")
    val cover: String = "",

    @SerializedName("urlSource")
    val videoUrl: String = "",

    @SerializedName("videoSourceURLs")
    var videoSourceURLs: String = "",

    @SerializedName("shareVideo")
    val shareVideo: String = "",

    @SerializedName("durationReleaseDate")
    val durationReleaseDate: Long = 0,

    @SerializedName("extraData")
    val extraData: String = "",

    @SerializedName("duration")
    val runningTime: Int = 0,

    @SerializedName("tipoAccion")
    val tipoAccion: Int = 0,
)
