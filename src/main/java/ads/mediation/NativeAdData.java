/*
 * Mutable base class that adapters fill with one native ad's assets: texts, rating, images, views,
 * video controller, extras, price and store. It also holds flags for whether the adapter handles
 * impressions, clicks and images itself. Every field except extras starts as null, false or 0
 * until its setter runs. The getters hand back the stored references unchanged. The tracking,
 * click and destroy hooks and the default-ratio methods do nothing unless a subclass overrides
 * them, as the non-final accessors can be; the final accessors cannot.
 */
package ads.mediation;

import android.os.Bundle;
import android.view.View;

import java.util.List;
import java.util.Map;

public abstract class NativeAdData {
    private String headline;
    private String body;
    private String callToAction;
    private String advertiser;

    private Double starRating;

    private List images;
    private float mediaContentAspectRatio;

    /**
     * The only field with an initial value, so getExtras returns an empty Bundle rather than null
     * before setExtras runs.
     */
    private Bundle extras = new Bundle();

    private View iconView;
    private boolean overrideImpressions;

    private boolean overrideClicks;

    private boolean overrideImages;

    /**
     * Holds a single NativeAdImage under the name listener, kept separately from the images list.
     */
    private ads2.MediationAdapter.NativeAdImage listener;
    private com.google.android.gms.ads.VideoController mediaContent;

    private View mediaView;
    private Object nativeAd;
    private String store;
    private String price;

    /**
     * Empty in this class. A subclass that tracks views overrides it and gets clickable and
     * non-clickable views in separate maps keyed by String.
     */
    public void trackViews(@androidx.annotation.NonNull View containerView, @androidx.annotation.NonNull Map<String, View> clickableViews, @androidx.annotation.NonNull Map<String, View> nonClickableViews) {
    }

    public void untrackViews(@androidx.annotation.NonNull View view) {
    }

    public void handleClick(@androidx.annotation.NonNull View view) {
    }

    /**
     * Does nothing here, so calling it on a subclass that does not override it releases nothing.
     */
    public void destroy() {
    }
    /**
     * This getter is final while setMediaView is not, so subclasses can change how the view is
     * stored but not how it is read. It returns null until a view is set.
     */
    @androidx.annotation.NonNull
    public final View getMediaView() {
        return this.mediaView;
    }

    public void setMediaView(@androidx.annotation.NonNull View mediaView) {
        this.mediaView = mediaView;
    }


    @androidx.annotation.NonNull
    public final com.google.android.gms.ads.VideoController getMediaContent() {
        return this.mediaContent;
    }
    @androidx.annotation.NonNull
    public final Object getNativeAd() {
        return this.nativeAd;
    }


    public final void setNativeAd(@androidx.annotation.NonNull Object nativeAd) {
        this.nativeAd = nativeAd;
    }


    public final void setMediaContent(@androidx.annotation.NonNull com.google.android.gms.ads.VideoController mediaContent) {
        this.mediaContent = mediaContent;
    }

    @androidx.annotation.NonNull
    public View getIconView() {
        return this.iconView;
    }

    public void setIconView(@androidx.annotation.NonNull View view) {
        this.iconView = view;
    }

    /**
     * Both default methods return 0, whatever mediaContentAspectRatio holds. A subclass must
     * override them to report anything else.
     */
    public float getDefaultAspectRatio() {
        return 0.0F;
    }

    public float getDefaultScale() {
        return 0.0F;
    }
    @androidx.annotation.NonNull
    public final String getAdvertiser() {
        return this.advertiser;
    }


    public final void setAdvertiser(@androidx.annotation.NonNull String advertiser) {
        this.advertiser = advertiser;
    }
    @androidx.annotation.NonNull
    public final String getBody() {
        return this.body;
    }


    public final void setBody(@androidx.annotation.NonNull String body) {
        this.body = body;
    }
    @androidx.annotation.NonNull
    public final String getCallToAction() {
        return this.callToAction;
    }


    public final void setCallToAction(@androidx.annotation.NonNull String callToAction) {
        this.callToAction = callToAction;
    }
    @androidx.annotation.NonNull
    public final Bundle getExtras() {
        return this.extras;
    }


    /**
     * Replaces the reference. The previous Bundle, and anything a caller added to it through
     * getExtras, is no longer returned.
     */
    public final void setExtras(@androidx.annotation.NonNull Bundle extras) {
        this.extras = extras;
    }
    @androidx.annotation.NonNull
    public final String getHeadline() {

        return this.headline;
    }


    public final void setHeadline(@androidx.annotation.NonNull String headline) {
        this.headline = headline;
    }
    @androidx.annotation.NonNull
    public final ads2.MediationAdapter.NativeAdImage getListener() {
        return this.listener;
    }


    public final void setListener(@androidx.annotation.NonNull ads2.MediationAdapter.NativeAdImage listener) {
        this.listener = listener;
    }
    /**
     * Returns the stored list itself, so a caller that changes it changes this ad's images.
     */
    @androidx.annotation.NonNull
    public final List<ads2.MediationAdapter.NativeAdImage> getImages() {
        return this.images;
    }


    public final void setImages(@androidx.annotation.NonNull List<ads2.MediationAdapter.NativeAdImage> images) {
        this.images = images;
    }

    /**
     * Separate from getDefaultAspectRatio. It starts at 0 and returns whatever
     * setMediaContentAspectRatio last stored, with no range check.
     */
    public float getMediaContentAspectRatio() {
        return this.mediaContentAspectRatio;
    }

    public void setMediaContentAspectRatio(float aspectRatio) {
        this.mediaContentAspectRatio = aspectRatio;
    }
    @androidx.annotation.NonNull
    public final String getPrice() {
        return this.price;
    }


    public final void setPrice(@androidx.annotation.NonNull String price) {
        this.price = price;
    }
    /**
     * A boxed Double, so this returns null, not a numeric default, until setStarRating runs.
     */
    @androidx.annotation.NonNull
    public final Double getStarRating() {
        return this.starRating;
    }


    public final void setStarRating(@androidx.annotation.NonNull Double starRating) {
        this.starRating = starRating;
    }
    @androidx.annotation.NonNull
    public final String getStore() {

        return this.store;
    }


    public final void setStore(@androidx.annotation.NonNull String store) {
        this.store = store;
    }
    public final boolean isOverrideClicks() {
        return this.overrideClicks;
    }


    public final void setOverrideClicks(boolean overrideClicks) {
        this.overrideClicks = overrideClicks;
    }
    /**
     * Unlike the click and image flags, this pair is not final, so a subclass can compute the
     * impression flag instead of storing it.
     */
    public boolean isOverrideImpressions() {
        return this.overrideImpressions;
    }


    public void setOverrideImpressions(boolean overrideImpressions) {
        this.overrideImpressions = overrideImpressions;
    }
    public final boolean isOverrideImages() {
        return this.overrideImages;
    }


    public final void setOverrideImages(boolean overrideImages) {
        this.overrideImages = overrideImages;
    }

}
