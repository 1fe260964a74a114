package ads.mediation;

import ads.mediation.c_2;

public interface InterstitialListener extends c_2 {

  void onAdFailedToLoad(@d.e0_2 com.google.android.gms.ads.a_2 error);

  /**
   * Deprecated string failure. onAdFailedToLoad carries an a_2 error instead.
   */
  @Deprecated
  void onAdFailedWithMessage(@d.e0_2 String errorCode);

  void onAdLeftApplication();
}
