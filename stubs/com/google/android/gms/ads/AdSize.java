// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads; the served 19.0.1 lacks
// this API and later versions are not served on Maven Central): banner sizes in dp;
// pixel sizes follow from the display density.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public final class AdSize {
    public static final int FULL_WIDTH = -1;
    public static final int AUTO_HEIGHT = -2;
    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public boolean isFullWidth() {
        return width == FULL_WIDTH;
    }

    public boolean isAutoHeight() {
        return height == AUTO_HEIGHT;
    }

    /** A full-width size is as wide as the display. */
    public int getWidthInPixels(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return isFullWidth() ? metrics.widthPixels : toPixels(width, metrics);
    }

    /** An auto height is 32, 50 or 90 dp for displays up to 400 dp, up to 720 dp, or taller. */
    public int getHeightInPixels(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        if (isAutoHeight()) {
            int displayHeight = (int) (metrics.heightPixels / metrics.density);
            return toPixels(displayHeight <= 400 ? 32 : displayHeight <= 720 ? 50 : 90, metrics);
        }
        return toPixels(height, metrics);
    }

    private static int toPixels(int dp, DisplayMetrics metrics) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AdSize && ((AdSize) other).width == width && ((AdSize) other).height == height;
    }

    @Override
    public int hashCode() {
        return 31 * width + height;
    }

    /** Anchored adaptive banners are 50 dp high here (the real height depends on the device). */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, 50);
    }
}
