package com.drabenor.apps.pelisnowplus

import android.app.Activity
import android.app.Application
import android.content.Intent
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Screens started as the app starts them, and the screens they start in turn. */
val app: Application get() = RuntimeEnvironment.getApplication()

fun <T : Activity> open(type: Class<T>, intent: Intent = Intent(app, type)): T =
    Robolectric.buildActivity(type, intent).setup().get()

/** Opens the screen that [intent] names. */
@Suppress("UNCHECKED_CAST")
fun open(intent: Intent): Activity = open(Class.forName(intent.component!!.className) as Class<Activity>, intent)

/** Runs the main looper on (giving background work real time) until a screen is started; its intent. */
fun awaitStart(expected: Class<out Activity>, seconds: Int = 60): Intent {
    repeat(seconds * 4) {
        shadowOf(app).nextStartedActivity?.let {
            assertEquals(expected.name, it.component?.className)
            return it
        }
        ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS)
        Thread.sleep(25)
    }
    throw AssertionError("${expected.simpleName} was not started")
}

/** Runs the main looper on for [seconds], with real time for background work. */
fun runFor(seconds: Int) = repeat(seconds * 4) {
    ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS)
    Thread.sleep(25)
}
