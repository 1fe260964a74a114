/*
 * A static helper that returns whatever Throwable the given ThrowableHolder reports; a null holder
 * throws NullPointerException.
 */
package app.errors;

public final class ThrowableUtils {
    private ThrowableUtils() {
    }

    public static Throwable getThrowable(ThrowableHolder holder) {
        return holder.getThrowable();
    }
}
