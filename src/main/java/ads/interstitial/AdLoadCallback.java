package ads.interstitial;

/**
 * Binds the Mobile Ads AdLoadCallback's type argument to InterstitialAd and declares no members of its own.
 */
public abstract class AdLoadCallback extends com.google.android.gms.ads.AdLoadCallback<com.google.android.gms.ads.interstitial.InterstitialAd> {}
