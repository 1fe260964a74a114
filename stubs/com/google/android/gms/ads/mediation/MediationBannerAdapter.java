// Stand-in for the mediation adapter type of Google Mobile Ads (play-services-ads, not served in a
// version with this API); only named as a type by the listeners in src/main/java/ads/mediation.
package com.google.android.gms.ads.mediation;

public interface MediationBannerAdapter {
}
