/*
 * Runs a block on an AutoCloseable and then closes it, even when the block throws. If closing also
 * fails, that failure is attached to the block's exception as suppressed instead of replacing it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util

import kotlin.internal.InlineOnly

@SinceKotlin("1.2")
@PublishedApi
internal fun AutoCloseable?.closeFinally(cause: Throwable?): Unit = when {
    this == null -> {}
    cause == null -> close()
    else ->
        try {
            close()
        } catch (closeException: Throwable) {
            // The block's exception stays primary, so callers see the original failure.
            cause.addSuppressed(closeException)
        }
}

/** Runs [block] on this resource and closes it afterwards, keeping a close failure as suppressed. */
@SinceKotlin("1.2")
@InlineOnly
private inline fun <T : AutoCloseable?, R> T.useCloseable(block: (T) -> R): R {
    var exception: Throwable? = null
    try {
        return block(this)
    } catch (e: Throwable) {
        exception = e
        throw e
    } finally {
        this.closeFinally(exception)
    }
}
