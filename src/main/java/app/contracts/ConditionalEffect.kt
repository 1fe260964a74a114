package app.contracts

/**
 * Effect that holds under a condition, created by [SimpleEffect.implies].
 */
@SinceKotlin("1.3")
@ContractMarker
interface ConditionalEffect : Effect
