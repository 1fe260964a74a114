package ads.mediation;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Generic over the ad type and over the callback type that onAdLoaded returns.
 */
@ParametersAreNonnullByDefault
public interface MediationCallback<MediationAdT, MediationAdCallbackT> {
    @Deprecated
    void onErrorMessage(@d.e0_2 String message);

    void onAdFailedToLoad(@d.e0_2 com.google.android.gms.ads.a_2 adError);

    @d.e0_2
    MediationAdCallbackT onAdLoaded(@d.e0_2 MediationAdT ad);
}
