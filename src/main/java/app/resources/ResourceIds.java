/*
 * Groups fixed int resource ids by kind into nested holder classes that cannot be instantiated,
 * and adds styleable attribute-id arrays with matching index constants. Each field's hex suffix
 * equals its value, and within each id holder every value shares the same upper 16 bits. All
 * scalar fields are compile-time constants, so code that reads them has the number inlined when it
 * is compiled and keeps the old number until it is recompiled. The Styleable arrays and their
 * index constants must change together, because each index names a position in its array.
 */
package app.resources;

public final class ResourceIds {

    /**
     * Private so no code outside ResourceIds can create an instance; the class holds only static
     * members.
     */
    private ResourceIds() {
        // Empty constructor
    }

    /**
     * View ids, all in the 0x7f0a0000 block; the suffixes are not contiguous and jump, for
     * example, from 0x2f to 0x3e.
     */
    static public final class Id {
        /**
         * Worked check: 0x7f0a000f is 2130706432 + 655360 + 15 = 2131361807, so the suffix reads
         * back to the value; renumbering one without the other breaks the pattern every entry here
         * follows.
         */
        public static final int id_7f0a000f = 2131361807;
        public static final int id_7f0a0010 = 2131361808;
        public static final int id_7f0a0011 = 2131361809;
        public static final int id_7f0a0012 = 2131361810;
        public static final int id_7f0a0013 = 2131361811;
        public static final int id_7f0a0014 = 2131361812;
        public static final int id_7f0a0015 = 2131361813;
        public static final int id_7f0a0016 = 2131361814;
        public static final int id_7f0a0017 = 2131361815;
        public static final int id_7f0a0018 = 2131361816;
        public static final int id_7f0a0019 = 2131361817;
        public static final int id_7f0a001a = 2131361818;
        public static final int id_7f0a001b = 2131361819;
        public static final int id_7f0a001c = 2131361820;
        public static final int id_7f0a001d = 2131361821;
        public static final int id_7f0a001e = 2131361822;
        public static final int id_7f0a001f = 2131361823;
        public static final int id_7f0a0020 = 2131361824;
        public static final int id_7f0a0021 = 2131361825;
        public static final int id_7f0a0022 = 2131361826;
        public static final int id_7f0a0023 = 2131361827;
        public static final int id_7f0a0024 = 2131361828;
        public static final int id_7f0a0025 = 2131361829;
        public static final int id_7f0a0026 = 2131361830;
        public static final int id_7f0a0027 = 2131361831;
        public static final int id_7f0a0028 = 2131361832;
        public static final int id_7f0a0029 = 2131361833;
        public static final int id_7f0a002a = 2131361834;
        public static final int id_7f0a002b = 2131361835;
        public static final int id_7f0a002c = 2131361836;
        public static final int id_7f0a002d = 2131361837;
        public static final int id_7f0a002e = 2131361838;
        public static final int id_7f0a002f = 2131361839;
        public static final int id_7f0a003e = 2131361854;
        public static final int id_7f0a0040 = 2131361856;
        public static final int id_7f0a0041 = 2131361857;
        public static final int id_7f0a004f = 2131361871;
        public static final int id_7f0a0050 = 2131361872;
        public static final int id_7f0a006e = 2131361902;
        public static final int id_7f0a0079 = 2131361913;
        public static final int id_7f0a00ce = 2131361998;
        public static final int id_7f0a0104 = 2131362052;
        public static final int id_7f0a016e = 2131362158;
        public static final int id_7f0a0184 = 2131362180;
        public static final int id_7f0a0186 = 2131362182;
        public static final int id_7f0a0196 = 2131362198;
        public static final int id_7f0a019c = 2131362204;
        public static final int id_7f0a01d0 = 2131362256;
        public static final int id_7f0a01d1 = 2131362257;
        public static final int id_7f0a022a = 2131362346;
        public static final int id_7f0a022c = 2131362348;
        public static final int id_7f0a022d = 2131362349;
        public static final int id_7f0a022e = 2131362350;
        public static final int id_7f0a0255 = 2131362389;
        public static final int id_7f0a0256 = 2131362390;
        public static final int id_7f0a02cc = 2131362508;
        public static final int id_7f0a02cd = 2131362509;
        public static final int id_7f0a02ce = 2131362510;
        public static final int id_7f0a02cf = 2131362511;
        public static final int id_7f0a02d4 = 2131362516;
        public static final int id_7f0a02d6 = 2131362518;
        public static final int id_7f0a02d7 = 2131362519;
        public static final int id_7f0a02d8 = 2131362520;
        public static final int id_7f0a02de = 2131362526;
        public static final int id_7f0a02df = 2131362527;
        public static final int id_7f0a02ef = 2131362543;
        public static final int id_7f0a02f0 = 2131362544;

        /**
         * Same private-constructor pattern as the enclosing class; as a nested class it is still
         * reachable from ResourceIds itself, which never calls it.
         */
        private Id() {
            // Empty constructor
        }
    }

    /**
     * Color ids in the 0x7f06 block, in two adjacent pairs, 0x1c/0x1d and 0x27e/0x27f.
     */
    static public final class Color {
        public static final int color_7f06001c = 2131099676;
        public static final int color_7f06001d = 2131099677;
        public static final int color_7f06027e = 2131100286;
        public static final int color_7f06027f = 2131100287;

        private Color() {
            // Empty constructor
        }
    }

    /**
     * Dimension ids in the 0x7f07 block; for example dimen_7f070059 = 2131165184 + 89 =
     * 2131165273.
     */
    static public final class Dimen {
        public static final int dimen_7f070059 = 2131165273;
        public static final int dimen_7f07005a = 2131165274;
        public static final int dimen_7f07005b = 2131165275;
        public static final int dimen_7f07005c = 2131165276;
        public static final int dimen_7f07005d = 2131165277;
        public static final int dimen_7f07005e = 2131165278;
        public static final int dimen_7f07005f = 2131165279;
        public static final int dimen_7f07026d = 2131165805;
        public static final int dimen_7f07026e = 2131165806;
        public static final int dimen_7f07026f = 2131165807;
        public static final int dimen_7f070270 = 2131165808;
        public static final int dimen_7f070271 = 2131165809;
        public static final int dimen_7f070272 = 2131165810;
        public static final int dimen_7f070273 = 2131165811;
        public static final int dimen_7f070274 = 2131165812;
        public static final int dimen_7f070275 = 2131165813;
        public static final int dimen_7f070276 = 2131165814;
        public static final int dimen_7f070277 = 2131165815;
        public static final int dimen_7f070278 = 2131165816;
        public static final int dimen_7f070279 = 2131165817;
        public static final int dimen_7f07027a = 2131165818;
        public static final int dimen_7f07027b = 2131165819;

        private Dimen() {
            // Empty constructor
        }
    }

    /**
     * Drawable ids in the 0x7f08 block, twelve consecutive values from 2131231051 to 2131231062.
     */
    static public final class Drawable2 {
        public static final int drawable_7f08014b = 2131231051;
        public static final int drawable_7f08014c = 2131231052;
        public static final int drawable_7f08014d = 2131231053;
        public static final int drawable_7f08014e = 2131231054;
        public static final int drawable_7f08014f = 2131231055;
        public static final int drawable_7f080150 = 2131231056;
        public static final int drawable_7f080151 = 2131231057;
        public static final int drawable_7f080152 = 2131231058;
        public static final int drawable_7f080153 = 2131231059;
        public static final int drawable_7f080154 = 2131231060;
        public static final int drawable_7f080155 = 2131231061;
        public static final int drawable_7f080156 = 2131231062;

        private Drawable2() {
            // Empty constructor
        }
    }

    /**
     * Holds a single string id, 0x7f1301e0 = 2131952096.
     */
    static public final class Str {
        public static final int string_7f1301e0 = 2131952096;

        private Str() {
            // Empty constructor
        }
    }

    /**
     * Attribute ids in the 0x7f04 block; several reappear in the Styleable arrays below, for
     * example attr_7f040038 = 2130968632 is entry 3 of ATTRS_ARRAY_A.
     */
    static public final class Attr {
        public static final int attr_7f040038 = 2130968632;
        public static final int attr_7f0401eb = 2130969067;
        public static final int attr_7f0401ed = 2130969069;
        public static final int attr_7f0401ee = 2130969070;
        public static final int attr_7f0401ef = 2130969071;
        public static final int attr_7f0401f0 = 2130969072;
        public static final int attr_7f0401f1 = 2130969073;
        public static final int attr_7f0401f2 = 2130969074;
        public static final int attr_7f0401f4 = 2130969076;
        public static final int attr_7f0401f5 = 2130969077;
        public static final int attr_7f0401f6 = 2130969078;
        public static final int attr_7f0404d8 = 2130969816;

        private Attr() {
            // Empty constructor
        }
    }

    /**
     * Layout ids in the 0x7f0d block; 0x7f0d003c = 2131558400 + 60 = 2131558460.
     */
    static public final class Layout {
        public static final int layout_7f0d003c = 2131558460;
        public static final int layout_7f0d00ca = 2131558602;
        public static final int layout_7f0d00cb = 2131558603;
        public static final int layout_7f0d00d2 = 2131558610;
        public static final int layout_7f0d00d3 = 2131558611;
        public static final int layout_7f0d00d7 = 2131558615;
        public static final int layout_7f0d00d8 = 2131558616;


        private Layout() {
            // Empty constructor
        }
    }

    /**
     * Style ids in the 0x7f14 block; for example style_7f1401fc = 2132017152 + 508 = 2132017660.
     */
    static public final class Style {
        public static final int style_7f1401fc = 2132017660;
        public static final int style_7f1401fd = 2132017661;
        public static final int style_7f1401ff = 2132017663;
        public static final int style_7f140202 = 2132017666;
        public static final int style_7f140204 = 2132017668;
        public static final int style_7f14035d = 2132018013;
        public static final int style_7f14035e = 2132018014;

        private Style() {
            // Empty constructor
        }
    }

    /**
     * Inside ResourceIds this nested class shadows java.lang.Integer, so code added here must
     * write java.lang.Integer to reach the boxed type.
     */
    static public final class Integer {
        public static final int integer_7f0b003a = 2131427386;

        private Integer() {
            // Empty constructor
        }
    }

    /**
     * Attribute-id arrays, each paired with INDEX constants that give positions into it; each
     * array is in ascending order and each INDEX_n equals n, so inserting an id renumbers every
     * later index of that array.
     */
    static public final class Styleable {
        public static final int ATTRS_ARRAY_A_INDEX_0 = 0;
        public static final int ATTRS_ARRAY_A_INDEX_1 = 1;
        public static final int ATTRS_ARRAY_A_INDEX_2 = 2;
        /**
         * ATTRS_ARRAY_A_INDEX_3 selects 2130968632 in ATTRS_ARRAY_A, the same value as
         * Attr.attr_7f040038.
         */
        public static final int ATTRS_ARRAY_A_INDEX_3 = 3;
        public static final int ATTRS_ARRAY_A_INDEX_4 = 4;
        /**
         * Seven indexes, 0 to 6, one for each entry of ATTRS_ARRAY_G.
         */
        public static final int ATTRS_ARRAY_G_INDEX_0 = 0;
        public static final int ATTRS_ARRAY_G_INDEX_1 = 1;
        public static final int ATTRS_ARRAY_G_INDEX_2 = 2;
        public static final int ATTRS_ARRAY_G_INDEX_3 = 3;
        public static final int ATTRS_ARRAY_G_INDEX_4 = 4;
        public static final int ATTRS_ARRAY_G_INDEX_5 = 5;
        public static final int ATTRS_ARRAY_G_INDEX_6 = 6;
        /**
         * Ten indexes, 0 to 9, covering the ten entries of ATTRS_ARRAY_O.
         */
        public static final int ATTRS_ARRAY_O_INDEX_0 = 0;
        public static final int ATTRS_ARRAY_O_INDEX_1 = 1;
        public static final int ATTRS_ARRAY_O_INDEX_2 = 2;
        public static final int ATTRS_ARRAY_O_INDEX_3 = 3;
        public static final int ATTRS_ARRAY_O_INDEX_4 = 4;
        public static final int ATTRS_ARRAY_O_INDEX_5 = 5;
        public static final int ATTRS_ARRAY_O_INDEX_6 = 6;
        public static final int ATTRS_ARRAY_O_INDEX_7 = 7;
        public static final int ATTRS_ARRAY_O_INDEX_8 = 8;
        public static final int ATTRS_ARRAY_O_INDEX_9 = 9;
        /**
         * Twelve indexes, 0 to 11, for the twelve entries of ATTRS_ARRAY_Z; an index past 11 would
         * be out of bounds.
         */
        public static final int ATTRS_ARRAY_Z_INDEX_0 = 0;
        public static final int ATTRS_ARRAY_Z_INDEX_1 = 1;
        public static final int ATTRS_ARRAY_Z_INDEX_2 = 2;
        public static final int ATTRS_ARRAY_Z_INDEX_3 = 3;
        public static final int ATTRS_ARRAY_Z_INDEX_4 = 4;
        public static final int ATTRS_ARRAY_Z_INDEX_5 = 5;
        public static final int ATTRS_ARRAY_Z_INDEX_6 = 6;
        public static final int ATTRS_ARRAY_Z_INDEX_7 = 7;
        public static final int ATTRS_ARRAY_Z_INDEX_8 = 8;
        public static final int ATTRS_ARRAY_Z_INDEX_9 = 9;
        public static final int ATTRS_ARRAY_Z_INDEX_10 = 10;
        public static final int ATTRS_ARRAY_Z_INDEX_11 = 11;
        /**
         * Two indexes for the two-entry ATTRS_ARRAY_M.
         */
        public static final int ATTRS_ARRAY_M_INDEX_0 = 0;
        public static final int ATTRS_ARRAY_M_INDEX_1 = 1;
        /**
         * Entries below 2130706432 (0x7f000000) fall in the 0x0101xxxx range and are not declared
         * in this file; 2130968632 matches Attr.attr_7f040038.
         */
        public static final int[] ATTRS_ARRAY_A = {
                16843173,
                16843551,
                16844359,
                2130968632,
                2130969187
        };

        /**
         * Starts at 2130969069, the value of Attr.attr_7f0401ed, and rises by one per entry.
         */
        public static final int[] ATTRS_ARRAY_G = {
                2130969069,
                2130969070,
                2130969071,
                2130969072,
                2130969073,
                2130969074,
                2130969075
        };

        /**
         * Five 0x0101xxxx ids followed by five ids equal to attr_7f0401eb, attr_7f0401f4,
         * attr_7f0401f5, attr_7f0401f6 and attr_7f0404d8.
         */
        public static final int[] ATTRS_ARRAY_O = {
                16844082,
                16844083,
                16844095,
                16844143,
                16844144,
                2130969067,
                2130969076,
                2130969077,
                2130969078,
                2130969816
        };

        /**
         * Holds only 0x0101xxxx ids, none of them declared as constants in this file.
         */
        public static final int[] ATTRS_ARRAY_Z = {
                16843165,
                16843166,
                16843169,
                16843170,
                16843171,
                16843172,
                16843265,
                16843275,
                16844048,
                16844049,
                16844050,
                16844051
        };

        /**
         * Its first entry, 16843173, is also entry 0 of ATTRS_ARRAY_A.
         */
        public static final int[] ATTRS_ARRAY_M = {
                16843173,
                16844052,
        };

        /**
         * Private so Styleable cannot be instantiated outside ResourceIds.
         */
        private Styleable() {

        }
    }
}
