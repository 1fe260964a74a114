package app.contracts

/**
 * Declares a contract in the [builder] lambda; the lambda itself is never invoked.
 */
@ContractMarker
@SinceKotlin("1.3")
private inline fun contract(builder: ContractBuilder.() -> Unit) {}
