/*
 * Holds theme attribute ids and the attribute-id arrays that group them, each array paired with
 * index constants that give positions into it. Every ThemeAttr value appears in exactly one
 * ThemeStyleable array, and every 0x7f04-block entry in those arrays has a ThemeAttr constant.
 * Unlike ResourceIds, most index fields here are assigned in a static initializer, so callers read
 * them from this class at run time instead of having them copied in at compile time.
 */
package app.theme;

public final class ThemeResourceIds {

    private ThemeResourceIds() {
        // Empty constructor
    }

    /**
     * Seventeen attribute ids in the 0x7f04 block, each suffix equal to its value, e.g. 0x7f040002
     * = 2130968576 + 2 = 2130968578; these are compile-time constants and get inlined.
     */
    public static final class ThemeAttr {
        public static final int attr_7f040002 = 2130968578;
        public static final int attr_7f040043 = 2130968643;
        public static final int attr_7f040165 = 2130968933;
        public static final int attr_7f0401a2 = 2130968994;
        public static final int attr_7f0401ac = 2130969004;
        public static final int attr_7f040269 = 2130969193;
        public static final int attr_7f040314 = 2130969364;
        public static final int attr_7f04034b = 2130969419;
        public static final int attr_7f04037c = 2130969468;
        public static final int attr_7f04037d = 2130969469;
        public static final int attr_7f04037e = 2130969470;
        public static final int attr_7f04037f = 2130969471;
        public static final int attr_7f040380 = 2130969472;
        public static final int attr_7f0403ae = 2130969518;
        public static final int attr_7f0403b6 = 2130969526;
        public static final int attr_7f040408 = 2130969608;
        public static final int attr_7f0404dc = 2130969820;

        private ThemeAttr() {
            // Empty constructor
        }
    }

    /**
     * Each INDEX_n equals n and each array is ascending, so adding an id mid-array shifts the
     * later indexes of that array.
     */
    public static final class ThemeStyleable {
        /**
         * Blank finals: each must be assigned exactly once in the static block or compilation
         * fails, and being non-constant none can serve as a switch case label.
         */
        public static final int ATTRS_ARRAY_A_INDEX_0;
        public static final int ATTRS_ARRAY_A_INDEX_1;
        public static final int ATTRS_ARRAY_A_INDEX_2;
        public static final int ATTRS_ARRAY_A_INDEX_3;
        public static final int ATTRS_ARRAY_A_INDEX_4;
        public static final int ATTRS_ARRAY_A_INDEX_5;
        public static final int ATTRS_ARRAY_A_INDEX_6;
        public static final int ATTRS_ARRAY_A_INDEX_7;
        public static final int ATTRS_ARRAY_A_INDEX_8;
        public static final int ATTRS_ARRAY_A_INDEX_9;
        public static final int ATTRS_ARRAY_A_INDEX_10;

        public static final int ATTRS_ARRAY_M_INDEX_0;
        public static final int ATTRS_ARRAY_M_INDEX_1;
        public static final int ATTRS_ARRAY_M_INDEX_2;
        public static final int ATTRS_ARRAY_M_INDEX_3;

        /**
         * Initialized inline, so unlike its siblings it is a compile-time constant and is inlined
         * into callers.
         */
        public static final int ATTRS_ARRAY_R_INDEX_0 = 0;
        public static final int ATTRS_ARRAY_R_INDEX_1;
        public static final int ATTRS_ARRAY_R_INDEX_2;
        public static final int ATTRS_ARRAY_R_INDEX_3;

        public static final int ATTRS_ARRAY_W_INDEX_0;

        public static final int ATTRS_ARRAY_Y_INDEX_0;
        public static final int ATTRS_ARRAY_Y_INDEX_1;
        public static final int ATTRS_ARRAY_Y_INDEX_2;

        // Assigned here rather than inline, so these are not compile-time constants.
        static {
            // Runs once during class initialization, in source order ahead of the array
            // initializers below.
            ATTRS_ARRAY_A_INDEX_0 = 0;
            ATTRS_ARRAY_A_INDEX_1 = 1;
            ATTRS_ARRAY_A_INDEX_2 = 2;
            ATTRS_ARRAY_A_INDEX_3 = 3;
            ATTRS_ARRAY_A_INDEX_4 = 4;
            ATTRS_ARRAY_A_INDEX_5 = 5;
            ATTRS_ARRAY_A_INDEX_6 = 6;
            ATTRS_ARRAY_A_INDEX_7 = 7;
            ATTRS_ARRAY_A_INDEX_8 = 8;
            ATTRS_ARRAY_A_INDEX_9 = 9;
            ATTRS_ARRAY_A_INDEX_10 = 10;
            ATTRS_ARRAY_M_INDEX_0 = 0;
            ATTRS_ARRAY_M_INDEX_1 = 1;
            ATTRS_ARRAY_M_INDEX_2 = 2;
            ATTRS_ARRAY_M_INDEX_3 = 3;
            ATTRS_ARRAY_R_INDEX_1 = 1;
            ATTRS_ARRAY_R_INDEX_2 = 2;
            ATTRS_ARRAY_R_INDEX_3 = 3;
            ATTRS_ARRAY_W_INDEX_0 = 0;
            ATTRS_ARRAY_Y_INDEX_0 = 0;
            ATTRS_ARRAY_Y_INDEX_1 = 1;
            ATTRS_ARRAY_Y_INDEX_2 = 2;
        }

        /**
         * Entry 0, 16842960, is also entry 1 of ATTRS_ARRAY_Y; ATTRS_ARRAY_A_INDEX_5 selects
         * 2130969468, equal to attr_7f04037c.
         */
        public static final int[] ATTRS_ARRAY_A = {
                16842960,
                2130968933,
                2130968994,
                2130969004,
                2130969193,
                2130969468,
                2130969469,
                2130969470,
                2130969471,
                2130969472,
                2130969518
        };

        /**
         * Two 0x0101xxxx ids, then attr_7f040043 and attr_7f04034b at indexes 2 and 3.
         */
        public static final int[] ATTRS_ARRAY_M = {
                16842755,
                16843245,
                2130968643,
                2130969419
        };

        /**
         * ATTRS_ARRAY_R_INDEX_3 selects 2130969820, the value of attr_7f0404dc.
         */
        public static final int[] ATTRS_ARRAY_R = {
                16844014,
                2130968578,
                2130969364,
                2130969820
        };

        /**
         * Single entry, so ATTRS_ARRAY_W_INDEX_0 is its only valid index; the value equals
         * attr_7f040408.
         */
        public static final int[] ATTRS_ARRAY_W = {
                2130969608
        };

        /**
         * Entry 2, 2130969526, equals ThemeAttr.attr_7f0403b6.
         */
        public static final int[] ATTRS_ARRAY_Y = {
                16842753,
                16842960,
                2130969526
        };

        private ThemeStyleable() {

        }

    }
    /*STYLEABLE RESOURES END*/
}
