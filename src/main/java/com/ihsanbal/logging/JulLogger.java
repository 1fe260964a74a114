package com.ihsanbal.logging;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Only static methods are used, and the constructor always throws, so no instance can be made.
 */
class JulLogger {

    private static String[] SEPARATORS = {". ", " ."};
    private static int separatorIndex = 0;

    public JulLogger() {
        // no instances
        throw new UnsupportedOperationException();
    }

    // Switches between the separators and prefixes the tag with the current one.
    private static String alternate(String tag, boolean separate) {
        if (separate) {
            separatorIndex ^= 1;
            tag = SEPARATORS[separatorIndex] + tag;
        }
        return tag;
    }

    public static void log(int priority, String tag, String message, boolean separate) {
        tag = alternate(tag, separate);

        // The logger name is the tag, including any prefix added above.
        Logger logger = Logger.getLogger(separate ? tag : tag);

        // the Android INFO priority maps to INFO, every other priority to WARNING
        if (priority == android.util.Log.INFO) {
            logger.log(Level.INFO, message);
        } else {
            logger.log(Level.WARNING, message);
        }
    }

}
