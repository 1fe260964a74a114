/*
 * Deprecated callbacks through which a MediationNativeAdapter reports a native ad's life. They
 * cover a plain load notice and a load carrying either a NativeAdData or an ads2.NativeAd. Failure
 * comes by AdError or by a deprecated int code, followed by impression, click, open, close and
 * leave-app events. Every method receives the reporting adapter first.
 */
package ads.mediation;

import com.google.android.gms.ads.mediation.MediationNativeAdapter;

@Deprecated
public interface NativeAdapterListener {

  void onNativeLoaded(@androidx.annotation.NonNull MediationNativeAdapter adapter);

  /**
   * Two load variants: this one takes NativeAdData, the next takes an ads2.NativeAd.
   */
  void onNativeAdLoaded(@androidx.annotation.NonNull MediationNativeAdapter adapter,
          @androidx.annotation.NonNull NativeAdData nativeAd);

  void onNativeAdDataLoaded(@androidx.annotation.NonNull MediationNativeAdapter adapter,
                              @androidx.annotation.NonNull ads2.NativeAd nativeAd);

  void onNativeFailedToLoad(@androidx.annotation.NonNull MediationNativeAdapter adapter,
                            @androidx.annotation.NonNull com.google.android.gms.ads.AdError adError);

  /**
   * Deprecated. onNativeFailedToLoad carries an AdError instead of an int.
   */
  @Deprecated
  void onNativeFailedWithCode(@androidx.annotation.NonNull MediationNativeAdapter adapter, int errorCode);

  void onNativeImpression(@androidx.annotation.NonNull MediationNativeAdapter adapter);

  void onNativeClicked(@androidx.annotation.NonNull MediationNativeAdapter adapter);

  void onNativeOpened(@androidx.annotation.NonNull MediationNativeAdapter adapter);

  void onNativeClosed(@androidx.annotation.NonNull MediationNativeAdapter adapter);

  void onNativeLeftApplication(@androidx.annotation.NonNull MediationNativeAdapter adapter);

  /**
   * Takes the adapter, an ads2.NativeAd and a String named errorMsg in one call. All three are
   * annotated non-null.
   */
  void onNativeMapped(@androidx.annotation.NonNull MediationNativeAdapter adapter, @androidx.annotation.NonNull ads2.NativeAd nativeImpl,
                      @androidx.annotation.NonNull String errorMsg);
}
