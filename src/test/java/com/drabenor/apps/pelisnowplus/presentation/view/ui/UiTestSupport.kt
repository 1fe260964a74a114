package com.drabenor.apps.pelisnowplus.presentation.view.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drabenor.apps.coreapps.repositories.awaitMain
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Builds the screen [type] with the intent its caller built and runs it to resumed. */
fun <T : Activity> open(type: Class<T>, intent: Intent = Intent()): ActivityController<T> =
    Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup()

/** Runs the main looper (IO work and the local server answering meanwhile) until [done]. */
fun until(done: () -> Boolean) = awaitMain(done)

/** The next activity [activity] started, waiting for it. */
fun started(activity: Activity): Intent {
    var next: Intent? = null
    until { next = shadowOf(activity).nextStartedActivity; next != null }
    return next!!
}

/** Lays out [list] and taps its row [position] (or the view [target] picks in it). */
fun tapRow(list: RecyclerView, position: Int, target: (View) -> View = { it }) =
    target(layOut(list).findViewHolderForAdapterPosition(position)!!.itemView).performClick()

/** Measures and lays out [list] so that its rows are bound. */
fun layOut(list: RecyclerView): RecyclerView {
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
    list.layout(0, 0, 1080, list.measuredHeight)
    return list
}
