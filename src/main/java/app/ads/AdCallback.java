package app.ads;

import d.e0_2;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Every parameter is non-null by default, so implementations need not check the error string or ad
 * for null.
 */
@ParametersAreNonnullByDefault
public interface AdCallback {

  /**
   *
   * Called to notify the adapter an error occurred while loading an ad.
   *
   */
  void onError(@e0_2 String error);

  /**
   *
   * Called to notify the adapter to return the loaded ad
   *
   */
  void onAdLoaded(@e0_2 com.google.android.gms.ads.a_2 ad);

  /**
   * @deprecated Use {@link #onError(String)} instead.
   */
  @Deprecated
  void onLegacyError(@e0_2 String error);

}
