package ads2;

import android.view.View;

import androidx.annotation.NonNull;

import java.util.List;

import com.google.android.gms.ads.VideoController;

/** Native ad interface. */
@Deprecated
public interface NativeAd
{
    /** Attribute name for video media view. */
    @NonNull
    String VIDEO_MEDIA_VIEW_ID = "_videoMediaView";

    /**
     * Native ad destroy method.
     */
    void destroy();

    /**
     * Interface methods are implicitly public and abstract. Every reference-returning method here
     * is marked non-null.
     */
    @NonNull
    String getHeadline();

    /**
     * @return An assets named list.
     */
    @NonNull
    List<String> getAvailableAssetNames();

    @NonNull
    VideoPlayer getVideoPlayer();

    @NonNull
    VideoController getVideoController();

    @NonNull
    MediaView getMediaView();

    /**
     * The text is looked up by asset name, the same kind of key that getImage, performClick and
     * CustomClickListener take.
     */
    @NonNull
    CharSequence getText(@NonNull String assetName);

    @NonNull
    MediationAdapter.NativeAdImage getImage(@NonNull String assetName);

    void recordImpression();

    void performClick(@NonNull String assetName);

    /** Native content ad listener. */
    public interface AdLoadedListener
    {
        /**
         * The loaded ad itself is passed, marked non-null.
         */
        void onAdLoaded(@NonNull NativeAd ad);
    }

    /** Native custom click listener. */
    public interface CustomClickListener
    {
        /**
         * The asset name is passed alongside the ad, so one listener can serve several assets.
         */
        void onCustomClick(@NonNull NativeAd ad, @NonNull String assetName);
    }

    /** Video player. */
    public interface VideoPlayer
    {
        /**
         * Starts the play back of the video.
         */
        boolean start();

        /**
         * Attach player view to the given view container.
         *
         * @param videoContainer View that contains MediaView.
         */
        void attachView(@NonNull View videoContainer);
    }
}
