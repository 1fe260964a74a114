/*
 * Provides one static function, noop, that takes nothing and does nothing.
 */
package app.util2

object Utils {
    @SinceKotlin("1.6")
    @JvmStatic
    fun noop() {
    }
}
