package ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import androidx.annotation.Nullable;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * AdapterConfig plus a q2.f_2 targeting value. Here customLabel is annotated d.e0_2, while the
 * base constructor marks it g0_2.
 */
@ParametersAreNonnullByDefault
public class TargetedAdConfig extends AdapterConfig {
    private final q2.f_2 targeting;

    public TargetedAdConfig(@d.e0_2 final Context context, @d.e0_2 final String adUnitId, @d.e0_2 final Bundle serverParameters, @d.e0_2 final Bundle networkExtras,
                            final boolean testing, @Nullable final Location location,
                            final int gender, final int maxAdRating, @d.e0_2 final String customLabel,
                            @d.e0_2 final q2.f_2 targeting, @d.e0_2 final String requestAgent) {
        // super must run first, so targeting is assigned after every base field is set.
        super(context, adUnitId, serverParameters, networkExtras, testing, location, gender, maxAdRating, customLabel, requestAgent);
        this.targeting = targeting;
    }

    @d.e0_2
    public q2.f_2 getTargeting() {
        return targeting;
    }
}
