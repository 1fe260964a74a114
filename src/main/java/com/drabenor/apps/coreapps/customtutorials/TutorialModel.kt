/*
 * Holds the content of one tutorial entry. The title and subtitle are required; the text colors,
 * image drawable and button style are optional and stay null unless supplied.
 */
package com.drabenor.apps.coreapps.customtutorials

import android.graphics.drawable.Drawable
import com.google.gson.annotations.SerializedName

data class TutorialModel(
    @SerializedName("title") val title: String,
    @SerializedName("subTitle") val subTitle: String,
    @SerializedName("titleColorValue") val titleColorValue: Int? = null,
    @SerializedName("subTitleColorValue") val subTitleColorValue: Int? = null,
    @SerializedName("imageDrawable") val imageDrawable: Drawable? = null,
    @SerializedName("tutorialButtonStyle") val tutorialButtonStyle: TutorialButtonStyle? = null
)
