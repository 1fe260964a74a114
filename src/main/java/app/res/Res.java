/*
 * Holds int constants grouped by kind into nested holder classes, plus int arrays in Styleable
 * that list some of those values next to others that no field here declares. Every int field is
 * static final with a constant initializer, so Java copies its value into each class that reads
 * it, and a changed value reaches those readers only after they are recompiled. The Styleable
 * arrays hold literal numbers rather than references to the other fields, so renumbering a
 * constant elsewhere does not update them.
 */
package app.res;

/**
 * Res and each of its nested classes are final with a private constructor, so none can be
 * subclassed or instantiated; they serve only as namespaces for constants.
 */
public final class Res {

  private Res() {}

  /**
   * attrA appears in styleableArrayA, attrC through attrH in styleableArrayG, and attrB with attrI
   * through attrL in styleableArrayO, so a change here must be copied into those arrays by hand.
   */
  public static final class Attr {
    public static final int attrA = 0x7f040038;

    public static final int attrB = 0x7f0401eb;

    public static final int attrC = 0x7f0401ed;

    public static final int attrD = 0x7f0401ee;

    public static final int attrE = 0x7f0401ef;

    public static final int attrF = 0x7f0401f0;

    public static final int attrG = 0x7f0401f1;

    public static final int attrH = 0x7f0401f2;

    public static final int attrI = 0x7f0401f4;

    public static final int attrJ = 0x7f0401f5;

    public static final int attrK = 0x7f0401f6;

    public static final int attrL = 0x7f0404d8;

    private Attr() {}
  }

  public static final class Color {
    public static final int colorA = 0x7f06027e;

    public static final int colorB = 0x7f06027f;

    public static final int colorC = 0x7f060296;

    public static final int colorD = 0x7f060299;

    private Color() {}
  }

  /**
   * Values form two runs that step by one: dimenA to dimenG and dimenH to dimenV.
   */
  public static final class Dimen {
    public static final int dimenA = 0x7f070059;

    public static final int dimenB = 0x7f07005a;

    public static final int dimenC = 0x7f07005b;

    public static final int dimenD = 0x7f07005c;

    public static final int dimenE = 0x7f07005d;

    public static final int dimenF = 0x7f07005e;

    public static final int dimenG = 0x7f07005f;

    public static final int dimenH = 0x7f07026d;

    public static final int dimenI = 0x7f07026e;

    public static final int dimenJ = 0x7f07026f;

    public static final int dimenK = 0x7f070270;

    public static final int dimenL = 0x7f070271;

    public static final int dimenM = 0x7f070272;

    public static final int dimenN = 0x7f070273;

    public static final int dimenO = 0x7f070274;

    public static final int dimenP = 0x7f070275;

    public static final int dimenQ = 0x7f070276;

    public static final int dimenR = 0x7f070277;

    public static final int dimenS = 0x7f070278;

    public static final int dimenT = 0x7f070279;

    public static final int dimenU = 0x7f07027a;

    public static final int dimenV = 0x7f07027b;

    private Dimen() {}
  }

  /**
   * drawableA to drawableL are twelve consecutive values.
   */
  public static final class Drawable2 {
    public static final int drawableA = 0x7f08014b;

    public static final int drawableB = 0x7f08014c;

    public static final int drawableC = 0x7f08014d;

    public static final int drawableD = 0x7f08014e;

    public static final int drawableE = 0x7f08014f;

    public static final int drawableF = 0x7f080150;

    public static final int drawableG = 0x7f080151;

    public static final int drawableH = 0x7f080152;

    public static final int drawableI = 0x7f080153;

    public static final int drawableJ = 0x7f080154;

    public static final int drawableK = 0x7f080155;

    public static final int drawableL = 0x7f080156;

    private Drawable2() {}
  }

  /**
   * idUpperA and idUpperB are declared first but hold larger values than idA through idZ, which
   * ascend in declaration order.
   */
  public static final class Id {
    public static final int idUpperA = 0x7f0a02ef;

    public static final int idUpperB = 0x7f0a02f0;

    public static final int idA = 0x7f0a003e;

    public static final int idB = 0x7f0a0040;

    public static final int idC = 0x7f0a0041;

    public static final int idD = 0x7f0a004f;

    public static final int idE = 0x7f0a0050;

    public static final int idF = 0x7f0a006e;

    public static final int idG = 0x7f0a0079;

    public static final int idH = 0x7f0a00ce;

    public static final int idI = 0x7f0a016e;

    public static final int idJ = 0x7f0a0184;

    public static final int idK = 0x7f0a0186;

    public static final int idL = 0x7f0a0196;

    public static final int idM = 0x7f0a019c;

    public static final int idN = 0x7f0a01d0;

    public static final int idO = 0x7f0a01d1;

    public static final int idP = 0x7f0a022a;

    public static final int idQ = 0x7f0a022c;

    public static final int idR = 0x7f0a022d;

    public static final int idS = 0x7f0a022e;

    public static final int idT = 0x7f0a0255;

    public static final int idU = 0x7f0a0256;

    public static final int idV = 0x7f0a02d6;

    public static final int idW = 0x7f0a02d7;

    public static final int idX = 0x7f0a02d8;

    public static final int idY = 0x7f0a02de;

    public static final int idZ = 0x7f0a02df;

    private Id() {}
  }

  public static final class Layout {
    public static final int layoutA = 0x7f0b003a;

    private Layout() {}
  }

  /**
   * Inside Res this name hides java.lang.Integer, so code in Res that needs the boxed type must
   * write java.lang.Integer in full.
   */
  public static final class Integer {
    public static final int integerA = 0x7f0d00ca;

    public static final int integerB = 0x7f0d00cb;

    public static final int integerC = 0x7f0d00d2;

    public static final int integerD = 0x7f0d00d3;

    public static final int integerE = 0x7f0d00d7;

    public static final int integerF = 0x7f0d00d8;

    private Integer() {}
  }

  public static final class Str {
    public static final int strA = 0x7f1301e0;

    private Str() {}
  }

  public static final class Style {
    public static final int styleA = 0x7f1401fc;

    public static final int styleB = 0x7f1401fd;

    public static final int styleC = 0x7f1401ff;

    public static final int styleD = 0x7f140202;

    public static final int styleE = 0x7f140204;

    public static final int styleF = 0x7f14035d;

    public static final int styleG = 0x7f14035e;

    private Style() {}
  }

  /**
   * Each array is sorted ascending, and the plain int constants hold positions from 0 to 11. A
   * position is valid only where the array is long enough: 11 fits only the twelve-entry
   * styleableArrayZ, while 4 fits every array except the two-entry styleableArrayM. Inserting or
   * removing an entry shifts every later slot, so the positions must be updated with it.
   */
  public static final class Styleable {
    public static final int[] styleableArrayA = new int[] { 0x010101a5, 0x0101031f, 0x01010647, 0x7f040038, 0x7f040263 };

    public static final int styleableUpperA = 0;

    public static final int styleableUpperB = 1;

    public static final int styleableUpperC = 2;

    public static final int styleableUpperD = 3;

    public static final int styleableUpperE = 4;

    /**
     * The first six entries equal attrC through attrH in order; the last, 0x7f0401f3, has no Attr
     * constant.
     */
    public static final int[] styleableArrayG = new int[] { 0x7f0401ed, 0x7f0401ee, 0x7f0401ef, 0x7f0401f0, 0x7f0401f1, 0x7f0401f2, 0x7f0401f3 };

    /**
     * From here on, styleableUpperF to styleableUpperL continue from 5 to 11, while styleableB to
     * styleableF, interleaved with them, count from 0 to 4.
     */
    public static final int styleableUpperF = 5;

    public static final int styleableUpperG = 6;

    public static final int styleableUpperH = 7;

    public static final int styleableB = 0;

    public static final int styleableUpperI = 8;

    public static final int styleableC = 1;

    public static final int styleableUpperJ = 9;

    public static final int styleableD = 2;

    public static final int styleableUpperK = 10;

    public static final int styleableE = 3;

    public static final int styleableUpperL = 11;

    public static final int styleableF = 4;

    /**
     * Entries starting 0x0101 sort ahead of the Attr values, which puts attrB at position 5 and
     * attrL at position 9.
     */
    public static final int[] styleableArrayO = new int[] { 0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570, 0x7f0401eb, 0x7f0401f4, 0x7f0401f5, 0x7f0401f6, 0x7f0404d8 };

    /**
     * Positions repeat across names; here styleableH and styleableUpperN both hold 0.
     */
    public static final int styleableH = 0;

    public static final int styleableUpperN = 0;

    public static final int styleableI = 1;

    public static final int styleableUpperO = 1;

    public static final int styleableJ = 2;

    public static final int styleableK = 3;

    public static final int styleableL = 4;

    public static final int styleableM = 5;

    public static final int styleableN = 6;

    public static final int[] styleableArrayZ = new int[] { 0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2, 0x010101a3, 0x010101a4, 0x01010201, 0x0101020b, 0x01010510, 0x01010511, 0x01010512, 0x01010513 };

    public static final int styleableP = 0;

    public static final int styleableQ = 1;

    public static final int styleableR = 2;

    public static final int styleableS = 3;

    public static final int styleableT = 4;

    public static final int styleableU = 5;

    public static final int styleableV = 6;

    public static final int styleableW = 7;

    public static final int styleableX = 8;

    public static final int styleableY = 9;

    /**
     * Shares 0x010101a5 with styleableArrayA, at position 0 in both arrays.
     */
    public static final int[] styleableArrayM = new int[] { 0x010101a5, 0x01010514 };

    private Styleable() {}
  }
}
