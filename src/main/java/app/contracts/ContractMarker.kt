package app.contracts

import kotlin.RequiresOptIn as z0_2

/** Marks the contract declarations. */
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@SinceKotlin("1.3")
@z0_2
annotation class ContractMarker
