package ads.mediation;

import ads.mediation.c_2;

public interface InterstitialListener extends c_2 {

  void onAdFailedToLoad(@androidx.annotation.NonNull com.google.android.gms.ads.a_2 error);

  /**
   * Deprecated string failure. onAdFailedToLoad carries an a_2 error instead.
   */
  @Deprecated
  void onAdFailedWithMessage(@androidx.annotation.NonNull String errorCode);

  void onAdLeftApplication();
}
