package ads2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.VideoOptions;

/** Stores configuration information for native ads. */
@Deprecated
public final class NativeAdOptions
{
    /**
     * The deprecated constants share the values 0 to 2 with ADCHOICES_TOP_LEFT,
     * ADCHOICES_TOP_RIGHT and ADCHOICES_BOTTOM_RIGHT, so the two sets are interchangeable. Values
     * 3 and 4 have no deprecated counterpart.
     */
    @Deprecated
    public static final int DEPRECATED_ADCHOICES_TOP_LEFT = 0;
    @Deprecated
    public static final int DEPRECATED_ADCHOICES_TOP_RIGHT = 1;
    @Deprecated
    public static final int DEPRECATED_ADCHOICES_BOTTOM_RIGHT = 2;

    /**
     * Indicates that an ad's AdChoices overlay should be placed in the top left corner of the ad.
     */
    public static final int ADCHOICES_TOP_LEFT = 0;

    /**
     * Indicates that an ad's AdChoices overlay should be placed in the top right corner of the ad.
     */
    public static final int ADCHOICES_TOP_RIGHT = 1;

    /**
     * Indicates that an ad's AdChoices overlay should be placed in the bottom right corner of the
     * ad.
     */
    public static final int ADCHOICES_BOTTOM_RIGHT = 2;

    /**
     * Indicates that an ad's AdChoices overlay should be placed in the bottom left corner of the
     * ad.
     */
    public static final int ADCHOICES_BOTTOM_LEFT = 3;

    /**
     * Indicates that an ad should not display the AdChoices overlay.
     */
    public static final int ADCHOICES_NONE = 4;

    /** Either portrait or landscape orientation. */
    public static final int ORIENTATION_ANY = 0;

    /** Request a portrait image. */
    public static final int ORIENTATION_PORTRAIT = 1;

    /** Request a landscape image. */
    public static final int ORIENTATION_LANDSCAPE = 2;

    /** Unknown orientation. */
    public static final int ORIENTATION_UNKNOWN = 3;

    /**
     * These are bare marker annotations with no list of allowed values, so nothing checks that an
     * argument is one of the constants above.
     */
    public @interface AdChoicesImportantPlacement {}

    public @interface ImageOrientation {}

    private final boolean returnUrlsForImageAssets;
    /**
     * This is kept separate from adChoicesPlacement. Separate methods set and read the two, and
     * their defaults differ (-1 and 0).
     */
    private final int requestedAdChoicesPlacement;
    private final boolean requestMultipleImages;
    private final int adChoicesPlacement;
    private final int imageOrientation;
    private final VideoOptions videoOptions;
    private final boolean startMuted;

    /** Returns the requested image orientation. */
    public int getImageOrientation()
    {
        return imageOrientation;
    }

    /** Returns the requested AdChoices placement. */
    @Deprecated
    public int getRequestedAdChoicesPlacement()
    {
        return requestedAdChoicesPlacement;
    }

    /** Builder for {@link NativeAdOptions} objects. */
    public static final class Builder
    {
        private boolean returnUrlsForImageAssets = false;
        /**
         * -1 matches none of the ADCHOICES constants, so an unset value cannot be confused with
         * ADCHOICES_TOP_LEFT.
         */
        private int requestedAdChoicesPlacement = -1;
        /**
         * 0 is the same value as ADCHOICES_TOP_LEFT.
         */
        private int adChoicesPlacement = 0;
        private boolean requestMultipleImages = false;
        /**
         * The default is ORIENTATION_PORTRAIT (1), not ORIENTATION_ANY (0).
         */
        private int imageOrientation = ORIENTATION_PORTRAIT;
        /**
         * This stays null unless setVideoOptions is called, which is why getVideoOptions can
         * return null.
         */
        private VideoOptions videoOptions;
        private boolean startMuted = false;

        /**
         * Sets the image orientation of images returned. The default orientation is {@link
         * #ORIENTATION_PORTRAIT}.
         */
        @NonNull
        public Builder setImageOrientation(@ImageOrientation int imageOrientation)
        {
            // There is no range check, and any int is stored as given. The other int setters
            // behave the same way.
            this.imageOrientation = imageOrientation;
            return this;
        }

        /**
         * Sets the requested AdChoices placement. The default value is -1.
         */
        @NonNull
        @Deprecated
        public Builder setRequestedAdChoicesPlacement(int adChoicesPlacement)
        {
            this.requestedAdChoicesPlacement = adChoicesPlacement;
            return this;
        }

        /**
         * Sets the preferred location for the AdChoices icon. The default value is 0.
         */
        @NonNull
        public Builder setAdChoicesPlacement(@AdChoicesImportantPlacement int adChoicesPlacement)
        {
            this.adChoicesPlacement = adChoicesPlacement;
            return this;
        }

        /** Sets the startsMuted property of the returned video. The default value is false. */
        @NonNull
        public Builder setStartMuted(boolean startMuted)
        {
            this.startMuted = startMuted;
            return this;
        }

        /**
         * Sets whether multiple images are requested. The default value is false.
         */
        @NonNull
        public Builder setRequestMultipleImages(boolean requestMultipleImages)
        {
            this.requestMultipleImages = requestMultipleImages;
            return this;
        }

        /**
         * Sets whether URLs are returned for image assets. The default value is false.
         */
        @NonNull
        public Builder setReturnUrlsForImageAssets(boolean returnUrlsForImageAssets)
        {
            this.returnUrlsForImageAssets = returnUrlsForImageAssets;
            return this;
        }

        /** The builder will generate the {@link NativeAdOptions} object from the given values. */
        @NonNull
        public NativeAdOptions build()
        {
            return new NativeAdOptions(this);
        }

        /** Sets the video options. */
        @NonNull
        public Builder setVideoOptions(@NonNull VideoOptions videoOptions)
        {
            // The same instance is kept, not copied, so later changes to it show through in
            // options already built.
            this.videoOptions = videoOptions;
            return this;
        }
    }

    /**
     * Every field is copied, so builder changes after build() do not reach this object.
     * videoOptions is the one reference shared with the builder.
     */
    private NativeAdOptions(Builder builder)
    {
        returnUrlsForImageAssets = builder.returnUrlsForImageAssets;
        requestedAdChoicesPlacement = builder.requestedAdChoicesPlacement;
        adChoicesPlacement = builder.adChoicesPlacement;
        requestMultipleImages = builder.requestMultipleImages;
        imageOrientation = builder.imageOrientation;
        videoOptions = builder.videoOptions;
        startMuted = builder.startMuted;
    }

    /**
     * Returns the preferred location for the AdChoices icon. Defaults to 0.
     */
    public int getAdChoicesPlacement()
    {
        return adChoicesPlacement;
    }

    /** The options for requesting videos. */
    @Nullable
    public VideoOptions getVideoOptions()
    {
        return videoOptions;
    }

    /**
     * Returns whether multiple images are requested. By default, this is set to false.
     */
    public boolean getRequestMultipleImages()
    {
        return requestMultipleImages;
    }

    /**
     * Returns whether URLs are returned for image assets. The default value for this option is
     * false.
     */
    public boolean getReturnUrlsForImageAssets()
    {
        return returnUrlsForImageAssets;
    }

    /**
     * Returns whether or not the videos returned should have mute by default.
     */
    public final boolean getStartMuted()
    {
        return startMuted;
    }
}
