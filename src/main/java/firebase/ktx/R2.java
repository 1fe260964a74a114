/*
 * Holds int resource identifiers, grouped by resource kind into nested holder classes, plus a
 * Styleable group of index constants and int arrays. No method computes anything; other code reads
 * the fields directly. Each scalar field is a constant variable, so the Java compiler copies its
 * value into classes that use it, and a changed number takes effect there only after they are
 * recompiled.
 */
package firebase.ktx;

/**
 * The private constructor here and in each of the eleven nested classes blocks instantiation,
 * leaving the classes as namespaces for static fields.
 */
public final class R2 {
  private R2() {}

  /**
   * Values rise from attrIdA to attrIdU. Twenty of these twenty-one numbers also appear inside the
   * Styleable arrays, which store plain numbers rather than references to these fields, so an edit
   * here has to be repeated there by hand.
   */
  public static final class Attr {
    public static final int attrIdA = 2130968632;

    /**
     * attrIdB is the one Attr value found in none of the Styleable arrays.
     */
    public static final int attrIdB = 2130968886;

    public static final int attrIdC = 2130969067;

    public static final int attrIdD = 2130969069;

    public static final int attrIdE = 2130969070;

    public static final int attrIdF = 2130969071;

    public static final int attrIdG = 2130969072;

    public static final int attrIdH = 2130969073;

    public static final int attrIdI = 2130969074;

    public static final int attrIdJ = 2130969076;

    public static final int attrIdK = 2130969077;

    public static final int attrIdL = 2130969078;

    public static final int attrIdM = 2130969186;

    public static final int attrIdN = 2130969198;

    public static final int attrIdO = 2130969199;

    public static final int attrIdP = 2130969200;

    public static final int attrIdQ = 2130969249;

    public static final int attrIdR = 2130969259;

    public static final int attrIdS = 2130969260;

    public static final int attrIdT = 2130969620;

    public static final int attrIdU = 2130969816;

    private Attr() {}
  }

  /**
   * Color identifiers in ascending order; colorA and colorB are adjacent numbers, the other two
   * are spaced apart.
   */
  public static final class Color {
    public static final int colorA = 2131100286;

    public static final int colorB = 2131100287;

    public static final int colorC = 2131100310;

    public static final int colorD = 2131100313;

    private Color() {}
  }

  /**
   * Two consecutive runs: dimenA to dimenG cover 2131165273 to 2131165279 and dimenH to dimenV
   * cover 2131165805 to 2131165819, each letter one above the last.
   */
  public static final class Dimen {
    public static final int dimenA = 2131165273;

    public static final int dimenB = 2131165274;

    public static final int dimenC = 2131165275;

    public static final int dimenD = 2131165276;

    public static final int dimenE = 2131165277;

    public static final int dimenF = 2131165278;

    public static final int dimenG = 2131165279;

    public static final int dimenH = 2131165805;

    public static final int dimenI = 2131165806;

    public static final int dimenJ = 2131165807;

    public static final int dimenK = 2131165808;

    public static final int dimenL = 2131165809;

    public static final int dimenM = 2131165810;

    public static final int dimenN = 2131165811;

    public static final int dimenO = 2131165812;

    public static final int dimenP = 2131165813;

    public static final int dimenQ = 2131165814;

    public static final int dimenR = 2131165815;

    public static final int dimenS = 2131165816;

    public static final int dimenT = 2131165817;

    public static final int dimenU = 2131165818;

    public static final int dimenV = 2131165819;

    private Dimen() {}
  }

  /**
   * Twelve consecutive values, drawableA at 2131231051 through drawableL at 2131231062.
   */
  public static final class Drawable2 {
    public static final int drawableA = 2131231051;

    public static final int drawableB = 2131231052;

    public static final int drawableC = 2131231053;

    public static final int drawableD = 2131231054;

    public static final int drawableE = 2131231055;

    public static final int drawableF = 2131231056;

    public static final int drawableG = 2131231057;

    public static final int drawableH = 2131231058;

    public static final int drawableI = 2131231059;

    public static final int drawableJ = 2131231060;

    public static final int drawableK = 2131231061;

    public static final int drawableL = 2131231062;

    private Drawable2() {}
  }

  /**
   * Names do not follow numeric order: idLowerA to idLowerZ run consecutively from 2131361807 to
   * 2131361832, idUpperA to idUpperG continue that run up to 2131361839, and the remaining idUpper
   * and all names ending in 0 are spaced irregularly above it.
   */
  public static final class Id {
    public static final int idUpperA = 2131361833;

    public static final int idUpperB = 2131361834;

    public static final int idUpperC = 2131361835;

    public static final int idUpperD = 2131361836;

    public static final int idUpperE = 2131361837;

    public static final int idUpperF = 2131361838;

    public static final int idUpperG = 2131361839;

    public static final int idUpperH = 2131361854;

    public static final int idUpperI = 2131361856;

    public static final int idUpperJ = 2131361857;

    public static final int idUpperK = 2131361871;

    public static final int idUpperL = 2131361872;

    public static final int idUpperM = 2131361902;

    public static final int idUpperN = 2131361913;

    public static final int idUpperO = 2131361914;

    public static final int idUpperP = 2131361998;

    public static final int idUpperQ = 2131362052;

    public static final int idUpperR = 2131362079;

    public static final int idUpperS = 2131362158;

    public static final int idUpperT = 2131362180;

    public static final int idUpperU = 2131362182;

    public static final int idUpperV = 2131362198;

    public static final int idUpperW = 2131362204;

    public static final int idUpperX = 2131362252;

    public static final int idUpperY = 2131362256;

    public static final int idUpperZ = 2131362257;

    /**
     * Each idLower letter from A to V has a matching name ending in 0 with a larger value; W to Z
     * have none.
     */
    public static final int idLowerA = 2131361807;

    public static final int idLowerA0 = 2131362345;

    public static final int idLowerB = 2131361808;

    public static final int idLowerB0 = 2131362346;

    public static final int idLowerC = 2131361809;

    public static final int idLowerC0 = 2131362348;

    public static final int idLowerD = 2131361810;

    public static final int idLowerD0 = 2131362349;

    public static final int idLowerE = 2131361811;

    public static final int idLowerE0 = 2131362350;

    public static final int idLowerF = 2131361812;

    public static final int idLowerF0 = 2131362387;

    public static final int idLowerG = 2131361813;

    public static final int idLowerG0 = 2131362389;

    public static final int idLowerH = 2131361814;

    public static final int idLowerH0 = 2131362390;

    public static final int idLowerI = 2131361815;

    public static final int idLowerI0 = 2131362493;

    public static final int idLowerJ = 2131361816;

    public static final int idLowerJ0 = 2131362508;

    public static final int idLowerK = 2131361817;

    public static final int idLowerK0 = 2131362509;

    public static final int idLowerL = 2131361818;

    public static final int idLowerL0 = 2131362510;

    public static final int idLowerM = 2131361819;

    public static final int idLowerM0 = 2131362511;

    public static final int idLowerN = 2131361820;

    public static final int idLowerN0 = 2131362516;

    public static final int idLowerO = 2131361821;

    public static final int idLowerO0 = 2131362518;

    public static final int idLowerP = 2131361822;

    public static final int idLowerP0 = 2131362519;

    public static final int idLowerQ = 2131361823;

    public static final int idLowerQ0 = 2131362520;

    public static final int idLowerR = 2131361824;

    public static final int idLowerR0 = 2131362526;

    public static final int idLowerS = 2131361825;

    public static final int idLowerS0 = 2131362527;

    public static final int idLowerT = 2131361826;

    public static final int idLowerT0 = 2131362543;

    public static final int idLowerU = 2131361827;

    public static final int idLowerU0 = 2131362544;

    public static final int idLowerV = 2131361828;

    public static final int idLowerV0 = 2131362548;

    public static final int idLowerW = 2131361829;

    public static final int idLowerX = 2131361830;

    public static final int idLowerY = 2131361831;

    public static final int idLowerZ = 2131361832;

    private Id() {}
  }

  /**
   * layoutA here differs in value from ResourceIds.Layout.layoutA, so the two same-named fields
   * are not interchangeable.
   */
  public static final class Layout {
    public static final int layoutA = 2131427339;

    public static final int layoutB = 2131427386;

    private Layout() {}
  }

  /**
   * Ascending values; mipmapB and mipmapC, mipmapD and mipmapE, and mipmapF and mipmapG are
   * adjacent pairs.
   */
  public static final class Mipmap {
    public static final int mipmapA = 2131558460;

    public static final int mipmapB = 2131558602;

    public static final int mipmapC = 2131558603;

    public static final int mipmapD = 2131558610;

    public static final int mipmapE = 2131558611;

    public static final int mipmapF = 2131558615;

    public static final int mipmapG = 2131558616;

    private Mipmap() {}
  }

  public static final class Plurals {
    public static final int pluralsA = 2131886086;

    private Plurals() {}
  }

  public static final class Raw {
    public static final int rawA = 2131951769;

    public static final int rawB = 2131952096;

    private Raw() {}
  }

  /**
   * Ascending values; only styleA and styleB, and styleF and styleG, are adjacent.
   */
  public static final class Style {
    public static final int styleA = 2132017660;

    public static final int styleB = 2132017661;

    public static final int styleC = 2132017663;

    public static final int styleD = 2132017666;

    public static final int styleE = 2132017668;

    public static final int styleF = 2132018013;

    public static final int styleG = 2132018014;

    public static final int styleH = 2132018287;

    private Style() {}
  }

  /**
   * Index constants restart at 0 in seven runs of 12, 7, 10, 2, 7, 5 and 2 values, and the seven
   * arrays below have exactly those lengths; nothing in the code links a run to an array beyond
   * those matching counts.
   */
  public static final class Styleable {
    /**
     * First run, 0 to 11; viewAttrs is the one array with twelve entries.
     */
    public static final int attrsIndexUpperL = 0;

    public static final int attrsIndexUpperM = 1;

    public static final int attrsIndexUpperN = 2;

    public static final int attrsIndexUpperO = 3;

    public static final int attrsIndexUpperP = 4;

    public static final int attrsIndexUpperQ = 5;

    public static final int attrsIndexUpperR = 6;

    public static final int attrsIndexUpperS = 7;

    public static final int attrsIndexUpperT = 8;

    public static final int attrsIndexUpperU = 9;

    public static final int attrsIndexUpperV = 10;

    public static final int attrsIndexUpperW = 11;

    /**
     * Second run, 0 to 6; gradientAttrs and layoutAttrs both have seven entries.
     */
    public static final int attrsIndexLowerK = 0;

    public static final int attrsIndexLowerL = 1;

    public static final int attrsIndexLowerM = 2;

    public static final int attrsIndexLowerN = 3;

    public static final int attrsIndexLowerO = 4;

    public static final int attrsIndexLowerP = 5;

    public static final int attrsIndexLowerQ = 6;

    /**
     * Third run, 0 to 9; toolbarAttrs is the one array with ten entries.
     */
    public static final int attrsIndexUpperA = 0;

    public static final int attrsIndexUpperB = 1;

    public static final int attrsIndexUpperC = 2;

    public static final int attrsIndexUpperD = 3;

    public static final int attrsIndexUpperE = 4;

    public static final int attrsIndexUpperF = 5;

    public static final int attrsIndexUpperG = 6;

    public static final int attrsIndexUpperH = 7;

    public static final int attrsIndexUpperI = 8;

    public static final int attrsIndexUpperJ = 9;

    /**
     * Fourth run, 0 and 1; componentAttrs and backgroundAttrs both have two entries.
     */
    public static final int attrsIndexUpperY = 0;

    public static final int attrsIndexUpperZ = 1;

    /**
     * Fifth run, again 0 to 6.
     */
    public static final int attrsIndexLowerS = 0;

    public static final int attrsIndexLowerT = 1;

    public static final int attrsIndexLowerU = 2;

    public static final int attrsIndexLowerV = 3;

    public static final int attrsIndexLowerW = 4;

    public static final int attrsIndexLowerX = 5;

    public static final int attrsIndexLowerY = 6;

    /**
     * Sixth run, 0 to 4; baseAttrs is the one array with five entries.
     */
    public static final int attrsIndexLowerB = 0;

    public static final int attrsIndexLowerC = 1;

    public static final int attrsIndexLowerD = 2;

    public static final int attrsIndexLowerE = 3;

    public static final int attrsIndexLowerF = 4;

    /**
     * Seventh and last run, 0 and 1.
     */
    public static final int attrsIndexLowerH = 0;

    public static final int attrsIndexLowerI = 1;

    /**
     * Every array lists its values in ascending numeric order, so a new value belongs in its
     * sorted place. Arrays are not constant variables, so callers read them at run time instead of
     * having them copied in. The last entry here has no named Attr constant; attrIdA is the one
     * before it.
     */
    public static final int[] baseAttrs = {
        16843173, 16843551, 16844359, 2130968632, 2130969187
    };

    /**
     * Exactly attrIdM followed by attrIdT.
     */
    public static final int[] componentAttrs = {
        2130969186, 2130969620
    };

    /**
     * One small value, then attrIdN through attrIdS in order.
     */
    public static final int[] gradientAttrs = {
        16842931, 2130969198, 2130969199, 2130969200, 2130969249, 2130969259,
        2130969260
    };

    /**
     * attrIdD through attrIdI, then 2130969075, which lies between attrIdI and attrIdJ and has no
     * named Attr constant.
     */
    public static final int[] layoutAttrs = {
        2130969069, 2130969070, 2130969071, 2130969072, 2130969073, 2130969074,
        2130969075
    };

    /**
     * Five small values, then attrIdC, attrIdJ, attrIdK, attrIdL and attrIdU.
     */
    public static final int[] toolbarAttrs = {
        16844082, 16844083, 16844095, 16844143, 16844144, 2130969067, 2130969076,
        2130969077, 2130969078, 2130969816
    };

    /**
     * Twelve small values, none of them an Attr constant.
     */
    public static final int[] viewAttrs = {
        16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
        16843275, 16844048, 16844049, 16844050, 16844051
    };

    /**
     * Its first value, 16843173, is also the first entry of baseAttrs.
     */
    public static final int[] backgroundAttrs = {16843173, 16844052};

    private Styleable() {}
  }
}
