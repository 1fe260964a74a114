package app.contracts

/**
 * Specifies a number of invocations of the lambda function.
 *
 * @see CallsInPlace
 */
@SinceKotlin("1.3")
@ContractMarker
enum class InvocationKind {
    /** In-place lambda is called at most once. */
    AT_MOST_ONCE,

    /** In-place lambda is called at least once. */
    AT_LEAST_ONCE,

    /** In-place lambda is called exactly once. */
    EXACTLY_ONCE,

    /** In-place lambda is called unknown (or default) number of times. */
    UNKNOWN
}
