package app.appcheck.safetynet;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.google.firebase.appcheck.safetynet";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "16.1.0";
}
