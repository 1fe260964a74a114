package com.drabenor.apps.coreapps.customtutorials

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import com.google.gson.annotations.SerializedName

/**
 * There is no title field, so applyFinishButtonStyle sets no text. A null listener makes finishing
 * only dismiss.
 */
data class SuccessButtonStyle(
    @SerializedName(
        "backgroundTintColorValue"
    ) val backgroundTintColorValue: ColorStateList? = null,
    @SerializedName("iconDrawable") val iconDrawable: Drawable? = null,
    @SerializedName("iconTintColorValue") val iconTintColorValue: ColorStateList? = null,
    @SerializedName("buttonSuccesListener") val buttonSuccesListener: TutorialCompletionListener? = null,
)
