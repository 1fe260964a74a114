// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads; the served 19.0.1 lacks
// this API and later versions are not served on Maven Central): the ad formats; only named as a type by
// the mediation copies in src/main/java/ads.
package com.google.android.gms.ads;

public enum AdFormat {
    BANNER, INTERSTITIAL, REWARDED, REWARDED_INTERSTITIAL, NATIVE, APP_OPEN_AD
}
