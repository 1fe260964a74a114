/*
 * Holds fixed integer identifiers in nested holder classes that have no behavior and cannot be
 * instantiated, so other code can only read them as compile-time constants. Each holder's values
 * sit in a numeric band of their own, and the bands rise from a_2 through j_2, so a value alone
 * shows which holder declares it. k_2 is different: it keeps int arrays, many of whose entries
 * repeat a_2 constants, plus runs of small index constants counted from zero whose lengths match
 * those arrays.
 */
package com.google.firebase.storage;

/**
 * Serves only as a namespace: the private constructor blocks instances, and every value lives in a
 * nested class.
 */
public final class o_2 {
    private o_2() {
    }

    public static final class a_2 {
        /**
         * Fields are declared in name order with capitals ahead of lowercase, so A comes first
         * even though its value is the largest in a_2; the lowercase run a through z rises
         * steadily with the alphabet.
         */
        public static final int A = 2130969816;
        public static final int a = 2130968632;
        public static final int b = 2130968723;
        public static final int c = 2130968784;
        public static final int d = 2130968849;
        public static final int e = 2130968886;
        public static final int f = 2130969067;
        /**
         * The values g through l are consecutive, 2130969069 to 2130969074, and all six reappear
         * in the same order as the first six entries of k_2.r.
         */
        public static final int g = 2130969069;
        public static final int h = 2130969070;
        public static final int i = 2130969071;
        public static final int j = 2130969072;
        public static final int k = 2130969073;
        public static final int l = 2130969074;
        public static final int m = 2130969076;
        public static final int n = 2130969077;
        public static final int o = 2130969078;
        public static final int p = 2130969123;
        public static final int q = 2130969124;
        public static final int r = 2130969186;
        /**
         * s, t, u, v, w and x reappear in order as the last six entries of k_2.j.
         */
        public static final int s = 2130969198;
        public static final int t = 2130969199;
        public static final int u = 2130969200;
        public static final int v = 2130969249;
        public static final int w = 2130969259;
        public static final int x = 2130969260;
        public static final int y = 2130969529;
        public static final int z = 2130969620;

        private a_2() {
        }
    }

    public static final class b_2 {
        /**
         * The values a through k are eleven consecutive values, 2131099721 to 2131099731, and l
         * through o jump to a higher block; no b_2 value appears in any k_2 array.
         */
        public static final int a = 2131099721;
        public static final int b = 2131099722;
        public static final int c = 2131099723;
        public static final int d = 2131099724;
        public static final int e = 2131099725;
        public static final int f = 2131099726;
        public static final int g = 2131099727;
        public static final int h = 2131099728;
        public static final int i = 2131099729;
        public static final int j = 2131099730;
        public static final int k = 2131099731;
        public static final int l = 2131100286;
        public static final int m = 2131100287;
        public static final int n = 2131100310;
        public static final int o = 2131100313;

        private b_2() {
        }
    }

    public static final class c_2 {
        /**
         * The values a through g form one consecutive block, 2131165273 to 2131165279, and h
         * through v form a second block of fifteen, 2131165805 to 2131165819.
         */
        public static final int a = 2131165273;
        public static final int b = 2131165274;
        public static final int c = 2131165275;
        public static final int d = 2131165276;
        public static final int e = 2131165277;
        public static final int f = 2131165278;
        public static final int g = 2131165279;
        public static final int h = 2131165805;
        public static final int i = 2131165806;
        public static final int j = 2131165807;
        public static final int k = 2131165808;
        public static final int l = 2131165809;
        public static final int m = 2131165810;
        public static final int n = 2131165811;
        public static final int o = 2131165812;
        public static final int p = 2131165813;
        public static final int q = 2131165814;
        public static final int r = 2131165815;
        public static final int s = 2131165816;
        public static final int t = 2131165817;
        public static final int u = 2131165818;
        public static final int v = 2131165819;

        private c_2() {
        }
    }

    public static final class d_2 {
        /**
         * A through G, 2131231056 to 2131231062, continue directly after v through z, 2131231051
         * to 2131231055, so those twelve values are consecutive even though name ordering places
         * them far apart in the declarations.
         */
        public static final int A = 2131231056;
        public static final int B = 2131231057;
        public static final int C = 2131231058;
        public static final int D = 2131231059;
        public static final int E = 2131231060;
        public static final int F = 2131231061;
        public static final int G = 2131231062;
        /**
         * The values a through s are nineteen consecutive values starting at 2131230840, and t and
         * u form a separate pair at 2131230948 and 2131230949.
         */
        public static final int a = 2131230840;
        public static final int b = 2131230841;
        public static final int c = 2131230842;
        public static final int d = 2131230843;
        public static final int e = 2131230844;
        public static final int f = 2131230845;
        public static final int g = 2131230846;
        public static final int h = 2131230847;
        public static final int i = 2131230848;
        public static final int j = 2131230849;
        public static final int k = 2131230850;
        public static final int l = 2131230851;
        public static final int m = 2131230852;
        public static final int n = 2131230853;
        public static final int o = 2131230854;
        public static final int p = 2131230855;
        public static final int q = 2131230856;
        public static final int r = 2131230857;
        public static final int s = 2131230858;
        public static final int t = 2131230948;
        public static final int u = 2131230949;
        public static final int v = 2131231051;
        public static final int w = 2131231052;
        public static final int x = 2131231053;
        public static final int y = 2131231054;
        public static final int z = 2131231055;

        private d_2() {
        }
    }

    public static final class e_2 {
        /**
         * Names with a trailing 0 extend the sequence past single letters. Sorted by value, the
         * order is a to z, then A to Z, then a0 to z0, then A0 to D0, and the declarations
         * interleave these only because they follow name order. The values a through G are 33
         * consecutive values, 2131361807 to 2131361839.
         */
        public static final int A = 2131361833;
        public static final int A0 = 2131362543;
        public static final int B = 2131361834;
        public static final int B0 = 2131362544;
        public static final int C = 2131361835;
        public static final int C0 = 2131362548;
        public static final int D = 2131361836;
        public static final int D0 = 2131362626;
        public static final int E = 2131361837;
        public static final int F = 2131361838;
        public static final int G = 2131361839;
        public static final int H = 2131361854;
        public static final int I = 2131361856;
        public static final int J = 2131361857;
        public static final int K = 2131361871;
        public static final int L = 2131361872;
        public static final int M = 2131361882;
        public static final int N = 2131361883;
        public static final int O = 2131361902;
        public static final int P = 2131361903;
        public static final int Q = 2131361913;
        public static final int R = 2131361914;
        public static final int S = 2131361998;
        public static final int T = 2131362039;
        public static final int U = 2131362052;
        public static final int V = 2131362079;
        public static final int W = 2131362158;
        public static final int X = 2131362180;
        public static final int Y = 2131362182;
        public static final int Z = 2131362183;
        public static final int a = 2131361807;
        public static final int a0 = 2131362198;
        public static final int b = 2131361808;
        public static final int b0 = 2131362204;
        public static final int c = 2131361809;
        public static final int c0 = 2131362252;
        public static final int d = 2131361810;
        public static final int d0 = 2131362255;
        public static final int e = 2131361811;
        public static final int e0 = 2131362256;
        public static final int f = 2131361812;
        public static final int f0 = 2131362257;
        public static final int g = 2131361813;
        public static final int g0 = 2131362345;
        public static final int h = 2131361814;
        public static final int h0 = 2131362346;
        public static final int i = 2131361815;
        public static final int i0 = 2131362348;
        public static final int j = 2131361816;
        public static final int j0 = 2131362349;
        public static final int k = 2131361817;
        public static final int k0 = 2131362350;
        public static final int l = 2131361818;
        public static final int l0 = 2131362387;
        public static final int m = 2131361819;
        public static final int m0 = 2131362389;
        public static final int n = 2131361820;
        public static final int n0 = 2131362390;
        public static final int o = 2131361821;
        public static final int o0 = 2131362492;
        public static final int p = 2131361822;
        public static final int p0 = 2131362493;
        public static final int q = 2131361823;
        public static final int q0 = 2131362508;
        public static final int r = 2131361824;
        public static final int r0 = 2131362509;
        public static final int s = 2131361825;
        public static final int s0 = 2131362510;
        public static final int t = 2131361826;
        public static final int t0 = 2131362511;
        public static final int u = 2131361827;
        public static final int u0 = 2131362516;
        public static final int v = 2131361828;
        public static final int v0 = 2131362518;
        public static final int w = 2131361829;
        public static final int w0 = 2131362519;
        public static final int x = 2131361830;
        public static final int x0 = 2131362520;
        public static final int y = 2131361831;
        public static final int y0 = 2131362526;
        public static final int z = 2131361832;
        public static final int z0 = 2131362527;

        private e_2() {
        }
    }

    public static final class f_2 {
        public static final int a = 2131427339;
        public static final int b = 2131427386;

        private f_2() {
        }
    }

    public static final class g_2 {
        /**
         * b and c, d and e, and f and g are each adjacent pairs, while a sits lower in the band.
         */
        public static final int a = 2131558460;
        public static final int b = 2131558602;
        public static final int c = 2131558603;
        public static final int d = 2131558610;
        public static final int e = 2131558611;
        public static final int f = 2131558615;
        public static final int g = 2131558616;

        private g_2() {
        }
    }

    public static final class h_2 {
        public static final int a = 2131886086;

        private h_2() {
        }
    }

    public static final class i_2 {
        /**
         * The values a through r are eighteen consecutive values, 2131951761 to 2131951778, and s
         * stands alone higher up at 2131952096.
         */
        public static final int a = 2131951761;
        public static final int b = 2131951762;
        public static final int c = 2131951763;
        public static final int d = 2131951764;
        public static final int e = 2131951765;
        public static final int f = 2131951766;
        public static final int g = 2131951767;
        public static final int h = 2131951768;
        public static final int i = 2131951769;
        public static final int j = 2131951770;
        public static final int k = 2131951771;
        public static final int l = 2131951772;
        public static final int m = 2131951773;
        public static final int n = 2131951774;
        public static final int o = 2131951775;
        public static final int p = 2131951776;
        public static final int q = 2131951777;
        public static final int r = 2131951778;
        public static final int s = 2131952096;

        private i_2() {
        }
    }

    public static final class j_2 {
        public static final int a = 2132017660;
        public static final int b = 2132017661;
        public static final int c = 2132017663;
        public static final int d = 2132017666;
        public static final int e = 2132017668;
        public static final int f = 2132018013;
        public static final int g = 2132018014;
        public static final int h = 2132018287;

        private j_2() {
        }
    }

    /**
     * The plain int fields here come in runs counted from zero. Each run follows, in name order,
     * the array whose valid positions it covers exactly: b to f for a, h and i for g, k to q for
     * j, s to y for r, A to J for z, L to W for K, Y and Z for X, b0 to d0 for a0, and f0 to h0
     * for e0. For example, K has twelve entries and L to W run from 0 to 11, so W selects its last
     * entry.
     */
    public static final class k_2 {
        public static final int A = 0;
        public static final int B = 1;
        public static final int C = 2;
        public static final int D = 3;
        public static final int E = 4;
        public static final int F = 5;
        public static final int G = 6;
        public static final int H = 7;
        public static final int I = 8;
        public static final int J = 9;
        public static final int L = 0;
        public static final int M = 1;
        public static final int N = 2;
        public static final int O = 3;
        public static final int P = 4;
        public static final int Q = 5;
        public static final int R = 6;
        public static final int S = 7;
        public static final int T = 8;
        public static final int U = 9;
        public static final int V = 10;
        public static final int W = 11;
        public static final int Y = 0;
        public static final int Z = 1;
        public static final int b = 0;
        public static final int b0 = 0;
        public static final int c = 1;
        public static final int c0 = 1;
        public static final int d = 2;
        public static final int d0 = 2;
        public static final int e = 3;
        public static final int f = 4;
        public static final int f0 = 0;
        public static final int g0 = 1;
        public static final int h = 0;
        public static final int h0 = 2;
        public static final int i = 1;
        public static final int k = 0;
        public static final int l = 1;
        public static final int m = 2;
        public static final int n = 3;
        public static final int o = 4;
        public static final int p = 5;
        public static final int q = 6;
        public static final int s = 0;
        public static final int t = 1;
        public static final int u = 2;
        public static final int v = 3;
        public static final int w = 4;
        public static final int x = 5;
        public static final int y = 6;
        /**
         * Every array here lists its entries in ascending order, with the smaller values ahead of
         * those in a_2's band. In this array the fourth entry equals a_2.a, so the index e, which
         * is 3, selects 2130968632. The last entry, 2130969187, is next to a_2.r but does not
         * equal any a_2 field.
         */
        public static final int[] a = new int[]{16843173, 16843551, 16844359, 2130968632, 2130969187};
        /**
         * Both entries equal a_2.r and a_2.z in that order, so h, which is 0, picks a_2.r and i,
         * which is 1, picks a_2.z.
         */
        public static final int[] g = new int[]{2130969186, 2130969620};
        /**
         * Only the first entry, at index k = 0, lies below a_2's band. The remaining six entries
         * equal a_2.s through a_2.x, so l through q, which are 1 through 6, select them in order.
         */
        public static final int[] j = new int[]{16842931, 2130969198, 2130969199, 2130969200, 2130969249, 2130969259, 2130969260};
        /**
         * The first six entries equal a_2.g through a_2.l, at indexes s through x. The seventh
         * entry, 2130969075 at y = 6, falls in the gap between a_2.l and a_2.m and equals no a_2
         * field.
         */
        public static final int[] r = new int[]{2130969069, 2130969070, 2130969071, 2130969072, 2130969073, 2130969074, 2130969075};
        /**
         * The first five entries lie below a_2's band, at indexes A through E. The last five equal
         * a_2.f, a_2.m, a_2.n, a_2.o and a_2.A, so J, which is 9, reaches the largest a_2 value.
         */
        public static final int[] z = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969067, 2130969076, 2130969077, 2130969078, 2130969816};
        /**
         * All twelve entries lie below a_2's band and none equal a constant declared in this file;
         * L through W, which are 0 through 11, cover every position.
         */
        public static final int[] K = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        /**
         * The first entry, 16843173, is also the first entry of array a. Y, which is 0, and Z,
         * which is 1, are the only two positions.
         */
        public static final int[] X = new int[]{16843173, 16844052};
        /**
         * The three entries equal a_2.c, a_2.p and a_2.q, at indexes b0, c0 and d0, which are 0, 1
         * and 2.
         */
        public static final int[] a0 = new int[]{2130968784, 2130969123, 2130969124};
        /**
         * The three entries equal a_2.b, a_2.d and a_2.y, at indexes f0, g0 and h0, which are 0, 1
         * and 2.
         */
        public static final int[] e0 = new int[]{2130968723, 2130968849, 2130969529};

        private k_2() {
        }
    }
}
