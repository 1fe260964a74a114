/*
 * Finishes a notification once Glide has delivered its bitmap. The bitmap becomes both the
 * expanded big-picture style and the large icon, and then the service posts the builder under the
 * given id.
 */
package com.drabenor.apps.pelisnowplus.services

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.app.NotificationCompat
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class BigPictureTarget(
    private val title: String,
    private val summary: String,
    private val builder: NotificationCompat.Builder,
    private val messaging: PelisNowPlusFirebaseMessaging,
    private val notificationId: Int
) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val bigPicture =
            NotificationCompat.BigPictureStyle()
                .bigPicture(resource)
                .setBigContentTitle(title)
                .setSummaryText(summary)
        // The style and the icon must be set before posting, because the builder is only turned
        // into a notification inside postNotification.
        builder.setStyle(bigPicture)
        builder.setLargeIcon(resource)
        messaging.postNotification(builder, notificationId)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }

}
