/*
 * Generic load callback. onAdLoaded receives the loaded ad and must return a non-null per-ad
 * callback object of the second type parameter. Failures come through an AdError or a deprecated
 * String message.
 */
package ads.mediation;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface MediationCallback<MediationAdT, MediationAdCallbackT> {
    @Deprecated
    void onErrorMessage(@androidx.annotation.NonNull String message);

    void onAdFailedToLoad(@androidx.annotation.NonNull com.google.android.gms.ads.AdError adError);

    @androidx.annotation.NonNull
    MediationAdCallbackT onAdLoaded(@androidx.annotation.NonNull MediationAdT ad);
}
