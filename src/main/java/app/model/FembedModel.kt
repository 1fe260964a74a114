/*
 * Gson model of a video source response: a list of entries, each with a file URL, quality label
 * and type, plus flags. getURLQuality720p reduces that list to one URL by matching on the label
 * text.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class FembedModel(
    @SerializedName("captions") val captions: List<Any> = listOf(),
    @SerializedName("data") val response: List<Data> = listOf(),
    @SerializedName("is_vr") val isVr: Boolean = false,
    @SerializedName("success") val success: Boolean = false
) {
    data class Data(
        @SerializedName("file") val sourceUrl: String = "",
        @SerializedName("label") val quality: String = "",
        @SerializedName("type") val type: String = ""
    )
	
	// Prefers a 720p source, falling back to the first one
	fun getURLQuality720p() : String {
		/**
		 * With no entries it returns the literal "none" instead of failing on index 0.
		 */
		if(this.response.isEmpty()){
			return "none"
		}
		/**
		 * Keeps every entry whose label contains "720", so labels ["480p", "720p"] select the
		 * second entry's URL.
		 */
		val list = arrayListOf<Data>()
		this.response.forEach { fembedData ->
			if(fembedData.quality.contains("720")){
				list.add(fembedData)
			}
		}
		/**
		 * If no label matches, the first entry is used whatever its quality.
		 */
		if(list.isEmpty()){
			return this.response.get(0).sourceUrl
		}else{
			return list.get(0).sourceUrl
		}
	}
}
