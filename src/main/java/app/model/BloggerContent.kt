/*
 * Content record mapped by Gson; the JSON key metadata is stored in the data property.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class BloggerContent(
    @SerializedName("contentId") var contentId: String = "",
    @SerializedName("deleteSeason") var deleteSeason: Int = 0,
    @SerializedName("title") var title: String = "",
    @SerializedName("metadata") var data: String = ""
)
