/*
 * Deprecated callbacks through which a MediationInterstitialAdapter reports loading, failure,
 * showing, clicks, opening and closing. Each method names the reporting adapter, so one listener
 * can track several adapters at once. Failures come either as an AdError or as a bare int code.
 */
package ads.mediation;

import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;

@Deprecated
public interface InterstitialAdapterListener {

  void onInterstitialLoaded(@androidx.annotation.NonNull MediationInterstitialAdapter adapter);

  void onInterstitialFailedToLoad(@androidx.annotation.NonNull MediationInterstitialAdapter adapter,
                                  @androidx.annotation.NonNull com.google.android.gms.ads.AdError adError);

  /**
   * Deprecated. onInterstitialFailedToLoad carries an AdError instead of an int.
   */
  @Deprecated
  void onInterstitialFailedWithCode(@androidx.annotation.NonNull MediationInterstitialAdapter adapter, int errorCode);

  void onInterstitialShown(@androidx.annotation.NonNull MediationInterstitialAdapter adapter);

  void onInterstitialClicked(@androidx.annotation.NonNull MediationInterstitialAdapter adapter);

  void onInterstitialOpened(@androidx.annotation.NonNull MediationInterstitialAdapter adapter);

  void onInterstitialClosed(@androidx.annotation.NonNull MediationInterstitialAdapter adapter);
}
