package app.contracts

/**
 * An effect that can be made conditional with [implies].
 */
@SinceKotlin("1.3")
@ContractMarker
interface SimpleEffect : Effect {
    /**
     * Constructs a conditional effect that ties this effect to [booleanExpression].
     */
    @ContractMarker
    infix fun implies(booleanExpression: Boolean): ConditionalEffect
}
