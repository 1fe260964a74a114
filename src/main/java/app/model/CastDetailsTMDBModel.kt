/*
 * Holds a cast member's details as read by Gson, each property bound to its JSON key by
 * SerializedName.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * Every property except profilePath has a default, and birthday alone is nullable.
 */
data class CastDetailsTMDBModel(

    @SerializedName("biography")
    val biography: String = "",

    @SerializedName("birthday")
    val birthday: String? = "",

    @SerializedName("id")
    val id: Int = 0,

    @SerializedName("known_for_department")
    val knownForDepartment: String = "",

    @SerializedName("name")
    val name: String = "",

    @SerializedName("place_of_birth")
    val placeOfBirth: String = "",

    @SerializedName("profile_path")
    val profilePath: String
)
