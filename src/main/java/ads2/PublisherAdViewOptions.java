/*
 * Carries a manual-impressions flag, an optional app-event listener and an optional delayed-banner
 * listener binder across a Parcel as a SafeParcelable with field ids 1 to 3. The field constructor
 * receives raw binders. It converts the app-event binder once through b1_2.X7 and keeps the c1_2
 * result. It keeps the delayed-banner binder as is and converts it to k30 only when
 * getDelayedBannerAdListener is called. writeToParcel turns the c1_2 back into a binder with
 * asBinder, so both listeners travel as binders.
 */
package ads2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.b1_2;
import com.google.android.gms.ads.internal.client.c1_2;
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
@Deprecated
@SafeParcelable.Class(creator = "PublisherAdViewOptionsCreator")
public final class PublisherAdViewOptions extends AbstractSafeParcelable {
    /**
     * Rebuilds instances from a Parcel; its reading side has to match field ids 1 to 3 as
     * writeToParcel writes them.
     */
    @NonNull
    public static final Parcelable.Creator<PublisherAdViewOptions> CREATOR = new FlagTwoBinderCreator();

    @Deprecated
    public static final class Builder {
        @Nullable
        private DelayedBannerRenderer delayedBannerAdListener;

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
    }

    @SafeParcelable.Field(id = 1, getter = "getManualImpressionsEnabled")
    private final boolean manualImpressionsEnabled;

    /**
     * The type attribute records the parcel slot as an IBinder, even though the field holds the
     * converted c1_2.
     */
    @SafeParcelable.Field(id = 2, type = "android.os.IBinder", getter = "getAppEventListenerBinder")
    @Nullable
    private final c1_2 appEventListenerBinder;

    @SafeParcelable.Field(id = 3, getter = "getDelayedBannerAdListenerBinder")
    @Nullable
    private final IBinder delayedBannerAdListenerBinder;

    @SafeParcelable.Constructor
    public PublisherAdViewOptions(
            @SafeParcelable.Param(id = 1) boolean manualImpressionsEnabled,
            @SafeParcelable.Param(id = 2) @Nullable IBinder appEventListenerBinder,
            @SafeParcelable.Param(id = 3) @Nullable IBinder delayedBannerAdListenerBinder) {
        this.manualImpressionsEnabled = manualImpressionsEnabled;
        // A null binder stays null, so getAppEventListener returns null and field 2 is left out of
        // the parcel.
        this.appEventListenerBinder = appEventListenerBinder != null ? b1_2.X7(appEventListenerBinder)
                : null;
        this.delayedBannerAdListenerBinder = delayedBannerAdListenerBinder;
    }

    /**
     * Returns the delayed banner ad listener, or null if no binder was set.
     */
    @Nullable
    public final k30 getDelayedBannerAdListener() {
        // Converts on every call rather than caching, so each call passes the same binder through
        // j30.X7 again.
        return delayedBannerAdListenerBinder == null ? null : j30.X7(delayedBannerAdListenerBinder);
    }

    @Override
    public final void writeToParcel(@NonNull Parcel out, int flags) {
        int dataPosition = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeBoolean(out, 1, this.manualImpressionsEnabled);
        // asBinder undoes the constructor's conversion; as with field 3, passing false means a
        // null value writes nothing.
        SafeParcelWriter.writeIBinder(out, 2, this.appEventListenerBinder == null ? null
                : this.appEventListenerBinder.asBinder(), false);
        SafeParcelWriter.writeIBinder(out, 3, this.delayedBannerAdListenerBinder, false);
        SafeParcelWriter.finishObjectHeader(out, dataPosition);
    }
    
    public final boolean getManualImpressionsEnabled() {
        return manualImpressionsEnabled;
    }
    
    @Nullable
    public final c1_2 getAppEventListener() {
        return appEventListenerBinder;
    }
}
