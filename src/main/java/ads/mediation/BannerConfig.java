package ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import androidx.annotation.Nullable;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Adds no state. The same ten arguments pass to AdapterConfig unchanged, so only the type tells it
 * apart.
 */
@ParametersAreNonnullByDefault
public class BannerConfig extends AdapterConfig {

    public BannerConfig(@d.e0_2 final Context context, @d.e0_2 final String adUnitId, @d.e0_2 final Bundle serverParameters, @d.e0_2 final Bundle networkExtras,
                        final boolean testing, @Nullable final Location location,
                        final int gender, final int maxAdRating, @Nullable final String customLabel,
                        @d.e0_2 final String requestAgent) {
        super(context, adUnitId, serverParameters, networkExtras, testing, location,
                gender, maxAdRating, customLabel, requestAgent);
    }

}
