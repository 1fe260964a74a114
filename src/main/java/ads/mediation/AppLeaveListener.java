package ads.mediation;

import com.google.android.gms.ads.mediation.MediationAdCallback;

/**
 * Adds only onAdLeftApplication to what MediationAdCallback declares.
 */
public interface AppLeaveListener extends MediationAdCallback {
    void onAdLeftApplication();
}
