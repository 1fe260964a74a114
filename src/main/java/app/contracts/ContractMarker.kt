package app.contracts

import kotlin.z0_2

/** Marks the contract declarations. */
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@SinceKotlin("1.3")
@z0_2
annotation class ContractMarker
