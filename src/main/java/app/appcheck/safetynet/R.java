package app.appcheck.safetynet;

/** Resource ids; each field is named after the hexadecimal form of its id. */
public final class R {
  private R() {}

  public static final class attr {
    public static final int attr_7f0404d8 = 2130969816;

    public static final int attr_7f040038 = 2130968632;

    public static final int attr_7f040093 = 2130968723;

    public static final int attr_7f0400d0 = 2130968784;

    public static final int attr_7f040111 = 2130968849;

    public static final int attr_7f040136 = 2130968886;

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

    public static final int attr_7f040223 = 2130969123;

    public static final int attr_7f040224 = 2130969124;

    public static final int attr_7f040262 = 2130969186;

    public static final int attr_7f04026e = 2130969198;

    public static final int attr_7f04026f = 2130969199;

    public static final int attr_7f040270 = 2130969200;

    public static final int attr_7f0402a1 = 2130969249;

    public static final int attr_7f0402ab = 2130969259;

    public static final int attr_7f0402ac = 2130969260;

    public static final int attr_7f0403b9 = 2130969529;

    public static final int attr_7f040414 = 2130969620;

    private attr() {}
  }

  public static final class bool {
    public static final int bool_7f060049 = 2131099721;

    public static final int bool_7f06004a = 2131099722;

    public static final int bool_7f06004b = 2131099723;

    public static final int bool_7f06004c = 2131099724;

    public static final int bool_7f06004d = 2131099725;

    public static final int bool_7f06004e = 2131099726;

    public static final int bool_7f06004f = 2131099727;

    public static final int bool_7f060050 = 2131099728;

    public static final int bool_7f060051 = 2131099729;

    public static final int bool_7f060052 = 2131099730;

    public static final int bool_7f060053 = 2131099731;

    public static final int bool_7f06027e = 2131100286;

    public static final int bool_7f06027f = 2131100287;

    public static final int bool_7f060296 = 2131100310;

    public static final int bool_7f060299 = 2131100313;

    private bool() {}
  }

  public static final class dimen {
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

    private dimen() {}
  }

  public static final class drawable {
    public static final int drawable_7f080150 = 2131231056;

    public static final int drawable_7f080151 = 2131231057;

    public static final int drawable_7f080152 = 2131231058;

    public static final int drawable_7f080153 = 2131231059;

    public static final int drawable_7f080154 = 2131231060;

    public static final int drawable_7f080155 = 2131231061;

    public static final int drawable_7f080156 = 2131231062;

    public static final int drawable_7f080078 = 2131230840;

    public static final int drawable_7f080079 = 2131230841;

    public static final int drawable_7f08007a = 2131230842;

    public static final int drawable_7f08007b = 2131230843;

    public static final int drawable_7f08007c = 2131230844;

    public static final int drawable_7f08007d = 2131230845;

    public static final int drawable_7f08007e = 2131230846;

    public static final int drawable_7f08007f = 2131230847;

    public static final int drawable_7f080080 = 2131230848;

    public static final int drawable_7f080081 = 2131230849;

    public static final int drawable_7f080082 = 2131230850;

    public static final int drawable_7f080083 = 2131230851;

    public static final int drawable_7f080084 = 2131230852;

    public static final int drawable_7f080085 = 2131230853;

    public static final int drawable_7f080086 = 2131230854;

    public static final int drawable_7f080087 = 2131230855;

    public static final int drawable_7f080088 = 2131230856;

    public static final int drawable_7f080089 = 2131230857;

    public static final int drawable_7f08008a = 2131230858;

    public static final int drawable_7f0800e4 = 2131230948;

    public static final int drawable_7f0800e5 = 2131230949;

    public static final int drawable_7f08014b = 2131231051;

    public static final int drawable_7f08014c = 2131231052;

    public static final int drawable_7f08014d = 2131231053;

    public static final int drawable_7f08014e = 2131231054;

    public static final int drawable_7f08014f = 2131231055;

    private drawable() {}
  }

  public static final class id {
    public static final int id_7f0a0029 = 2131361833;

    public static final int id_7f0a02ef = 2131362543;

    public static final int id_7f0a002a = 2131361834;

    public static final int id_7f0a02f0 = 2131362544;

    public static final int id_7f0a002b = 2131361835;

    public static final int id_7f0a02f4 = 2131362548;

    public static final int id_7f0a002c = 2131361836;

    public static final int id_7f0a0342 = 2131362626;

    public static final int id_7f0a002d = 2131361837;

    public static final int id_7f0a002e = 2131361838;

    public static final int id_7f0a002f = 2131361839;

    public static final int id_7f0a003e = 2131361854;

    public static final int id_7f0a0040 = 2131361856;

    public static final int id_7f0a0041 = 2131361857;

    public static final int id_7f0a004f = 2131361871;

    public static final int id_7f0a0050 = 2131361872;

    public static final int id_7f0a005a = 2131361882;

    public static final int id_7f0a005b = 2131361883;

    public static final int id_7f0a006e = 2131361902;

    public static final int id_7f0a006f = 2131361903;

    public static final int id_7f0a0079 = 2131361913;

    public static final int id_7f0a007a = 2131361914;

    public static final int id_7f0a00ce = 2131361998;

    public static final int id_7f0a00f7 = 2131362039;

    public static final int id_7f0a0104 = 2131362052;

    public static final int id_7f0a011f = 2131362079;

    public static final int id_7f0a016e = 2131362158;

    public static final int id_7f0a0184 = 2131362180;

    public static final int id_7f0a0186 = 2131362182;

    public static final int id_7f0a0187 = 2131362183;

    public static final int id_7f0a000f = 2131361807;

    public static final int id_7f0a0196 = 2131362198;

    public static final int id_7f0a0010 = 2131361808;

    public static final int id_7f0a019c = 2131362204;

    public static final int id_7f0a0011 = 2131361809;

    public static final int id_7f0a01cc = 2131362252;

    public static final int id_7f0a0012 = 2131361810;

    public static final int id_7f0a01cf = 2131362255;

    public static final int id_7f0a0013 = 2131361811;

    public static final int id_7f0a01d0 = 2131362256;

    public static final int id_7f0a0014 = 2131361812;

    public static final int id_7f0a01d1 = 2131362257;

    public static final int id_7f0a0015 = 2131361813;

    public static final int id_7f0a0229 = 2131362345;

    public static final int id_7f0a0016 = 2131361814;

    public static final int id_7f0a022a = 2131362346;

    public static final int id_7f0a0017 = 2131361815;

    public static final int id_7f0a022c = 2131362348;

    public static final int id_7f0a0018 = 2131361816;

    public static final int id_7f0a022d = 2131362349;

    public static final int id_7f0a0019 = 2131361817;

    public static final int id_7f0a022e = 2131362350;

    public static final int id_7f0a001a = 2131361818;

    public static final int id_7f0a0253 = 2131362387;

    public static final int id_7f0a001b = 2131361819;

    public static final int id_7f0a0255 = 2131362389;

    public static final int id_7f0a001c = 2131361820;

    public static final int id_7f0a0256 = 2131362390;

    public static final int id_7f0a001d = 2131361821;

    public static final int id_7f0a02bc = 2131362492;

    public static final int id_7f0a001e = 2131361822;

    public static final int id_7f0a02bd = 2131362493;

    public static final int id_7f0a001f = 2131361823;

    public static final int id_7f0a02cc = 2131362508;

    public static final int id_7f0a0020 = 2131361824;

    public static final int id_7f0a02cd = 2131362509;

    public static final int id_7f0a0021 = 2131361825;

    public static final int id_7f0a02ce = 2131362510;

    public static final int id_7f0a0022 = 2131361826;

    public static final int id_7f0a02cf = 2131362511;

    public static final int id_7f0a0023 = 2131361827;

    public static final int id_7f0a02d4 = 2131362516;

    public static final int id_7f0a0024 = 2131361828;

    public static final int id_7f0a02d6 = 2131362518;

    public static final int id_7f0a0025 = 2131361829;

    public static final int id_7f0a02d7 = 2131362519;

    public static final int id_7f0a0026 = 2131361830;

    public static final int id_7f0a02d8 = 2131362520;

    public static final int id_7f0a0027 = 2131361831;

    public static final int id_7f0a02de = 2131362526;

    public static final int id_7f0a0028 = 2131361832;

    public static final int id_7f0a02df = 2131362527;

    private id() {}
  }

  public static final class integer {
    public static final int integer_7f0b000b = 2131427339;

    public static final int integer_7f0b003a = 2131427386;

    private integer() {}
  }

  public static final class layout {
    public static final int layout_7f0d003c = 2131558460;

    public static final int layout_7f0d00ca = 2131558602;

    public static final int layout_7f0d00cb = 2131558603;

    public static final int layout_7f0d00d2 = 2131558610;

    public static final int layout_7f0d00d3 = 2131558611;

    public static final int layout_7f0d00d7 = 2131558615;

    public static final int layout_7f0d00d8 = 2131558616;

    private layout() {}
  }

  public static final class mipmap {
    public static final int mipmap_7f120006 = 2131886086;

    private mipmap() {}
  }

  public static final class string {
    public static final int string_7f130091 = 2131951761;

    public static final int string_7f130092 = 2131951762;

    public static final int string_7f130093 = 2131951763;

    public static final int string_7f130094 = 2131951764;

    public static final int string_7f130095 = 2131951765;

    public static final int string_7f130096 = 2131951766;

    public static final int string_7f130097 = 2131951767;

    public static final int string_7f130098 = 2131951768;

    public static final int string_7f130099 = 2131951769;

    public static final int string_7f13009a = 2131951770;

    public static final int string_7f13009b = 2131951771;

    public static final int string_7f13009c = 2131951772;

    public static final int string_7f13009d = 2131951773;

    public static final int string_7f13009e = 2131951774;

    public static final int string_7f13009f = 2131951775;

    public static final int string_7f1300a0 = 2131951776;

    public static final int string_7f1300a1 = 2131951777;

    public static final int string_7f1300a2 = 2131951778;

    public static final int string_7f1301e0 = 2131952096;

    private string() {}
  }

  public static final class style {
    public static final int style_7f1401fc = 2132017660;

    public static final int style_7f1401fd = 2132017661;

    public static final int style_7f1401ff = 2132017663;

    public static final int style_7f140202 = 2132017666;

    public static final int style_7f140204 = 2132017668;

    public static final int style_7f14035d = 2132018013;

    public static final int style_7f14035e = 2132018014;

    public static final int style_7f14046f = 2132018287;

    private style() {}
  }

  /**
   * Attribute arrays, each named after the id of its last attribute, and index constants,
   * named after their array and the attribute at that position.
   */
  public static final class Styleable {
    public static final int index_7f0404d8_01010532 = 0;

    public static final int index_7f0404d8_01010533 = 1;

    public static final int index_7f0404d8_0101053f = 2;

    public static final int index_7f0404d8_0101056f = 3;

    public static final int index_7f0404d8_01010570 = 4;

    public static final int index_7f0404d8_7f0401eb = 5;

    public static final int index_7f0404d8_7f0401f4 = 6;

    public static final int index_7f0404d8_7f0401f5 = 7;

    public static final int index_7f0404d8_7f0401f6 = 8;

    public static final int index_7f0404d8_7f0404d8 = 9;

    public static final int index_01010513_0101019d = 0;

    public static final int index_01010513_0101019e = 1;

    public static final int index_01010513_010101a1 = 2;

    public static final int index_01010513_010101a2 = 3;

    public static final int index_01010513_010101a3 = 4;

    public static final int index_01010513_010101a4 = 5;

    public static final int index_01010513_01010201 = 6;

    public static final int index_01010513_0101020b = 7;

    public static final int index_01010513_01010510 = 8;

    public static final int index_01010513_01010511 = 9;

    public static final int index_01010513_01010512 = 10;

    public static final int index_01010513_01010513 = 11;

    public static final int index_01010514_010101a5 = 0;

    public static final int index_01010514_01010514 = 1;

    public static final int index_7f040263_010101a5 = 0;

    public static final int index_7f040224_7f0400d0 = 0;

    public static final int index_7f040263_0101031f = 1;

    public static final int index_7f040224_7f040223 = 1;

    public static final int index_7f040263_01010647 = 2;

    public static final int index_7f040224_7f040224 = 2;

    public static final int index_7f040263_7f040038 = 3;

    public static final int index_7f040263_7f040263 = 4;

    public static final int index_7f0403b9_7f040093 = 0;

    public static final int index_7f0403b9_7f040111 = 1;

    public static final int index_7f040414_7f040262 = 0;

    public static final int index_7f0403b9_7f0403b9 = 2;

    public static final int index_7f040414_7f040414 = 1;

    public static final int index_7f0402ac_010100b3 = 0;

    public static final int index_7f0402ac_7f04026e = 1;

    public static final int index_7f0402ac_7f04026f = 2;

    public static final int index_7f0402ac_7f040270 = 3;

    public static final int index_7f0402ac_7f0402a1 = 4;

    public static final int index_7f0402ac_7f0402ab = 5;

    public static final int index_7f0402ac_7f0402ac = 6;

    public static final int index_7f0401f3_7f0401ed = 0;

    public static final int index_7f0401f3_7f0401ee = 1;

    public static final int index_7f0401f3_7f0401ef = 2;

    public static final int index_7f0401f3_7f0401f0 = 3;

    public static final int index_7f0401f3_7f0401f1 = 4;

    public static final int index_7f0401f3_7f0401f2 = 5;

    public static final int index_7f0401f3_7f0401f3 = 6;

    public static final int[] styleable_7f040263 = new int[] {
      16843173, 16843551, 16844359, 2130968632, 2130969187
    };

    public static final int[] styleable_7f040414 = new int[] {
      2130969186, 2130969620
    };

    public static final int[] styleable_7f0402ac = new int[] {
      16842931, 2130969198, 2130969199, 2130969200, 2130969249, 2130969259, 2130969260
    };

    public static final int[] styleable_7f0401f3 = new int[] {
      2130969069, 2130969070, 2130969071, 2130969072, 2130969073, 2130969074, 2130969075
    };

    public static final int[] styleable_7f0404d8 = new int[] {
      16844082, 16844083, 16844095, 16844143, 16844144, 2130969067, 2130969076, 2130969077, 2130969078, 2130969816
    };

    public static final int[] styleable_01010513 = new int[] {
      16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051
    };

    public static final int[] styleable_01010514 = new int[] {
      16843173, 16844052
    };

    public static final int[] styleable_7f040224 = new int[] {
      2130968784, 2130969123, 2130969124
    };

    public static final int[] styleable_7f0403b9 = new int[] {
      2130968723, 2130968849, 2130969529
    };

    private Styleable() {}
  }
}
