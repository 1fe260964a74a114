package com.drabenor.apps.coreapps.utils

import android.app.Activity
import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

/**
 * ## Overview
 * Utility functions for Firebase Analytics in Android apps.
 *
 * ## Purpose
 * Log analytics events and screen views using string resources
 * for their names.
 */

fun Context.logEvent(nameResId: Int) {
    // The resource string becomes the event name; a null bundle logs it with no parameters.
    FirebaseAnalytics.getInstance(this)
        .logEvent(getString(nameResId), null)
}

fun Context.logEventWithArgs(nameResId: Int, args: Bundle) {
    FirebaseAnalytics.getInstance(this)
        .logEvent(getString(nameResId), args)
}

/**
 * Needs an Activity; null screen-class override keeps that activity's class name.
 */
fun Activity.logScreenView(nameResId: Int) {
    FirebaseAnalytics.getInstance(this).setCurrentScreen(this, getString(nameResId), null)
}
