/*
 * Immutable pair of an AdFormat and an extras Bundle. The constructor stores both references as
 * given, so later changes to that Bundle show through getExtras.
 */
package ads.mediation;

import android.os.Bundle;

public class AdParameters {
    @androidx.annotation.NonNull
    public static final String KEY_PARAMETER = "parameter";
    private final Bundle extras;
    private final com.google.android.gms.ads.AdFormat adSize;

    public AdParameters(@androidx.annotation.NonNull com.google.android.gms.ads.AdFormat adSize, @androidx.annotation.NonNull Bundle extras) {
        this.adSize = adSize;
        this.extras = extras;
    }

    @androidx.annotation.NonNull
    public com.google.android.gms.ads.AdFormat getAdSize() {
        return adSize;
    }

    @androidx.annotation.NonNull
    public Bundle getExtras() {
        return extras;
    }
}
