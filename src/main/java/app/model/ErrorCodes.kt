/*
 * Holds shared integer error codes; the network code is FailModel's default.
 */
package app.model

object ErrorCodes {
    const val ERROR_NETWORK = 40
}
