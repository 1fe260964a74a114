/*
 * Pairs the required styles for a tutorial's next button and its success button.
 */
package com.drabenor.apps.coreapps.customtutorials

import com.google.gson.annotations.SerializedName

data class TutorialConfig(
    @SerializedName("nextButtonStyle") val nextButtonStyle : NextButtonStyle,
    @SerializedName("successButtonStyle") val successButtonStyle : SuccessButtonStyle,
)
