package app.crashlytics

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase

const val LIBRARY_NAME = "fire-cls-ktx"

/** The default [FirebaseCrashlytics] instance. */
val Firebase.crashlytics: FirebaseCrashlytics
    get() {
        return FirebaseCrashlytics.getInstance()
    }

/** Sets custom keys on crash reports through a [KeyValueBuilder]. */
inline fun FirebaseCrashlytics.configure(init: KeyValueBuilder.() -> Unit) {
    // Each key set in init goes straight to this instance, and nothing is returned.
    KeyValueBuilder(this).apply(init)
}
