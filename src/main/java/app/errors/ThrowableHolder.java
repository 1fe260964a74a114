package app.errors;

/** Holds a throwable for ThrowableUtils.getThrowable. */
public interface ThrowableHolder {
    Throwable getThrowable();
}
