/*
 * Holds integer resource ids for this library, one nested class per resource kind (attributes,
 * booleans, colours, drawables, view ids, layouts, dimensions, strings, styles and raw files). The
 * styleable class pairs int arrays of attribute ids with plain index constants that give positions
 * inside those arrays. Every member is a static final constant, so nothing here is computed at run
 * time and no state is shared. Each class has only a private constructor, so code reads the fields
 * directly and never creates an instance.
 */
package firebase.datatransport;

public final class R2 {
    /**
     * The private constructor blocks instantiation; the outer class only serves as a namespace for
     * its nested constant classes.
     */
    private R2() {
    }

    /**
     * Attribute ids. Several of them reappear as entries of the styleable arrays below, so
     * changing a value here without changing the matching array entry would make the two disagree.
     */
    public static final class attr {
        public static final int attr_a = 2130968632;
        public static final int attr_b = 2130968886;
        public static final int attr_c = 2130969067;
        public static final int attr_d = 2130969069;
        public static final int attr_e = 2130969070;
        public static final int attr_f = 2130969071;
        public static final int attr_g = 2130969072;
        public static final int attr_h = 2130969073;
        public static final int attr_i = 2130969074;
        public static final int attr_j = 2130969076;
        public static final int attr_k = 2130969077;
        public static final int attr_l = 2130969078;
        public static final int attr_m = 2130969186;
        public static final int attr_n = 2130969198;
        public static final int attr_o = 2130969199;
        public static final int attr_p = 2130969200;
        public static final int attr_q = 2130969249;
        public static final int attr_r = 2130969259;
        public static final int attr_s = 2130969260;
        public static final int attr_t = 2130969620;
        public static final int attr_u = 2130969816;

        /**
         * Private so the nested holder is never instantiated; the same pattern repeats in every
         * nested class.
         */
        private attr() {
        }
    }

    /**
     * Boolean resource ids, four in all, referenced only by these field names.
     */
    public static final class bool {
        public static final int bool_a = 2131100286;
        public static final int bool_b = 2131100287;
        public static final int bool_c = 2131100310;
        public static final int bool_d = 2131100313;

        private bool() {
        }
    }

    /**
     * Colour resource ids. The values form two runs of consecutive numbers, color_a to color_g and
     * color_h to color_v.
     */
    public static final class color {
        public static final int color_a = 2131165273;
        public static final int color_b = 2131165274;
        public static final int color_c = 2131165275;
        public static final int color_d = 2131165276;
        public static final int color_e = 2131165277;
        public static final int color_f = 2131165278;
        public static final int color_g = 2131165279;
        public static final int color_h = 2131165805;
        public static final int color_i = 2131165806;
        public static final int color_j = 2131165807;
        public static final int color_k = 2131165808;
        public static final int color_l = 2131165809;
        public static final int color_m = 2131165810;
        public static final int color_n = 2131165811;
        public static final int color_o = 2131165812;
        public static final int color_p = 2131165813;
        public static final int color_q = 2131165814;
        public static final int color_r = 2131165815;
        public static final int color_s = 2131165816;
        public static final int color_t = 2131165817;
        public static final int color_u = 2131165818;
        public static final int color_v = 2131165819;

        private color() {
        }
    }

    /**
     * Drawable resource ids, twelve consecutive values from drawable_a to drawable_l.
     */
    public static final class drawable {
        public static final int drawable_a = 2131231051;
        public static final int drawable_b = 2131231052;
        public static final int drawable_c = 2131231053;
        public static final int drawable_d = 2131231054;
        public static final int drawable_e = 2131231055;
        public static final int drawable_f = 2131231056;
        public static final int drawable_g = 2131231057;
        public static final int drawable_h = 2131231058;
        public static final int drawable_i = 2131231059;
        public static final int drawable_j = 2131231060;
        public static final int drawable_k = 2131231061;
        public static final int drawable_l = 2131231062;

        private drawable() {
        }
    }

    /**
     * View id constants. Both upper-case names and names with a trailing zero are used, so id_a
     * and id_a0 are separate fields with unrelated values. Their declaration order does not follow
     * value order: id_A to id_Z are listed before id_a, although id_a has the smaller value.
     */
    public static final class id {
        public static final int id_A = 2131361833;
        public static final int id_B = 2131361834;
        public static final int id_C = 2131361835;
        public static final int id_D = 2131361836;
        public static final int id_E = 2131361837;
        public static final int id_F = 2131361838;
        public static final int id_G = 2131361839;
        public static final int id_H = 2131361854;
        public static final int id_I = 2131361856;
        public static final int id_J = 2131361857;
        public static final int id_K = 2131361871;
        public static final int id_L = 2131361872;
        public static final int id_M = 2131361902;
        public static final int id_N = 2131361913;
        public static final int id_O = 2131361914;
        public static final int id_P = 2131361998;
        public static final int id_Q = 2131362052;
        public static final int id_R = 2131362079;
        public static final int id_S = 2131362158;
        public static final int id_T = 2131362180;
        public static final int id_U = 2131362182;
        public static final int id_V = 2131362198;
        public static final int id_W = 2131362204;
        public static final int id_X = 2131362252;
        public static final int id_Y = 2131362256;
        public static final int id_Z = 2131362257;
        public static final int id_a = 2131361807;
        public static final int id_a0 = 2131362345;
        public static final int id_b = 2131361808;
        public static final int id_b0 = 2131362346;
        public static final int id_c = 2131361809;
        public static final int id_c0 = 2131362348;
        public static final int id_d = 2131361810;
        public static final int id_d0 = 2131362349;
        public static final int id_e = 2131361811;
        public static final int id_e0 = 2131362350;
        public static final int id_f = 2131361812;
        public static final int id_f0 = 2131362387;
        public static final int id_g = 2131361813;
        public static final int id_g0 = 2131362389;
        public static final int id_h = 2131361814;
        public static final int id_h0 = 2131362390;
        public static final int id_i = 2131361815;
        public static final int id_i0 = 2131362493;
        public static final int id_j = 2131361816;
        public static final int id_j0 = 2131362508;
        public static final int id_k = 2131361817;
        public static final int id_k0 = 2131362509;
        public static final int id_l = 2131361818;
        public static final int id_l0 = 2131362510;
        public static final int id_m = 2131361819;
        public static final int id_m0 = 2131362511;
        public static final int id_n = 2131361820;
        public static final int id_n0 = 2131362516;
        public static final int id_o = 2131361821;
        public static final int id_o0 = 2131362518;
        public static final int id_p = 2131361822;
        public static final int id_p0 = 2131362519;
        public static final int id_q = 2131361823;
        public static final int id_q0 = 2131362520;
        public static final int id_r = 2131361824;
        public static final int id_r0 = 2131362526;
        public static final int id_s = 2131361825;
        public static final int id_s0 = 2131362527;
        public static final int id_t = 2131361826;
        public static final int id_t0 = 2131362543;
        public static final int id_u = 2131361827;
        public static final int id_u0 = 2131362544;
        public static final int id_v = 2131361828;
        public static final int id_v0 = 2131362548;
        public static final int id_w = 2131361829;
        public static final int id_x = 2131361830;
        public static final int id_y = 2131361831;
        public static final int id_z = 2131361832;

        private id() {
        }
    }

    /**
     * Layout resource ids; only two are declared.
     */
    public static final class layout {
        public static final int layout_a = 2131427339;
        public static final int layout_b = 2131427386;

        private layout() {
        }
    }

    /**
     * Dimension resource ids, seven values that are not consecutive.
     */
    public static final class dimen {
        public static final int dimen_a = 2131558460;
        public static final int dimen_b = 2131558602;
        public static final int dimen_c = 2131558603;
        public static final int dimen_d = 2131558610;
        public static final int dimen_e = 2131558611;
        public static final int dimen_f = 2131558615;
        public static final int dimen_g = 2131558616;

        private dimen() {
        }
    }

    /**
     * The single string resource id declared for this library.
     */
    public static final class string {
        public static final int string_a = 2131886086;

        private string() {
        }
    }

    /**
     * Style resource ids; only two are declared.
     */
    public static final class style {
        public static final int style_a = 2131951769;
        public static final int style_b = 2131952096;

        private style() {
        }
    }

    /**
     * Raw resource ids. As static final ints they are compile-time constants, so they can be used
     * in switch labels and annotations.
     */
    public static final class raw {
        public static final int raw_a = 2132017660;
        public static final int raw_b = 2132017661;
        public static final int raw_c = 2132017663;
        public static final int raw_d = 2132017666;
        public static final int raw_e = 2132017668;
        public static final int raw_f = 2132018013;
        public static final int raw_g = 2132018014;
        public static final int raw_h = 2132018287;

        private raw() {
        }
    }

    /**
     * Each int array lists attribute ids, and each group of scalar constants gives positions
     * inside one array. The index groups start again at 0 for each array, so two constants with
     * equal values can point into different arrays.
     */
    public static final class styleable {
        /**
         * styleable_A to styleable_J run from 0 to 9, which covers all ten entries of styleable_z.
         */
        public static final int styleable_A = 0;
        public static final int styleable_B = 1;
        public static final int styleable_C = 2;
        public static final int styleable_D = 3;
        public static final int styleable_E = 4;
        public static final int styleable_F = 5;
        public static final int styleable_G = 6;
        public static final int styleable_H = 7;
        public static final int styleable_I = 8;
        public static final int styleable_J = 9;
        /**
         * styleable_L to styleable_W run from 0 to 11, which covers all twelve entries of
         * styleable_K.
         */
        public static final int styleable_L = 0;
        public static final int styleable_M = 1;
        public static final int styleable_N = 2;
        public static final int styleable_O = 3;
        public static final int styleable_P = 4;
        public static final int styleable_Q = 5;
        public static final int styleable_R = 6;
        public static final int styleable_S = 7;
        public static final int styleable_T = 8;
        public static final int styleable_U = 9;
        public static final int styleable_V = 10;
        public static final int styleable_W = 11;
        /**
         * styleable_Y and styleable_Z, 0 and 1, match the two entries of styleable_X.
         */
        public static final int styleable_Y = 0;
        public static final int styleable_Z = 1;
        /**
         * styleable_b to styleable_f run from 0 to 4, which covers the five entries of
         * styleable_a.
         */
        public static final int styleable_b = 0;
        public static final int styleable_c = 1;
        public static final int styleable_d = 2;
        public static final int styleable_e = 3;
        public static final int styleable_f = 4;
        /**
         * styleable_h and styleable_i, 0 and 1, match the two entries of styleable_g.
         */
        public static final int styleable_h = 0;
        public static final int styleable_i = 1;
        /**
         * styleable_k to styleable_q run from 0 to 6, which covers the seven entries of
         * styleable_j.
         */
        public static final int styleable_k = 0;
        public static final int styleable_l = 1;
        public static final int styleable_m = 2;
        public static final int styleable_n = 3;
        public static final int styleable_o = 4;
        public static final int styleable_p = 5;
        public static final int styleable_q = 6;
        /**
         * styleable_s to styleable_y run from 0 to 6, which covers the seven entries of
         * styleable_r.
         */
        public static final int styleable_s = 0;
        public static final int styleable_t = 1;
        public static final int styleable_u = 2;
        public static final int styleable_v = 3;
        public static final int styleable_w = 4;
        public static final int styleable_x = 5;
        public static final int styleable_y = 6;
        /**
         * Its fourth entry equals attr_a. The others match no constant in attr.
         */
        public static final int[] styleable_a = {16843173, 16843551, 16844359, 2130968632, 2130969187};
        /**
         * Both entries match attr constants, attr_m and attr_t, in that order. So index
         * styleable_h (0) reaches attr_m and index styleable_i (1) reaches attr_t.
         */
        public static final int[] styleable_g = {2130969186, 2130969620};
        /**
         * Entries 1 to 6 equal attr_n, attr_o, attr_p, attr_q, attr_r and attr_s. Entry 0 matches
         * no attr constant.
         */
        public static final int[] styleable_j = {16842931, 2130969198, 2130969199, 2130969200, 2130969249, 2130969259, 2130969260};
        /**
         * The first six entries equal attr_d to attr_i. The last entry, at index 6, is not
         * declared in attr.
         */
        public static final int[] styleable_r = {2130969069, 2130969070, 2130969071, 2130969072, 2130969073, 2130969074, 2130969075};
        /**
         * Entries 5 to 9 equal attr_c, attr_j, attr_k, attr_l and attr_u. The first five entries
         * match no attr constant.
         */
        public static final int[] styleable_z = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969067, 2130969076, 2130969077, 2130969078, 2130969816};
        /**
         * None of the twelve entries appears in attr. Reordering this array would silently change
         * what styleable_L to styleable_W refer to.
         */
        public static final int[] styleable_K = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        /**
         * The first entry is the same value as the first entry of styleable_a, so one attribute id
         * can belong to several arrays.
         */
        public static final int[] styleable_X = {16843173, 16844052};

        private styleable() {
        }
    }
}
