package com.drabenor.apps.coreapps.utils

import android.app.Activity

class BrightnessController(private val activity: Activity) {

    /**
     * -1 means unset, and the first adjustment then starts from 20.
     */
    private var brightnessLevel = -1

    fun adjustBrightness(increase: Boolean) {
        // If the brightness level is not set, set it to a default value.
        if (brightnessLevel < 0) {
            brightnessLevel = 20
        }

        // Adjust the brightness level.
        val newBrightnessLevel = if (increase) {
            brightnessLevel + 1
        } else {
            brightnessLevel - 1
        }

        // Ensure that the brightness level is within the valid range.
        if (newBrightnessLevel >= 0 && newBrightnessLevel <= 30) {
            brightnessLevel = newBrightnessLevel

            // Set the new brightness level.
            applyBrightness(toScreenBrightness(brightnessLevel))
        }
    }

    fun getBrightnessLevel(): Int {
        return brightnessLevel
    }

    fun setBrightnessLevel(brightnessLevel: Int) {
        // Stored without a range check and not applied to the window.
        this.brightnessLevel = brightnessLevel
    }

    fun applyBrightness(screenBrightness: Float) {
        val layoutParams = activity.window.attributes
        layoutParams.screenBrightness = screenBrightness
        // The attributes are assigned back so the window picks up the change.
        activity.window.attributes = layoutParams
    }

    fun toScreenBrightness(value: Int): Float {
        // The level maps linearly onto 0.064..1.0 and is then squared: 0 gives 0.0041, 20 gives
        // 0.688² ≈ 0.473, and 30 gives 1.0.
        val perCent = 0.031200000000000002 * value + 0.064

        return ((perCent * perCent).toFloat())
    }
}
