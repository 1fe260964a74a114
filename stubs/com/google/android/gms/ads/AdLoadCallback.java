// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads; the served 19.0.1 lacks
// this API and later versions are not served on Maven Central): the callback of full-screen ad
// loads.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {}

    public void onAdFailedToLoad(LoadAdError loadAdError) {}
}
