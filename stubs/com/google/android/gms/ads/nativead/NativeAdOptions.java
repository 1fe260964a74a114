// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads; the served 19.0.1 lacks
// this API and later versions are not served on Maven Central): options of a native ad request; only
// named as a type by src/main/java/ads/mediation/ExtendedTargetingInfo.
package com.google.android.gms.ads.nativead;

public final class NativeAdOptions {
    private NativeAdOptions() {}
}
