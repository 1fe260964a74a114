package app.contracts

/**
 * Describes some general consequence of a function call.
 */
@SinceKotlin("1.3")
@ContractMarker
interface Effect
