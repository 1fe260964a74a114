package ads.mediation;

import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;

/**
 * Deprecated. Each callback receives the adapter that raised it, so one listener can serve several
 * adapters.
 */
@Deprecated
public interface InterstitialAdapterListener {

  void onInterstitialLoaded(@d.e0_2 MediationInterstitialAdapter adapter);

  void onInterstitialFailedToLoad(@d.e0_2 MediationInterstitialAdapter adapter,
                                  @d.e0_2 com.google.android.gms.ads.a_2 adError);

  /**
   * Deprecated. onInterstitialFailedToLoad carries an a_2 error instead of an int.
   */
  @Deprecated
  void onInterstitialFailedWithCode(@d.e0_2 MediationInterstitialAdapter adapter, int errorCode);

  void onInterstitialShown(@d.e0_2 MediationInterstitialAdapter adapter);

  void onInterstitialClicked(@d.e0_2 MediationInterstitialAdapter adapter);

  void onInterstitialOpened(@d.e0_2 MediationInterstitialAdapter adapter);

  void onInterstitialClosed(@d.e0_2 MediationInterstitialAdapter adapter);
}
