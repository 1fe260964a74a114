/*
 * AdapterConfig for native requests that also keeps an optional f10 reference. getNativeAdMapper
 * turns that reference into an a3.e_2 through a static call on f10.
 */
package ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.internal.ads.f10;

import androidx.annotation.Nullable;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public class NativeAdConfig extends AdapterConfig {
    @Nullable
    private final f10 nativeMapper;

    public NativeAdConfig(Context context, String adUnitId,
                          Bundle serverParameters, Bundle networkExtras,
                          boolean testing, @Nullable Location location, int gender, int maxAdRating,
                          @Nullable String customLabel, String requestAgent,
                          @Nullable f10 nativeForwarder) {
        super(context, adUnitId, serverParameters, networkExtras, testing,
                location, gender, maxAdRating, customLabel, requestAgent);
        // May be null. It is stored as given and read only by getNativeAdMapper.
        this.nativeMapper = nativeForwarder;
    }

    /**
     * Makes the static call on every invocation without caching the result, so repeated calls
     * repeat that work.
     */
    @androidx.annotation.NonNull
    public a3.e_2 getNativeAdMapper() {
        // The stored value may be null; f10 builds the result from it.
        return f10.g4(nativeMapper);
    }
}
