package com.drabenor.apps.coreapps.utils

import android.os.SystemClock
import java.util.Calendar
import java.util.Date
import java.util.Locale

class SyncedClock() {
    private var date: Date? = null
    private var baseElapsed: Long = 0

    companion object {
        private val instance = SyncedClock()

        fun getInstance(): SyncedClock {
            return instance
        }
    }

    fun getDate(): Date? {
        if (date == null) {
            // With no synced date, this falls back to the device clock.
            return Calendar.getInstance(Locale.getDefault()).time
        } else {
            // Advances the stored Date in place by the elapsed realtime and rebases it, then
            // hands each caller its own copy, which does not move afterwards.
            val dateMillis = date!!.time + SystemClock.elapsedRealtime() - baseElapsed
            val syncDate = date
            syncDate!!.time = dateMillis
            baseElapsed = SystemClock.elapsedRealtime()
            return Date(dateMillis)
        }
    }

    fun setDate(value: Date?) {
        baseElapsed = SystemClock.elapsedRealtime()
        this.date = value
    }

    fun hasDate(): Boolean {
        return date != null
    }
}
