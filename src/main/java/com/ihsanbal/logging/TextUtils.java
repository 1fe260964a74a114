package com.ihsanbal.logging;

/**
 * Utility class for work with strings.
 */
class TextUtils {

    public TextUtils() {
    }

    /**
     * Is string null or empty or not.
     *
     * @param string for check.
     * @return true if the string is null or empty.
     */
    public static boolean isNullOrEmpty(final CharSequence string) {
        // Whitespace-only strings have nonzero length and count as not empty.
        return string == null || string.length() == 0;
    }

}
