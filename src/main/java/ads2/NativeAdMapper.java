/*
 * Abstract contract for an object that exposes one native ad's assets, such as headline, body,
 * icon, images, media content, advertiser, price, store and star rating. It also accepts click,
 * touch, view-tracking and mute calls. Callers attach an AdActionListener, a MuteThisAdListener
 * and an optional OnPaidEventListener, and MapperListener passes a ready mapper on. No method has
 * a body here, so each subclass defines how the calls relate to each other.
 */
package ads2;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.VideoController;

/** Native ad mapper. */
@Deprecated
public abstract class NativeAdMapper
{
    /** Native ad action listener. */
    @Deprecated
    public interface AdActionListener
    {
        void onAdLoaded();
        void onAdFailed(@NonNull String message);
    }

    /** Receives the native ad mapper once it is ready. */
    @Deprecated
    public interface MapperListener
    {
        void onMapperReady(@NonNull NativeAdMapper mapper);
    }

    /**
     * Takes no arguments and returns nothing, so whatever it prepares lives in the subclass's own
     * state.
     */
    public abstract void initialize();

    @NonNull
    public abstract com.google.android.gms.ads.MediaContent getMediaContent();

    @NonNull
    public abstract String getHeadline();

    @NonNull
    public abstract String getBody();

    @NonNull
    public abstract String getCallToAction();

    @NonNull
    public abstract MediationAdapter.NativeAdImage getIcon();

    @NonNull
    public abstract List<MediationAdapter.NativeAdImage> getImages();

    @Deprecated
    @NonNull
    public abstract VideoController getVideoController();

    public abstract boolean hasVideoContent();

    /**
     * The declared result is ResponseInfo and may be null, so callers must check it before use.
     */
    @Nullable
    public abstract com.google.android.gms.ads.ResponseInfo getAdChoicesView();

    public abstract boolean hasOverlay();

    /**
     * setAdMetadataListener accepts null, but this setter and setAdActionListener require a
     * listener.
     */
    public abstract void setAdListener(@NonNull com.google.android.gms.ads.MuteThisAdListener adMediationListener);

    public abstract void setAdActionListener(@NonNull AdActionListener listener);

    public abstract void setAdMetadataListener(@Nullable OnPaidEventListener adMetadataListener);

    /**
     * Returned as Object, so callers cast it to whatever type the subclass wraps.
     */
    @NonNull
    public abstract Object getUnderlyingAd();

    public abstract void cancelUnconfirmedClick();

    /**
     * Handles a click described by the given bundle.
     *
     * @return Returns true if the click was handled.
     */
    @com.google.android.gms.common.annotation.KeepForSdk
    public abstract boolean handleClick(@NonNull Bundle clickBundle);

    /**
     * Reports a touch event described by the given bundle.
     */
    @com.google.android.gms.common.annotation.KeepForSdk
    public abstract void reportTouchEvent(@NonNull Bundle touchBundle);

    /**
     * Like handleClick and reportTouchEvent, this takes its input only as a Bundle; the subclass
     * decides which keys it reads.
     */
    @com.google.android.gms.common.annotation.KeepForSdk
    public abstract void trackViews(@NonNull Bundle trackBundle);

    @NonNull
    public abstract Bundle getExtras();

    public abstract void onAdClicked();

    public abstract void onAdClosed();

    @NonNull
    public abstract MediationAdapter.NativeAdContent getAdContent();

    @NonNull
    public abstract String getAdvertiser();

    @Deprecated
    @NonNull
    public abstract String getMediationAdapterClassName();

    @NonNull
    public abstract List<com.google.android.gms.ads.MuteThisAdReason> getMuteReasons();

    @NonNull
    public abstract String getPrice();

    /**
     * A boxed Double marked NonNull, so a subclass may not answer null even when it has no rating.
     */
    @NonNull
    public abstract Double getStarRating();

    @NonNull
    public abstract String getStore();

    public abstract void mute(@NonNull com.google.android.gms.ads.MuteThisAdReason reason);
}
