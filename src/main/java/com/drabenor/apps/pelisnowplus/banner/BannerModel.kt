/*
 * Banner entry read from JSON by Gson, with private fields exposed through getter functions.
 */
package com.drabenor.apps.pelisnowplus.banner

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so missing JSON keys leave empty strings or zero.
 */
data class BannerModel(
        @SerializedName("img")
        private val img: String = "",
        @SerializedName("type")
        private val type: String = "",
        @SerializedName("contentId")
        private val contentId: Long = 0,
        @SerializedName("title")
        private val title: String = ""
) {
    fun getImage(): String {
        return img
    }

    fun getTypeName(): String {
        return type
    }

    fun getContentIdValue(): Long {
        return contentId
    }

    fun getTitleText(): String {
        return title
    }
}
