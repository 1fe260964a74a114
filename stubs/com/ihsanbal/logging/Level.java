// Stand-in for com.ihsanbal.logging.Level of the LoggingInterceptor library
// (com.github.ihsanbal:LoggingInterceptor, not served on Maven Central; the app carries the rest of
// that library in src/main/java/com/ihsanbal/logging): how much the interceptor logs.
package com.ihsanbal.logging;

public enum Level {
    NONE,
    BASIC
}
