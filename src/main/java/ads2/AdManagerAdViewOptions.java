/*
 * Holds a manual-impressions flag and an optional delayed-banner listener, and carries both across
 * a Parcel as a SafeParcelable. Code builds one through Builder, whose build() hands the builder
 * to the private constructor. That constructor wraps any listener in a k4_2 binder, while the
 * public field constructor takes a binder already read from a parcel. writeToParcel writes the
 * flag as field 1 and the binder as field 2 inside an object header, and
 * getDelayedBannerAdListener converts the stored binder back through j30.X7 on each call.
 */
package ads2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.k4_2;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.internal.ads.j30;
import com.google.android.gms.internal.ads.k30;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Stores configuration options for an ad view.
 */
@SafeParcelable.Class(creator = "AdManagerAdViewOptionsCreator")
public final class AdManagerAdViewOptions extends AbstractSafeParcelable {
    /**
     * Rebuilds instances from a Parcel; its reading side has to agree with the field ids 1 and 2
     * that writeToParcel uses.
     */
    @NonNull
    public static final Parcelable.Creator<AdManagerAdViewOptions> CREATOR = new FlagBinderCreator();

    /**
     * The builder for {@link AdManagerAdViewOptions}.
     */
    public static final class Builder {
        /**
         * Defaults to false, so a build() without setManualImpressionsEnabled leaves manual
         * impressions off.
         */
        private boolean manualImpressionsEnabled = false;
        /**
         * Stays null unless setDelayedBannerAdListener is called, and null here means no binder is
         * stored.
         */
        @Nullable private DelayedBannerRenderer delayedBannerAdListener;

        /**
         * Sets whether manual impressions are enabled.
         * 
         * @return the builder
         */
        @NonNull
        public Builder setManualImpressionsEnabled(boolean manualImpressionsEnabled) {
            this.manualImpressionsEnabled = manualImpressionsEnabled;
            return this;
        }

        /**
         * Sets a listener that decides whether banner rendering is delayed.
         * 
         * @return the builder
         */
        @NonNull
        @com.google.android.gms.common.annotation.KeepForSdk
        public Builder setDelayedBannerAdListener(@NonNull DelayedBannerRenderer adListener) {
            this.delayedBannerAdListener = adListener;
            return this;
        }

        /**
         * @return the AdManagerAdViewOptions built from the values set on this builder
         */
        @NonNull
        public AdManagerAdViewOptions build() {
            return new AdManagerAdViewOptions(this);
        }
    }

    @SafeParcelable.Field(id = 1, getter = "getManualImpressionsEnabled")
    private final boolean manualImpressionsEnabled;

    @SafeParcelable.Field(id = 2, getter = "getDelayedBannerAdListenerBinder")
    @Nullable
    private final IBinder delayedBannerAdListenerBinder;
    
    private AdManagerAdViewOptions(Builder builder) {
        this.manualImpressionsEnabled = builder.manualImpressionsEnabled;
        IBinder listenerBinder;
        // A missing listener is left null rather than wrapped, so field 2 is omitted from the
        // parcel and getDelayedBannerAdListener returns null.
        if (builder.delayedBannerAdListener != null)
        {
            listenerBinder = new k4_2(builder.delayedBannerAdListener);
        }
        else
        {
            listenerBinder = null;
        }
        this.delayedBannerAdListenerBinder = listenerBinder;
    }
    
    /**
     * Used when reading from a parcel: it stores the binder exactly as given, with no k4_2
     * wrapping.
     */
    @SafeParcelable.Constructor
    public AdManagerAdViewOptions(
            @SafeParcelable.Param(id = 1) boolean manualImpressionsEnabled,
            @SafeParcelable.Param(id = 2) @Nullable IBinder delayedBannerAdListenerBinder) {
        this.manualImpressionsEnabled = manualImpressionsEnabled;
        this.delayedBannerAdListenerBinder = delayedBannerAdListenerBinder;
    }

    public boolean getManualImpressionsEnabled() {
        return this.manualImpressionsEnabled;
    }
    
    /**
     * Returns the delayed banner ad listener, or null if no binder was set.
     */
    @Nullable
    public final k30 getDelayedBannerAdListener() {
        return delayedBannerAdListenerBinder == null ? null : j30.X7(delayedBannerAdListenerBinder);
    }

    @Override
    public final void writeToParcel(@NonNull Parcel dest, int flags) {
        // finishObjectHeader needs the returned position to fill in the object's total length once
        // both fields are written.
        int dataPosition = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeBoolean(dest, 1, getManualImpressionsEnabled());
        // With the last argument false, a null binder is skipped instead of being written as an
        // empty field.
        SafeParcelWriter.writeIBinder(dest, 2, delayedBannerAdListenerBinder, false);
        SafeParcelWriter.finishObjectHeader(dest, dataPosition);
    }
}
