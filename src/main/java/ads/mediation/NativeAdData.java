package ads.mediation;

import android.os.Bundle;
import android.view.View;

import java.util.List;
import java.util.Map;

/**
 * Mutable holder of native ad assets. Every field starts as null, false or zero, except extras,
 * which starts as an empty Bundle. getExtras therefore returns non-null until setExtras replaces
 * it.
 */
public abstract class NativeAdData {
    private String headline;
    private String body;
    private String callToAction;
    private String advertiser;

    private Double starRating;

    /**
     * Stored as a raw List. The typed getter and setter convert it without checking element types.
     */
    private List images;
    private float mediaContentAspectRatio;

    private Bundle extras = new Bundle();

    private View iconView;
    private boolean overrideImpressions;

    private boolean overrideClicks;

    private boolean overrideImages;

    private t2.c_2.b_2 listener;
    private q2.w_2 mediaContent;

    private View mediaView;
    private Object nativeAd;
    private String store;
    private String price;

    /**
     * The tracking and click hooks are no-ops by default. Subclasses override only the ones they
     * need.
     */
    public void trackViews(@d.e0_2 View containerView, @d.e0_2 Map<String, View> clickableViews, @d.e0_2 Map<String, View> nonClickableViews) {
    }

    public void untrackViews(@d.e0_2 View view) {
    }

    public void handleClick(@d.e0_2 View view) {
    }

    /**
     * No-op by default. It does not clear any of the fields.
     */
    public void destroy() {
    }
    @d.e0_2
    public final View getMediaView() {
        return this.mediaView;
    }

    public void setMediaView(@d.e0_2 View mediaView) {
        this.mediaView = mediaView;
    }


    @d.e0_2
    public final q2.w_2 getMediaContent() {
        return this.mediaContent;
    }
    @d.e0_2
    public final Object getNativeAd() {
        return this.nativeAd;
    }


    public final void setNativeAd(@d.e0_2 Object nativeAd) {
        this.nativeAd = nativeAd;
    }


    public final void setMediaContent(@d.e0_2 q2.w_2 mediaContent) {
        this.mediaContent = mediaContent;
    }

    @d.e0_2
    public View getIconView() {
        return this.iconView;
    }

    public void setIconView(@d.e0_2 View view) {
        this.iconView = view;
    }

    /**
     * Both defaults return 0 unless overridden. They do not read mediaContentAspectRatio.
     */
    public float getDefaultAspectRatio() {
        return 0.0F;
    }

    public float getDefaultScale() {
        return 0.0F;
    }
    @d.e0_2
    public final String getAdvertiser() {
        return this.advertiser;
    }


    public final void setAdvertiser(@d.e0_2 String advertiser) {
        this.advertiser = advertiser;
    }
    @d.e0_2
    public final String getBody() {
        return this.body;
    }


    public final void setBody(@d.e0_2 String body) {
        this.body = body;
    }
    @d.e0_2
    public final String getCallToAction() {
        return this.callToAction;
    }


    public final void setCallToAction(@d.e0_2 String callToAction) {
        this.callToAction = callToAction;
    }
    @d.e0_2
    public final Bundle getExtras() {
        return this.extras;
    }


    /**
     * Replaces the default empty Bundle with the reference passed in.
     */
    public final void setExtras(@d.e0_2 Bundle extras) {
        this.extras = extras;
    }
    @d.e0_2
    public final String getHeadline() {

        return this.headline;
    }


    public final void setHeadline(@d.e0_2 String headline) {
        this.headline = headline;
    }
    @d.e0_2
    public final t2.c_2.b_2 getListener() {
        return this.listener;
    }


    public final void setListener(@d.e0_2 t2.c_2.b_2 listener) {
        this.listener = listener;
    }
    @d.e0_2
    public final List<t2.c_2.b_2> getImages() {
        return this.images;
    }


    public final void setImages(@d.e0_2 List<t2.c_2.b_2> images) {
        this.images = images;
    }

    /**
     * Starts at 0 until set. The stored value has no range check.
     */
    public float getMediaContentAspectRatio() {
        return this.mediaContentAspectRatio;
    }

    public void setMediaContentAspectRatio(float aspectRatio) {
        this.mediaContentAspectRatio = aspectRatio;
    }
    @d.e0_2
    public final String getPrice() {
        return this.price;
    }


    public final void setPrice(@d.e0_2 String price) {
        this.price = price;
    }
    /**
     * Boxed Double, so a missing rating stays null rather than reading as 0.
     */
    @d.e0_2
    public final Double getStarRating() {
        return this.starRating;
    }


    public final void setStarRating(@d.e0_2 Double starRating) {
        this.starRating = starRating;
    }
    @d.e0_2
    public final String getStore() {

        return this.store;
    }


    public final void setStore(@d.e0_2 String store) {
        this.store = store;
    }
    public final boolean isOverrideClicks() {
        return this.overrideClicks;
    }


    public final void setOverrideClicks(boolean overrideClicks) {
        this.overrideClicks = overrideClicks;
    }
    /**
     * Unlike the other override flags, these two accessors are not final, so subclasses may
     * redefine them.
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
