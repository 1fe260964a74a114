// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads; the served 19.0.1 lacks
// this API and later versions are not served on Maven Central): a major.minor.micro version.
package com.google.android.gms.ads;

public class VersionInfo {
    private final int majorVersion;
    private final int minorVersion;
    private final int microVersion;

    public VersionInfo(int majorVersion, int minorVersion, int microVersion) {
        this.majorVersion = majorVersion;
        this.minorVersion = minorVersion;
        this.microVersion = microVersion;
    }
}
