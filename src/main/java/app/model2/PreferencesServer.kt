package app.model2

import com.google.gson.annotations.SerializedName

/**
 * Where the catalogue comes from, stored as one object in the preferences: dataST 1 is the Blogger
 * blog (id, key), 2 a Firebase Storage file (nContentDS), 3 a Mediafire file (mediaFFileCoreId);
 * the *Full* names are the full-catalogue files the download worker reads.
 */
data class PreferencesServer(
    @SerializedName("id") val id: String = "",
    @SerializedName("key") val key: String = "",
    @SerializedName("dataST") val dataST: Int = 1,
    @SerializedName("nContentDS") val nContentDS: String = "",
    @SerializedName("nContentFullCDS") val nContentFullCDS: String = "",
    @SerializedName("mediaFFileCoreId") val mediaFFileCoreId: String = "",
    @SerializedName("mediaFFileFCoreId") val mediaFFileFCoreId: String = ""
)
