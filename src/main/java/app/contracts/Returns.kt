package app.contracts

/**
 * Describes a return effect of the function.
 */
@SinceKotlin("1.3")
@ContractMarker
interface Returns : SimpleEffect
