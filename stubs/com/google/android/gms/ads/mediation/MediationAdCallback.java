// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads; the served 19.0.1 lacks
// this API and later versions are not served on Maven Central): the callback that a mediation
// adapter reports to; only named as a type by the listeners in src/main/java/ads/mediation.
package com.google.android.gms.ads.mediation;

public interface MediationAdCallback {
}
