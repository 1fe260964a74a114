package app.contracts

import kotlin.RequiresOptIn

/** Marks the contract declarations. */
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@SinceKotlin("1.3")
@RequiresOptIn
annotation class ContractMarker
