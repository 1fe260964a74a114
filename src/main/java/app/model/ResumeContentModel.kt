/*
 * Mutable Gson-mapped content summary; every property has a default, so empty instances can be
 * created and filled later.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class ResumeContentModel(
    @SerializedName("id")
    var id: Long = 0,
    @SerializedName("title")
    var title: String = "",
    @SerializedName("description")
    var description: String = "",
    @SerializedName("cover")
    var cover: String = "",
    @SerializedName("typeContent")
    var typeContent: Int = 0
)
