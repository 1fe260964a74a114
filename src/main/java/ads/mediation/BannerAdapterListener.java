/*
 * Deprecated callbacks through which a MediationBannerAdapter reports load success or failure,
 * then click, open, close, leave-app and app-event activity. Every method takes the reporting
 * adapter first, so one listener can tell several adapters apart.
 */
package ads.mediation;

import com.google.android.gms.ads.mediation.MediationBannerAdapter;

@Deprecated
public interface BannerAdapterListener {

  void onBannerLoaded(@androidx.annotation.NonNull MediationBannerAdapter adapter);

  void onBannerLoadFailed(@androidx.annotation.NonNull MediationBannerAdapter adapter, @androidx.annotation.NonNull com.google.android.gms.ads.AdError adError);

  /**
   * Deprecated. onBannerLoadFailed carries an AdError instead of an int.
   */
  @Deprecated
  void onBannerFailedWithCode(@androidx.annotation.NonNull MediationBannerAdapter adapter, int errorCode);

  void onBannerClicked(@androidx.annotation.NonNull MediationBannerAdapter adapter);

  void onBannerOpened(@androidx.annotation.NonNull MediationBannerAdapter adapter);

  void onBannerClosed(@androidx.annotation.NonNull MediationBannerAdapter adapter);

  void onBannerLeftApplication(@androidx.annotation.NonNull MediationBannerAdapter adapter);

  /**
   * Passes the event name and its info as two non-null strings, together with the adapter that
   * raised the event.
   */
  void onBannerAppEvent(@androidx.annotation.NonNull MediationBannerAdapter adapter, @androidx.annotation.NonNull String name,
                        @androidx.annotation.NonNull String info);
}
