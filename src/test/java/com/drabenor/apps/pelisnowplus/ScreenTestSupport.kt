package com.drabenor.apps.pelisnowplus

import android.app.Activity
import android.app.Application
import android.content.Intent
import com.drabenor.apps.coreapps.playeractual.MoviesDatabase
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Screens started as the app starts them, and the screens they start in turn. */
val app: Application get() = RuntimeEnvironment.getApplication()

private val opened = mutableListOf<ActivityController<*>>()

/** The app's own database: writes through another instance (AppData) reach no LiveData of its screens. */
fun appDatabase(): MoviesDatabase = DaggerAppComponent.SingletonComponentImpl.getMoviesDatabase(
    (app as PelisNowPlusApp).generatedComponent() as DaggerAppComponent.SingletonComponentImpl).get() as MoviesDatabase

fun <T : Activity> open(type: Class<T>, intent: Intent = Intent(app, type)): T =
    Robolectric.buildActivity(type, intent).also { opened += it }.setup().get()

/** Destroys the screens opened so far, so that no list of theirs binds rows while the next test sets up. */
fun closeScreens() {
    opened.forEach { it.destroy() }
    opened.clear()
}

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

/** Runs the main looper on through its delays (and gives background work real time) until [done]. */
fun runUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 20_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS)
        Thread.sleep(10)
    }
}
