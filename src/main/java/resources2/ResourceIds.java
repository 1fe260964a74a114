/*
 * Groups int resource identifiers into nested holders; most are assigned in static initializers.
 */
package resources2;

public final class ResourceIds {

  public static final class Attr {
    /**
     * Static-block assignment keeps these non-constant: callers read them at run time, not
     * inlined, and cannot use them as case labels.
     */
    public static final int attrA;
    public static final int attrB;
    public static final int attrC;
    public static final int attrD;

    static {
      attrA = 2130772002;
      attrB = 2130772003;
      attrC = 2130772004;
      attrD = 2130772005;
    }

    private Attr() {}
  }

  public static final class Drawable2 {
    public static final int drawableA;
    public static final int drawableB;
    public static final int drawableC;
    public static final int drawableD;

    static {
      drawableA = 2130837536;
      drawableB = 2130837537;
      drawableC = 2130837538;
      drawableD = 2130837539;
    }

    private Drawable2() {}
  }

  public static final class Layout {
    /**
     * Declaration initializer makes this one a compile-time constant, inlined into callers.
     */
    public static final int layoutA = 2131427333;

    private Layout() {}
  }

  public static final class StringRes {
    public static final int stringA;
    public static final int stringB;

    static {
      stringA = 2131952020;
      stringB = 2131952021;
    }

    private StringRes() {}
  }

  private ResourceIds() {}
}
