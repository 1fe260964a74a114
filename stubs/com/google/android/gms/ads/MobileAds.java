// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads; the served 19.0.1 lacks
// this API and later versions are not served on Maven Central): initialization does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private MobileAds() {}

    public static void initialize(Context context) {}

    public static void setRequestConfiguration(RequestConfiguration requestConfiguration) {}
}
