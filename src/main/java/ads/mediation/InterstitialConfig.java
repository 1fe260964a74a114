/*
 * AdapterConfig subtype for interstitial requests that adds no fields or methods of its own. Its
 * constructor takes the base parameter list in the same order.
 */
package ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import androidx.annotation.Nullable;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public class InterstitialConfig extends AdapterConfig {

    public InterstitialConfig(@androidx.annotation.NonNull final Context context, @androidx.annotation.NonNull final String adUnitId, @androidx.annotation.NonNull final Bundle serverParameters, @androidx.annotation.NonNull final Bundle networkExtras,
                              final boolean testing, @Nullable final Location location,
                              final int gender, final int maxAdRating, @Nullable final String customLabel,
                              @androidx.annotation.NonNull final String requestAgent) {
        // The argument order must match AdapterConfig's constructor. Its two Bundles, two ints and
        // three Strings share types, so a swap would still compile.
        super(context, adUnitId, serverParameters, networkExtras, testing, location,
                gender, maxAdRating, customLabel, requestAgent);
    }
}
