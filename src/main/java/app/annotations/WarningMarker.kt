/*
 * Declares an opt-in marker: using annotated APIs triggers compiler warnings, not errors, unless
 * callers opt in.
 */
package app.annotations

import kotlin.SinceKotlin
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@RequiresOptIn(
    level = RequiresOptIn.Level.WARNING
)
@SinceKotlin("1.4")
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
annotation class WarningMarker
