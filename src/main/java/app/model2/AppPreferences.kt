/*
 * Holds app-wide settings loaded from Firebase Realtime Database or Gson JSON;
 * IgnoreExtraProperties lets Firebase skip stored keys that match no field.
 */
package app.model2

import com.google.firebase.database.IgnoreExtraProperties
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates the no-argument constructor Firebase needs,
 * and absent keys keep these defaults; only the var fields can change after loading.
 */
@IgnoreExtraProperties
data class AppPreferences(
    @SerializedName("appStatus")
    val appStatus: Int = 1,

    @SerializedName("maintenanceTime")
    val maintenanceTime: Long = 0L,

    @SerializedName("timeRequestLogin")
    var timeRequestLogin: Long = -9999,

    @SerializedName("appVersion")
    val appVersion: String = "",


    @SerializedName("appVersionName")
    val appVersionName: String = "1.0.0",

    // version Databases Movies
    @SerializedName("versionDatabaseMovies")
    var versionDatabaseMovies: String = "0000000000",

    // version Repair Content
    @SerializedName("versionRepairContent")
    var versionRepairContent: String = "",

    // version ComingSoon Data
    @SerializedName("versionDatabaseComingSoon")
    var versionDatabaseComingSoon: String = "",

    @SerializedName("validateVersionApp")
    val validateVersionApp: Boolean = true,


    @SerializedName("validateVersionDB")
    val validateVersionDB: Boolean = true,


)
