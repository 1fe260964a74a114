package app.contracts

/**
 * Represents a scope in which effects of the contract are declared.
 */
@SinceKotlin("1.3")
@ContractMarker
interface ContractBuilder {

    /**
     * Describes another effect of the function.
     */
    fun <R> callsInPlace(lambda: Function<R>, kind: InvocationKind = InvocationKind.UNKNOWN): CallsInPlace

    /**
     * Describes a return effect of the function.
     */
    fun returnsNull(): Returns

    /**
     * Describes a situation when the function returns [value] normally (without exception).
     */
    fun returns(value: Any?): Returns

    /**
     * Describes a situation when the function returns a non-null value.
     */
    fun returnsNotNull(): ReturnsNotNull
}
