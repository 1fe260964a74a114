/*
 * Models a JSON response for Gson: a status code plus nested stream and user objects, each
 * mirrored by a nested data class. Every constructor parameter has a default, so Kotlin emits a
 * no-argument constructor that Gson can use, and any key missing from the JSON keeps its default.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * A response without "status_code" reads as 400, not 0.
 */
data class SBFastResponse(
    @SerializedName("status_code")
    val statusCode: Int = 400,
    @SerializedName("stream_data")
    val streamData: StreamData = StreamData(),
    @SerializedName("user_data")
    val userData: UserData = UserData()
) {
    /**
     * Every scalar here, including length, is a String, so an absent value shows up as an empty
     * string rather than null.
     */
    data class StreamData(
        @SerializedName("backup")
        val backup: String = "",
        @SerializedName("cdn_img")
        val cdnImg: String = "",
        @SerializedName("file")
        val file: String = "",
        @SerializedName("hash")
        val hash: String = "",
        @SerializedName("id")
        val id: String = "",
        @SerializedName("length")
        val length: String = "",
        @SerializedName("logo")
        val logo: Logo = Logo(),
        @SerializedName("qlabel")
        val qlabel: Qlabel = Qlabel(),
        @SerializedName("subs")
        val subs: List<Any> = listOf(),
        @SerializedName("title")
        val title: String = ""
    ) {
        data class Logo(
            @SerializedName("hide")
            val hide: String = "",
            @SerializedName("url")
            val url: String = ""
        )

        /**
         * The JSON keys are numeric, and Kotlin names cannot start with a digit, so each property
         * is prefixed with x.
         */
        data class Qlabel(
            @SerializedName("1330")
            val x1330: String = "",
            @SerializedName("514")
            val x514: String = ""
        )
    }

    /**
     * Numeric fields default to 0, and list fields default to an empty list.
     */
    data class UserData(
        @SerializedName("adb")
        val adb: Int = 0,
        @SerializedName("adss")
        val adss: String = "",
        @SerializedName("dmlg")
        val dmlg: String = "",
        @SerializedName("eda")
        val eda: String = "",
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("player")
        val player: String = "",
        @SerializedName("pr")
        val pr: Int = 0,
        @SerializedName("ua")
        val ua: Int = 0,
        @SerializedName("uam")
        val uam: Int = 0,
        @SerializedName("uas")
        val uas: List<Any> = listOf(),
        @SerializedName("uet")
        val uet: Int = 0,
        @SerializedName("uew")
        val uew: Int = 0,
        @SerializedName("ulp")
        val ulp: String = ""
    )
}
