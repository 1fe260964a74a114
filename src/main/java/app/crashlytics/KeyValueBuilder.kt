package app.crashlytics

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * A class providing an approachable syntax for setting key value pairs on crash reports.
 */
class KeyValueBuilder constructor(private val crashlytics: FirebaseCrashlytics) {
    /**
     * Sets a double key for this crash report.
     */
    fun setDoubleKey(key: String, value: Double) {
        // Each setter calls the setCustomKey overload for its value type, so the key keeps that
        // type in reports.
        crashlytics.setCustomKey(key, value)
    }

    /**
     * Sets a float key for this crash report.
     */
    fun setFloatKey(key: String, value: Float) {
        // Float has its own overload here rather than being widened to Double.
        crashlytics.setCustomKey(key, value)
    }

    /**
     * Sets an int key for this crash report.
     */
    fun setIntKey(key: String, value: Int) {
        crashlytics.setCustomKey(key, value)
    }

    /**
     * Sets a long key for this crash report.
     */
    fun setLongKey(key: String, value: Long) {
        crashlytics.setCustomKey(key, value)
    }

    /**
     * Sets a string key for this crash report.
     */
    fun setStringKey(key: String, value: String) {
        crashlytics.setCustomKey(key, value)
    }

    /**
     * Sets a boolean key for this crash report.
     */
    fun setBooleanKey(key: String, value: Boolean) {
        crashlytics.setCustomKey(key, value)
    }
}
