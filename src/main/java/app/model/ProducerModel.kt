/*
 * Maps JSON keys onto producer fields; colorId has no default and must be supplied, while the
 * others default to empty strings.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class ProducerModel(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("colorId")
    val colorId: Int,
    @SerializedName("tag")
    val tag: String = ""
)
