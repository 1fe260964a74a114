package app.contracts

/**
 * Describes a non-null return effect of the function.
 */
@SinceKotlin("1.3")
@ContractMarker
interface ReturnsNotNull : SimpleEffect
