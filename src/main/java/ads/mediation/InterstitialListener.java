/*
 * Extends MediationAdCallback with a load-failure callback, in AdError and deprecated String
 * forms, plus a leave-application notice.
 */
package ads.mediation;

import com.google.android.gms.ads.mediation.MediationAdCallback;

public interface InterstitialListener extends MediationAdCallback {

  void onAdFailedToLoad(@androidx.annotation.NonNull com.google.android.gms.ads.AdError error);

  /**
   * Deprecated string failure. onAdFailedToLoad carries an AdError instead.
   */
  @Deprecated
  void onAdFailedWithMessage(@androidx.annotation.NonNull String errorCode);

  void onAdLeftApplication();
}
