/*
 * Abstract adapter contract in which loadAd, showAd and initialize each take a Bundle of
 * parameters, with nested abstract types for a native ad image and for a native ad's body text and
 * images.
 */
package ads2;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.List;

@Deprecated
public abstract class MediationAdapter
{
    @NonNull
    public static final String VERSION = "1098";

    @Deprecated
    public abstract boolean loadAd(@NonNull Bundle params);

    @Deprecated
    public abstract void showAd(@NonNull Bundle params);

    @Deprecated
    public abstract void initialize(@NonNull Bundle params);

    @Deprecated
    public static abstract class NativeAdImage
    {
        @NonNull
        public abstract Drawable getDrawable();

        @NonNull
        public abstract Uri getUri();

        public abstract double getScale();

        /**
         * Returns -1 unless a subclass overrides it; getRotationOffset has the same default.
         */
        public int getRotation()
        {
            return -1;
        }

        public int getRotationOffset()
        {
            return -1;
        }
    }

    @Deprecated
    public static abstract class NativeAdContent
    {
        @NonNull
        public abstract CharSequence getBody();

        @NonNull
        public abstract List<NativeAdImage> getImages();
    }
}
