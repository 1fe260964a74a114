// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads; the served 19.0.1 lacks
// this API and later versions are not served on Maven Central): video options of a native ad request; only
// named as a type by the native-ad copies in src/main/java/ads2.
package com.google.android.gms.ads;

public final class VideoOptions {
    private VideoOptions() {}
}
