/*
 * Gson-mapped content item; genres is held in a single string and id defaults to 0.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class SpecialContent(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("title") val title: String = "",
    @SerializedName("typeContent") val typeContent: String = "",
    @SerializedName("genres") val genres: String = "",
    @SerializedName("cover") val cover: String = ""
)
