package ads.mediation;

/**
 * Deprecated. Passes its three ints to com.google.android.gms.ads.VersionInfo unchanged and in order.
 */
@Deprecated
public final class VersionInfo extends com.google.android.gms.ads.VersionInfo {
    public VersionInfo(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
