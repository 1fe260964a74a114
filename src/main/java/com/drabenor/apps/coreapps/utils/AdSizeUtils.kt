package com.drabenor.apps.coreapps.utils

import android.app.Activity
import android.util.DisplayMetrics
import android.view.View
import com.google.android.gms.ads.AdSize

/**
 * An anchored adaptive banner as wide as this container, or as the screen while the container is
 * not laid out yet. [baseDpi] is the dpi of one dp (160).
 */
fun View.getAdSize(activity: Activity, baseDpi: Int = DisplayMetrics.DENSITY_DEFAULT): AdSize {
    val metrics = activity.resources.displayMetrics
    val widthPx = if (width > 0) width else metrics.widthPixels
    return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, widthPx * baseDpi / metrics.densityDpi)
}
