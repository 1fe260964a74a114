// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics, which does not
// resolve from Maven Central here): records nothing.
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {

    /**
     * Discards the throwable, unlike Crashlytics, which stores it as a non-fatal report for a
     * later upload.
     */
    fun recordException(throwable: Throwable) {}

    fun log(message: String) {}

    fun setUserId(identifier: String) {}

    fun setCustomKey(key: String, value: String) {}

    fun setCustomKey(key: String, value: Boolean) {}

    fun setCustomKey(key: String, value: Int) {}

    fun setCustomKey(key: String, value: Long) {}

    fun setCustomKey(key: String, value: Float) {}

    fun setCustomKey(key: String, value: Double) {}

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
