package ads.mediation;

/**
 * Deprecated. Passes its three ints to q2.v_2 unchanged and in order.
 */
@Deprecated
public final class VersionInfo extends q2.v_2 {
    public VersionInfo(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
