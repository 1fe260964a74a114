/*
 * Builds the notifications used by the content-download worker, each opening the splash activity
 * when tapped. On Android O and later, every call first registers the high-importance channel that
 * the builder refers to by CHANNEL_ID.
 */
package com.drabenor.apps.pelisnowplus.workers

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.drabenor.apps.pelisnowplus.R
import com.drabenor.apps.pelisnowplus.presentation.view.ui.SplashAppActivity
import com.drabenor.apps.pelisnowplus.utilities.randomInt

object NotificationHelper {
    private val CHANNEL_NAME: CharSequence = "Actualizando - Trailers"

    const val CHANNEL_ID = "TRAILERS_NOTIFICATION"
    /**
     * Fixed id that the worker passes to ForegroundInfo.
     */
    const val NOTIFICATION_ID = 178
    const val CHANNEL_DESCRIPTION = "Mostrando actualizaciones de los ultimos trailers de pelis"

    fun buildNotification(
        title: String = "Actualizando contenido \uD83C\uDFAC",
        message: String,
        ctx: Context
    ): Notification {
        val intent = Intent(ctx, SplashAppActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // The request code comes from randomInt(1000, 9000), so separate calls usually get
        // distinct PendingIntents instead of matching an existing one. FLAG_IMMUTABLE is required
        // for PendingIntents on API 31+.
        val pendingIntent = PendingIntent.getActivity(
            ctx, randomInt(1000, 9000), intent, PendingIntent.FLAG_IMMUTABLE
        )

        // Creating a channel that already exists does not fail, so repeating this on every call is
        // harmless.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            val mChannel = NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance)
            mChannel.description = CHANNEL_DESCRIPTION
            val notificationManager =
                ctx.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
            notificationManager?.createNotificationChannel(mChannel)
        }

        // setVisibility(1) is VISIBILITY_PUBLIC and setPriority(1) is PRIORITY_HIGH, which is the
        // priority used below Android O, where channels do not exist.
        val mBuilder = NotificationCompat.Builder(ctx, CHANNEL_ID)
            .setSmallIcon(R.drawable.movie_filter)
            .setContentTitle(title)
            .setContentText(message)
            .setSubText("Pelis")
            .setContentIntent(pendingIntent)
            .setVisibility(1)
            .setPriority(1)
            .setVibrate(LongArray(0))

        return mBuilder.build()
    }
}
