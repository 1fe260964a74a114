// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads; the served 19.0.1 lacks
// this API and later versions are not served on Maven Central): the video controller of an ad; only named
// as a type (no ad ever loads).
package com.google.android.gms.ads;

public final class VideoController {
}
