/*
 * Integer constants naming player kinds, compared against plain Int values.
 */
package app.model

object PlayerType {
    const val NATIVE_PLAYER = 1
    const val NATIVE_WEB_PLAYER = 2
    const val NATIVE_WEB_PLAYER_WITH_ADS = 3
}
