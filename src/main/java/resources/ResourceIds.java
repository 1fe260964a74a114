/*
 * Groups fixed int identifiers into ten nested holder classes, each with a private constructor, so
 * the values are reached only through static fields. Every scalar field is a compile-time
 * constant, which Java inlines into any class that reads it. A changed value therefore reaches
 * that class only when that class is rebuilt. StyleableIds adds int arrays, filled once when that
 * class initializes, and index constants that name positions inside them. The arrays hold literal
 * numbers rather than references to AttrIds, although many of those numbers equal AttrIds values,
 * so editing one side does not update the other.
 */
package resources;

/**
 * Constant value declarations mirrored from resource identifiers.
 */
public final class ResourceIds
{
    // Private constructor to prevent instantiation
    private ResourceIds() {}

    /**
     * Attribute identifiers; the comments below note where a value also appears as a literal
     * inside a StyleableIds array and must be changed there separately.
     */
    public static final class AttrIds
    {
        /**
         * Same value as the fourth entry of styleableAttrs1.
         */
        public static final int attrSlot1 = 0x7f040038;
        /**
         * attrSlot2 to attrSlot6 are five consecutive values and appear, in this order, as the
         * fourth to eighth entries of styleableAttrs6.
         */
        public static final int attrSlot2 = 0x7f0401c6;
        public static final int attrSlot3 = 0x7f0401c7;
        public static final int attrSlot4 = 0x7f0401c8;
        public static final int attrSlot5 = 0x7f0401c9;
        public static final int attrSlot6 = 0x7f0401ca;
        /**
         * Sixth entry of styleableAttrs3, right after its five lower values.
         */
        public static final int attrSlot7 = 0x7f0401eb;
        /**
         * attrSlot8 to attrSlot13 are six consecutive values and fill the first six entries of
         * styleableAttrs2; its seventh entry, one higher than attrSlot13, has no constant here.
         */
        public static final int attrSlot8 = 0x7f0401ed;
        public static final int attrSlot9 = 0x7f0401ee;
        public static final int attrSlot10 = 0x7f0401ef;
        public static final int attrSlot11 = 0x7f0401f0;
        public static final int attrSlot12 = 0x7f0401f1;
        public static final int attrSlot13 = 0x7f0401f2;
        /**
         * attrSlot14 to attrSlot16 follow attrSlot7 in styleableAttrs3 as its seventh to ninth
         * entries.
         */
        public static final int attrSlot14 = 0x7f0401f4;
        public static final int attrSlot15 = 0x7f0401f5;
        public static final int attrSlot16 = 0x7f0401f6;
        /**
         * Ninth entry of styleableAttrs6, between attrSlot6 and attrSlot19.
         */
        public static final int attrSlot17 = 0x7f04026d;
        public static final int attrSlot18 = 0x7f0403a7;
        /**
         * attrSlot19 to attrSlot21 are the last three entries of styleableAttrs6.
         */
        public static final int attrSlot19 = 0x7f0403af;
        public static final int attrSlot20 = 0x7f0403f7;
        public static final int attrSlot21 = 0x7f040406;
        /**
         * Tenth and last entry of styleableAttrs3.
         */
        public static final int attrSlot22 = 0x7f0404d8;

        private AttrIds() {}
    }

    public static final class StringIds
    {
        public static final int stringId1 = 0x7f06027e;
        public static final int stringId2 = 0x7f06027f;
        public static final int stringId3 = 0x7f060296;
        public static final int stringId4 = 0x7f060299;

        private StringIds() {}
    }

    public static final class DimenIds
    {
        /**
         * Declaration order here does not follow value order. dimenId16 to dimenId28 run from
         * 0x7f07026d to 0x7f070279, and dimenId1 and dimenId2 continue that run with 0x7f07027a
         * and 0x7f07027b, so the two lowest names hold the highest values. Pick these by name,
         * never by declaration position.
         */
        public static final int dimenId1 = 0x7f07027a;
        public static final int dimenId2 = 0x7f07027b;
        /**
         * dimenId3 to dimenId9 are seven consecutive values, the lowest in this group.
         */
        public static final int dimenId3 = 0x7f070059;
        public static final int dimenId4 = 0x7f07005a;
        public static final int dimenId5 = 0x7f07005b;
        public static final int dimenId6 = 0x7f07005c;
        public static final int dimenId7 = 0x7f07005d;
        public static final int dimenId8 = 0x7f07005e;
        public static final int dimenId9 = 0x7f07005f;
        /**
         * dimenId10 to dimenId12 and dimenId13 to dimenId15 form two separate runs of three
         * consecutive values.
         */
        public static final int dimenId10 = 0x7f0700bc;
        public static final int dimenId11 = 0x7f0700bd;
        public static final int dimenId12 = 0x7f0700be;
        public static final int dimenId13 = 0x7f0700e1;
        public static final int dimenId14 = 0x7f0700e2;
        public static final int dimenId15 = 0x7f0700e3;
        public static final int dimenId16 = 0x7f07026d;
        public static final int dimenId17 = 0x7f07026e;
        public static final int dimenId18 = 0x7f07026f;
        public static final int dimenId19 = 0x7f070270;
        public static final int dimenId20 = 0x7f070271;
        public static final int dimenId21 = 0x7f070272;
        public static final int dimenId22 = 0x7f070273;
        public static final int dimenId23 = 0x7f070274;
        public static final int dimenId24 = 0x7f070275;
        public static final int dimenId25 = 0x7f070276;
        public static final int dimenId26 = 0x7f070277;
        public static final int dimenId27 = 0x7f070278;
        public static final int dimenId28 = 0x7f070279;

        private DimenIds() {}
    }

    public static final class DrawableIds
    {
        /**
         * drawableId1 to drawableId12 are twelve consecutive values, one apart, in name order.
         */
        public static final int drawableId1 = 0x7f08014b;
        public static final int drawableId2 = 0x7f08014c;
        public static final int drawableId3 = 0x7f08014d;
        public static final int drawableId4 = 0x7f08014e;
        public static final int drawableId5 = 0x7f08014f;
        public static final int drawableId6 = 0x7f080150;
        public static final int drawableId7 = 0x7f080151;
        public static final int drawableId8 = 0x7f080152;
        public static final int drawableId9 = 0x7f080153;
        public static final int drawableId10 = 0x7f080154;
        public static final int drawableId11 = 0x7f080155;
        public static final int drawableId12 = 0x7f080156;

        private DrawableIds() {}
    }

    public static final class IdIds
    {
        /**
         * viewId1 to viewId7 are seven consecutive values that close the low run described before
         * viewId27.
         */
        public static final int viewId1 = 0x7f0a0029;
        public static final int viewId2 = 0x7f0a002a;
        public static final int viewId3 = 0x7f0a002b;
        public static final int viewId4 = 0x7f0a002c;
        public static final int viewId5 = 0x7f0a002d;
        public static final int viewId6 = 0x7f0a002e;
        public static final int viewId7 = 0x7f0a002f;
        /**
         * viewId8 to viewId26 rise with the name number but leave gaps between values.
         */
        public static final int viewId8 = 0x7f0a003e;
        public static final int viewId9 = 0x7f0a0040;
        public static final int viewId10 = 0x7f0a0041;
        public static final int viewId11 = 0x7f0a004f;
        public static final int viewId12 = 0x7f0a0050;
        public static final int viewId13 = 0x7f0a006e;
        public static final int viewId14 = 0x7f0a0079;
        public static final int viewId15 = 0x7f0a00ce;
        public static final int viewId16 = 0x7f0a0104;
        public static final int viewId17 = 0x7f0a016e;
        public static final int viewId18 = 0x7f0a0184;
        public static final int viewId19 = 0x7f0a0186;
        public static final int viewId20 = 0x7f0a0196;
        public static final int viewId21 = 0x7f0a019c;
        public static final int viewId22 = 0x7f0a019d;
        public static final int viewId23 = 0x7f0a01d0;
        public static final int viewId24 = 0x7f0a01d1;
        public static final int viewId25 = 0x7f0a022a;
        public static final int viewId26 = 0x7f0a022c;
        /**
         * From here the names alternate. The odd names from viewId27 to viewId57 form a low run of
         * consecutive values, which viewId59 to viewId68 and then viewId1 to viewId7 continue. The
         * even names from viewId28 to viewId58 take higher values. The 16, 10 and 7 low names
         * together cover all 33 values from 0x7f0a000f to 0x7f0a002f, with no gap or repeat.
         */
        public static final int viewId27 = 0x7f0a000f;
        public static final int viewId28 = 0x7f0a022d;
        public static final int viewId29 = 0x7f0a0010;
        public static final int viewId30 = 0x7f0a022e;
        public static final int viewId31 = 0x7f0a0011;
        public static final int viewId32 = 0x7f0a0255;
        public static final int viewId33 = 0x7f0a0012;
        public static final int viewId34 = 0x7f0a0256;
        public static final int viewId35 = 0x7f0a0013;
        public static final int viewId36 = 0x7f0a02cc;
        public static final int viewId37 = 0x7f0a0014;
        public static final int viewId38 = 0x7f0a02cd;
        public static final int viewId39 = 0x7f0a0015;
        public static final int viewId40 = 0x7f0a02ce;
        public static final int viewId41 = 0x7f0a0016;
        public static final int viewId42 = 0x7f0a02cf;
        public static final int viewId43 = 0x7f0a0017;
        public static final int viewId44 = 0x7f0a02d4;
        public static final int viewId45 = 0x7f0a0018;
        public static final int viewId46 = 0x7f0a02d6;
        public static final int viewId47 = 0x7f0a0019;
        public static final int viewId48 = 0x7f0a02d7;
        public static final int viewId49 = 0x7f0a001a;
        public static final int viewId50 = 0x7f0a02d8;
        public static final int viewId51 = 0x7f0a001b;
        public static final int viewId52 = 0x7f0a02de;
        public static final int viewId53 = 0x7f0a001c;
        public static final int viewId54 = 0x7f0a02df;
        public static final int viewId55 = 0x7f0a001d;
        public static final int viewId56 = 0x7f0a02ef;
        public static final int viewId57 = 0x7f0a001e;
        public static final int viewId58 = 0x7f0a02f0;
        /**
         * viewId59 to viewId68 are ten consecutive values, directly after viewId57 and directly
         * before viewId1.
         */
        public static final int viewId59 = 0x7f0a001f;
        public static final int viewId60 = 0x7f0a0020;
        public static final int viewId61 = 0x7f0a0021;
        public static final int viewId62 = 0x7f0a0022;
        public static final int viewId63 = 0x7f0a0023;
        public static final int viewId64 = 0x7f0a0024;
        public static final int viewId65 = 0x7f0a0025;
        public static final int viewId66 = 0x7f0a0026;
        public static final int viewId67 = 0x7f0a0027;
        public static final int viewId68 = 0x7f0a0028;

        private IdIds() {}
    }

    public static final class LayoutIds
    {
        public static final int layoutId1 = 0x7f0b003a;

        private LayoutIds() {}
    }

    /**
     * Seven menu identifiers whose values rise in name order, as do the integer identifiers
     * further down.
     */
    public static final class MenuIds
    {
        public static final int menuId1 = 0x7f0d003c;
        public static final int menuId2 = 0x7f0d00ca;
        public static final int menuId3 = 0x7f0d00cb;
        public static final int menuId4 = 0x7f0d00d2;
        public static final int menuId5 = 0x7f0d00d3;
        public static final int menuId6 = 0x7f0d00d7;
        public static final int menuId7 = 0x7f0d00d8;

        private MenuIds() {}
    }

    public static final class RawIds
    {
        public static final int rawId1 = 0x7f1301e0;

        private RawIds() {}
    }

    public static final class IntegerIds
    {
        public static final int integerId1 = 0x7f1401fc;
        public static final int integerId2 = 0x7f1401fd;
        public static final int integerId3 = 0x7f1401ff;
        public static final int integerId4 = 0x7f140202;
        public static final int integerId5 = 0x7f140204;
        public static final int integerId6 = 0x7f14035d;
        public static final int integerId7 = 0x7f14035e;

        private IntegerIds() {}
    }

    /**
     * Each run of index constants restarts at 0 and names a position inside one of the arrays
     * below. An index is valid only for an array longer than that index, and the names do not say
     * which array a run goes with.
     */
    public static final class StyleableIds
    {
        /**
         * styleableIndex1 to styleableIndex12 run 0 to 11; index 11 fits only an array with at
         * least 12 entries, and only styleableAttrs4 and styleableAttrs6 have 12.
         */
        public static final int styleableIndex1 = 0x0;
        public static final int styleableIndex2 = 0x1;
        public static final int styleableIndex3 = 0x2;
        public static final int styleableIndex4 = 0x3;
        public static final int styleableIndex5 = 0x4;
        public static final int styleableIndex6 = 0x5;
        public static final int styleableIndex7 = 0x6;
        public static final int styleableIndex8 = 0x7;
        public static final int styleableIndex9 = 0x8;
        public static final int styleableIndex10 = 0x9;
        public static final int styleableIndex11 = 0xa;
        public static final int styleableIndex12 = 0xb;
        /**
         * styleableIndex13 and styleableIndex14 are 0 and 1, a run of two, the same length as
         * styleableAttrs5.
         */
        public static final int styleableIndex13 = 0x0;
        public static final int styleableIndex14 = 0x1;
        /**
         * styleableIndex15 to styleableIndex25 run 0 to 10; index 10 needs at least 11 entries,
         * which again only styleableAttrs4 and styleableAttrs6 provide.
         */
        public static final int styleableIndex15 = 0x0;
        public static final int styleableIndex16 = 0x1;
        public static final int styleableIndex17 = 0x2;
        public static final int styleableIndex18 = 0x3;
        public static final int styleableIndex19 = 0x4;
        public static final int styleableIndex20 = 0x5;
        public static final int styleableIndex21 = 0x6;
        public static final int styleableIndex22 = 0x7;
        public static final int styleableIndex23 = 0x8;
        public static final int styleableIndex24 = 0x9;
        public static final int styleableIndex25 = 0xa;
        /**
         * styleableIndex26 to styleableIndex32 are out of order and repeat 0, at 26 and at 30.
         * Index 27 equals 11, so it also needs a 12-entry array. Read each by name, not by its
         * place in the list.
         */
        public static final int styleableIndex26 = 0x0;
        public static final int styleableIndex27 = 0xb;
        public static final int styleableIndex28 = 0x1;
        public static final int styleableIndex29 = 0x2;
        public static final int styleableIndex30 = 0x0;
        public static final int styleableIndex31 = 0x3;
        public static final int styleableIndex32 = 0x4;
        /**
         * styleableIndex33 to styleableIndex39 run 0 to 6, seven positions, the length of
         * styleableAttrs2.
         */
        public static final int styleableIndex33 = 0x0;
        public static final int styleableIndex34 = 0x1;
        public static final int styleableIndex35 = 0x2;
        public static final int styleableIndex36 = 0x3;
        public static final int styleableIndex37 = 0x4;
        public static final int styleableIndex38 = 0x5;
        public static final int styleableIndex39 = 0x6;
        /**
         * styleableIndex40 to styleableIndex49 run 0 to 9, ten positions, the length of
         * styleableAttrs3.
         */
        public static final int styleableIndex40 = 0x0;
        public static final int styleableIndex41 = 0x1;
        public static final int styleableIndex42 = 0x2;
        public static final int styleableIndex43 = 0x3;
        public static final int styleableIndex44 = 0x4;
        public static final int styleableIndex45 = 0x5;
        public static final int styleableIndex46 = 0x6;
        public static final int styleableIndex47 = 0x7;
        public static final int styleableIndex48 = 0x8;
        public static final int styleableIndex49 = 0x9;
        /**
         * final fixes only the reference: the elements of these public arrays stay writable, and
         * every reader of a field shares the same array object.
         */
        public static final int[] styleableAttrs1;
        public static final int[] styleableAttrs2;
        public static final int[] styleableAttrs3;
        public static final int[] styleableAttrs4;
        public static final int[] styleableAttrs5;
        public static final int[] styleableAttrs6;
        public static final int[] styleableAttrs7;

        // Private constructor to prevent instantiation
        private StyleableIds() {}

        // Static initializers
        static
        {
            // Every array keeps its values in ascending order. Adding or removing an entry shifts
            // the positions after it, so any index constant that points past that spot would have
            // to change too. This array has five entries, and the fourth equals attrSlot1.
            styleableAttrs1 = new int[] {
                    0x010101a5,
                    0x0101031f,
                    0x01010647,
                    0x7f040038,
                    0x7f040263
            };
            // Seven entries: attrSlot8 to attrSlot13 in order, then one more consecutive value.
            styleableAttrs2 = new int[] {
                    0x7f0401ed,
                    0x7f0401ee,
                    0x7f0401ef,
                    0x7f0401f0,
                    0x7f0401f1,
                    0x7f0401f2,
                    0x7f0401f3
            };
            // Ten entries: five lower values, then attrSlot7, attrSlot14 to attrSlot16, and
            // attrSlot22.
            styleableAttrs3 = new int[] {
                    0x01010532,
                    0x01010533,
                    0x0101053f,
                    0x0101056f,
                    0x01010570,
                    0x7f0401eb,
                    0x7f0401f4,
                    0x7f0401f5,
                    0x7f0401f6,
                    0x7f0404d8
            };
            // Twelve entries, none equal to an AttrIds value.
            styleableAttrs4 = new int[] {
                    0x0101019d,
                    0x0101019e,
                    0x010101a1,
                    0x010101a2,
                    0x010101a3,
                    0x010101a4,
                    0x01010201,
                    0x0101020b,
                    0x01010510,
                    0x01010511,
                    0x01010512,
                    0x01010513
            };
            // Two entries; the first equals the first entry of styleableAttrs1.
            styleableAttrs5 = new int[] {
                    0x010101a5,
                    0x01010514
            };
            // Twelve entries: three lower values, then attrSlot2 to attrSlot6, attrSlot17, and
            // attrSlot19 to attrSlot21.
            styleableAttrs6 = new int[] {
                    0x010100c4,
                    0x010100eb,
                    0x010100f1,
                    0x7f0401c6,
                    0x7f0401c7,
                    0x7f0401c8,
                    0x7f0401c9,
                    0x7f0401ca,
                    0x7f04026d,
                    0x7f0403af,
                    0x7f0403f7,
                    0x7f040406
            };
            // One entry, equal to the first entry of styleableAttrs6, so only index 0 is in range
            // for it.
            styleableAttrs7 = new int[] {
                    0x010100c4
            };
        }
    }
}
