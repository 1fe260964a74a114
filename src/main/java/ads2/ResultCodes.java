/*
 * A deprecated holder of eleven non-null String constants, 3001 through 3011, each named after its
 * own value.
 */
package ads2;

import androidx.annotation.NonNull;

@Deprecated
public class ResultCodes {

    /**
     * These values are strings, not ints. Compare them with equals, and parse them with
     * Integer.parseInt if a numeric value is needed.
     */
    @NonNull
    public static final String CODE_3001 = "3001";

    @NonNull
    public static final String CODE_3002 = "3002";

    @NonNull
    public static final String CODE_3003 = "3003";

    @NonNull
    public static final String CODE_3004 = "3004";

    @NonNull
    public static final String CODE_3005 = "3005";

    @NonNull
    public static final String CODE_3006 = "3006";

    @NonNull
    public static final String CODE_3007 = "3007";

    @NonNull
    public static final String CODE_3008 = "3008";

    @NonNull
    public static final String CODE_3009 = "3009";

    @NonNull
    public static final String CODE_3010 = "3010";

    @NonNull
    public static final String CODE_3011 = "3011";
}
