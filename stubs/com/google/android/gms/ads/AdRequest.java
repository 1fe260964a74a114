// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads; the served 19.0.1 lacks
// this API and later versions are not served on Maven Central): an ad request; no request is ever
// sent.
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {}

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
