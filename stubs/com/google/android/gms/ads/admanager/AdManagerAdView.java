// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads; the served 19.0.1 lacks
// this API and later versions are not served on Maven Central): an Ad Manager banner view that stays
// empty; only named as a type by src/main/java/ads2/AdLoadCallback (no ad ever loads).
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.widget.FrameLayout;

public final class AdManagerAdView extends FrameLayout {
    public AdManagerAdView(Context context) {
        super(context);
    }
}
