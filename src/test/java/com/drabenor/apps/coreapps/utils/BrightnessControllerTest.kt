/*
 * Checks BrightnessController on a bare Robolectric activity. One step up from a fresh controller
 * gives level 21 and the matching window brightness. Steps past 30 or below 0 are held at those
 * bounds.
 */
package com.drabenor.apps.coreapps.utils

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BrightnessControllerTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun firstStepStartsFromTwentyAndReachesTheWindow() {
        val controller = BrightnessController(activity)
        controller.adjustBrightness(increase = true)
        assertEquals(21, controller.getBrightnessLevel())
        // The window value is compared with toScreenBrightness(21) within 1e-6, so the test holds
        // whatever mapping that method uses.
        assertEquals(controller.toScreenBrightness(21), activity.window.attributes.screenBrightness, 1e-6f)
    }

    @Test
    fun levelStaysWithinZeroToThirty() {
        val controller = BrightnessController(activity)
        controller.setBrightnessLevel(30)
        // Starting from the top level, a step up must leave it at 30.
        controller.adjustBrightness(increase = true)
        assertEquals(30, controller.getBrightnessLevel())
        controller.setBrightnessLevel(0)
        controller.adjustBrightness(increase = false)
        assertEquals(0, controller.getBrightnessLevel())
    }
}
