package ads.mediation;

import com.google.android.gms.ads.mediation.MediationBannerAdapter;

/**
 * Deprecated. Each callback receives the adapter that raised it, so one listener can serve several
 * adapters.
 */
@Deprecated
public interface BannerAdapterListener {

  void onBannerLoaded(@d.e0_2 MediationBannerAdapter adapter);

  void onBannerLoadFailed(@d.e0_2 MediationBannerAdapter adapter, @d.e0_2 com.google.android.gms.ads.a_2 adError);

  /**
   * Deprecated. onBannerLoadFailed carries an a_2 error instead of an int.
   */
  @Deprecated
  void onBannerFailedWithCode(@d.e0_2 MediationBannerAdapter adapter, int errorCode);

  void onBannerClicked(@d.e0_2 MediationBannerAdapter adapter);

  void onBannerOpened(@d.e0_2 MediationBannerAdapter adapter);

  void onBannerClosed(@d.e0_2 MediationBannerAdapter adapter);

  void onBannerLeftApplication(@d.e0_2 MediationBannerAdapter adapter);

  void onBannerAppEvent(@d.e0_2 MediationBannerAdapter adapter, @d.e0_2 String name,
                        @d.e0_2 String info);
}
