/*
 * String id and integer type, defaulting to "0" and -1.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class SpecialContentRConfig (
    @SerializedName("id") val id: String = "0",
    @SerializedName("type") val type: Int = -1
)
