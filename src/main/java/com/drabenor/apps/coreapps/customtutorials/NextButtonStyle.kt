/*
 * Holds the label, colours and optional icon the tutorial dialog puts on its button before the
 * last page; only title is required, and a null field leaves that part of the button as it was.
 */
package com.drabenor.apps.coreapps.customtutorials

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import com.google.gson.annotations.SerializedName

data class NextButtonStyle(
    @SerializedName("title") val title: String,
    @SerializedName("titleColorValue") val titleColorValue: Int? = null,
    @SerializedName(
        "backgroundTintColorValue"
    ) val backgroundTintColorValue: ColorStateList? = null,
    @SerializedName("iconDrawable") val iconDrawable: Drawable? = null,
    @SerializedName("iconTintColorValue") val iconTintColorValue: ColorStateList? = null,
)
