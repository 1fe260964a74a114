// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads; the served 19.0.1 lacks
// this API and later versions are not served on Maven Central): the listener of a banner; a banner
// load ends in onAdFailedToLoad.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {}

    public void onAdFailedToLoad(LoadAdError loadAdError) {}
}
