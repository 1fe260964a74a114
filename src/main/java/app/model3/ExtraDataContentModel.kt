/*
 * Gson maps the JSON key movieIDTMDB onto this model's single string field.
 */
package app.model3

import com.google.gson.annotations.SerializedName

data class ExtraDataContentModel(
    @SerializedName("movieIDTMDB")
    val movieIDTMDB: String = ""
)
