// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads; the served 19.0.1 lacks
// this API and later versions are not served on Maven Central): the reward of a rewarded ad; only named as
// a type (no rewarded ad ever loads, so none is earned).
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
