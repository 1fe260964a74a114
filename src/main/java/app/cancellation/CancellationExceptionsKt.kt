package app.cancellation

import java.util.concurrent.CancellationException

@SinceKotlin("1.4")
private fun CancellationException(message: String, cause: Throwable): CancellationException {
    // This CancellationException type has no constructor taking a cause, so the cause is attached
    // afterwards with initCause.
    return CancellationException(message).apply { initCause(cause) }
}

/**
 * Creates a [CancellationException] whose message is the text of [cause] and whose cause is [cause].
 */
@SinceKotlin("1.4")
private fun createCancellationException(cause: Throwable?): CancellationException {
    // A null cause gives a null message and a null cause.
    return CancellationException(cause?.toString()).apply { initCause(cause) }
}

@SinceKotlin("1.4")
fun preventCancellation(): Unit {
}
