/*
 * Holds compile-time string constants, inlined wherever they are used.
 */
package app.model

object StringConstants{
    const val EMPTY: String = ""
}
