package app.ads;

import androidx.annotation.NonNull;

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
  void onError(@NonNull String error);

  /**
   *
   * Called to notify the adapter to return the loaded ad
   *
   */
  void onAdLoaded(@NonNull com.google.android.gms.ads.AdError ad);

  /**
   * @deprecated Use {@link #onError(String)} instead.
   */
  @Deprecated
  void onLegacyError(@NonNull String error);

}
