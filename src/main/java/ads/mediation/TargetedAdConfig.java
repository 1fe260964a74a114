/*
 * Adds one final AdSize field to AdapterConfig, taken in the constructor after customLabel and
 * before requestAgent. All other arguments pass unchanged to the base constructor. getTargeting
 * returns the stored AdSize instance.
 */
package ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import androidx.annotation.Nullable;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * AdapterConfig plus a com.google.android.gms.ads.AdSize targeting value. Here customLabel is annotated @NonNull, while the
 * base constructor marks it @Nullable.
 */
@ParametersAreNonnullByDefault
public class TargetedAdConfig extends AdapterConfig {
    private final com.google.android.gms.ads.AdSize targeting;

    /**
     * The parameter order differs from the base and sibling configs: targeting sits between
     * customLabel and requestAgent. Callers reusing an argument list from another config type must
     * insert it there.
     */
    public TargetedAdConfig(@androidx.annotation.NonNull final Context context, @androidx.annotation.NonNull final String adUnitId, @androidx.annotation.NonNull final Bundle serverParameters, @androidx.annotation.NonNull final Bundle networkExtras,
                            final boolean testing, @Nullable final Location location,
                            final int gender, final int maxAdRating, @androidx.annotation.NonNull final String customLabel,
                            @androidx.annotation.NonNull final com.google.android.gms.ads.AdSize targeting, @androidx.annotation.NonNull final String requestAgent) {
        super(context, adUnitId, serverParameters, networkExtras, testing, location, gender, maxAdRating, customLabel, requestAgent);
        this.targeting = targeting;
    }

    @androidx.annotation.NonNull
    public com.google.android.gms.ads.AdSize getTargeting() {
        return targeting;
    }
}
