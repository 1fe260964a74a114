/*
 * Holds seven lists of strings read from JSON, each bound by SerializedName to a key spelled like
 * its property.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * Each list defaults to empty, and because every parameter has a default Kotlin adds a no-argument
 * constructor, so Gson leaves a list the JSON omits empty, not null.
 */
data class SettingsWebViewGetUrlVideo constructor(
    @SerializedName("acceptedConditionsUseUserAgent") val acceptedConditionsUseUserAgent: List<String> = emptyList(),
    @SerializedName("acceptedConditionsAutoClick") val acceptedConditionsAutoClick: List<String> = emptyList(),
    @SerializedName("acceptedConditionsFileM3u8") val acceptedConditionsFileM3u8: List<String> = emptyList(),
    @SerializedName("acceptedConditionsFileMp4") val acceptedConditionsFileMp4: List<String> = emptyList(),
    @SerializedName("acceptedConditionsNotProcessHTML") val acceptedConditionsNotProcessHTML: List<String> = emptyList(),
    @SerializedName("acceptedConditionsNotWebGetURL") val acceptedConditionsNotWebGetURL: List<String> = emptyList(),
    @SerializedName("acceptedConditionsUrlLoading") val acceptedConditionsUrlLoading: List<String> = emptyList()
)
