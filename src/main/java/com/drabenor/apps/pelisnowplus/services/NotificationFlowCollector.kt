/*
 * Turns every value emitted by a flow into a new notification built from fixed text, image, intent
 * and id; the emitted value itself is ignored.
 */
package com.drabenor.apps.pelisnowplus.services

import android.content.Intent
import kotlinx.coroutines.flow.FlowCollector

internal class NotificationFlowCollector<T>(
    private val messaging: PelisNowPlusFirebaseMessaging,
    private val title: String,
    private val body: String,
    private val summary: String,
    private val image: String,
    private val intent: Intent,
    private val notificationId: Int
) : FlowCollector<T> {

    /**
     * Each emission posts under the same notificationId, so a later one replaces the earlier
     * notification rather than stacking.
     */
    override suspend fun emit(value: T) {
        messaging.buildNotification(title, body, summary, image, intent, notificationId)
    }
}
