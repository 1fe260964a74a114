package app.contracts

/**
 * Specifies that the given lambda is invoked during current function call.
 */
@SinceKotlin("1.3")
@ContractMarker
interface CallsInPlace : Effect
