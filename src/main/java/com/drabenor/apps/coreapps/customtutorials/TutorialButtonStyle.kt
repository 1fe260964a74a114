/*
 * Holds one tutorial button's id and title. Its text color, background tint and click listener are
 * optional and stay null unless they are supplied.
 */
package com.drabenor.apps.coreapps.customtutorials

import android.content.res.ColorStateList
import com.google.gson.annotations.SerializedName

data class TutorialButtonStyle(
    @SerializedName("id") val id : Int,
    @SerializedName("title") val title : String,
    @SerializedName("titleColorValue") val titleColorValue: Int? = null,
    @SerializedName("backgroundTintColorValue") val backgroundTintColorValue : ColorStateList? = null,
    @SerializedName("tutorialButtonListener") val tutorialButtonListener : TutorialButtonListener? = null
)
