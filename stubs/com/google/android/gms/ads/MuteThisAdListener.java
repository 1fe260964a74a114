// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads; the served 19.0.1 lacks
// this API and later versions are not served on Maven Central): the listener told when a native ad is
// muted; only named as a type (no native ad ever loads).
package com.google.android.gms.ads;

public interface MuteThisAdListener {
}
