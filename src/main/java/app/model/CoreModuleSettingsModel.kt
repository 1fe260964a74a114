package app.model

import com.google.gson.annotations.SerializedName

/**
 * Model to manage the core module settings
 */

data class CoreModuleSettingsModel(
    @SerializedName("versionNameApp") val versionNameApp: String = "",
    @SerializedName("versionCodeApp") val versionCodeApp: Int = 0,
    @SerializedName("versionApp") val versionApp: String = "",

    @SerializedName("appName") val appName: String = "",
    @SerializedName("unityAdUnitId") val unityAdUnitId: String = "",

    @SerializedName("preferencesServerPath") val preferencesServerPath: String = "",
    @SerializedName("firebaseAppPath") val firebaseAppPath: String = "",
    @SerializedName("firebaseUserPath") val firebaseUserPath: String = "",
    @SerializedName("preferenceFileName") val preferenceFileName: String = "data_app",
    @SerializedName("firebaseBackupPath") val firebaseBackupPath: String = ""
)
