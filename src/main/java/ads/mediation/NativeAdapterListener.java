package ads.mediation;

import com.google.android.gms.ads.mediation.MediationNativeAdapter;

/**
 * Deprecated. Every callback takes the reporting adapter as its first argument.
 */
@Deprecated
public interface NativeAdapterListener {

  void onNativeLoaded(@d.e0_2 MediationNativeAdapter adapter);

  /**
   * Two load variants: this one takes NativeAdData, the next takes a t2.e_2.
   */
  void onNativeAdLoaded(@d.e0_2 MediationNativeAdapter adapter,
          @d.e0_2 NativeAdData nativeAd);

  void onNativeAdDataLoaded(@d.e0_2 MediationNativeAdapter adapter,
                              @d.e0_2 t2.e_2 nativeAd);

  void onNativeFailedToLoad(@d.e0_2 MediationNativeAdapter adapter,
                            @d.e0_2 com.google.android.gms.ads.a_2 adError);

  /**
   * Deprecated. onNativeFailedToLoad carries an a_2 error instead of an int.
   */
  @Deprecated
  void onNativeFailedWithCode(@d.e0_2 MediationNativeAdapter adapter, int errorCode);

  void onNativeImpression(@d.e0_2 MediationNativeAdapter adapter);

  void onNativeClicked(@d.e0_2 MediationNativeAdapter adapter);

  void onNativeOpened(@d.e0_2 MediationNativeAdapter adapter);

  void onNativeClosed(@d.e0_2 MediationNativeAdapter adapter);

  void onNativeLeftApplication(@d.e0_2 MediationNativeAdapter adapter);

  void onNativeMapped(@d.e0_2 MediationNativeAdapter adapter, @d.e0_2 t2.e_2 nativeImpl,
                      @d.e0_2 String errorMsg);
}
