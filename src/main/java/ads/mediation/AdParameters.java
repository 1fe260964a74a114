package ads.mediation;

import android.os.Bundle;

/**
 * Pairs an ad size with extras. Both are final and kept by reference.
 */
public class AdParameters {
    /**
     * Public constant. This class never reads it.
     */
    @d.e0_2
    public static final String KEY_PARAMETER = "parameter";
    private final Bundle extras;
    private final com.google.android.gms.ads.b_2 adSize;

    public AdParameters(@d.e0_2 com.google.android.gms.ads.b_2 adSize, @d.e0_2 Bundle extras) {
        this.adSize = adSize;
        this.extras = extras;
    }

    @d.e0_2
    public com.google.android.gms.ads.b_2 getAdSize() {
        return adSize;
    }

    @d.e0_2
    public Bundle getExtras() {
        return extras;
    }
}
