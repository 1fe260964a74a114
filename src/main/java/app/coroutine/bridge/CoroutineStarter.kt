/*
 * Starts coroutines through their dispatcher instead of on the calling thread. Each builder takes
 * or creates an unintercepted continuation, wraps it with intercepted() and resumes it with Unit
 * through resumeCancellableWith in cancellable mode. If starting throws, handleStartFailure passes
 * the error to the matching continuation and then rethrows it to the caller.
 */
@file:JvmName("CoroutineStarter")
@file:OptIn(InternalCoroutinesApi::class)

package app.coroutine.bridge

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith

/*
 * Contiene helpers para iniciar corrutinas cancelables.
 */

fun startUnitCoroutine(completion: Continuation<Unit>, caller: Continuation<*>) {
    try {
        completion.intercepted().resumeCancellableWith(
            Result.success(Unit)
        )
    } catch (e: Throwable) {
        // The failure goes to caller rather than to completion, because completion is the
        // continuation being started.
        handleStartFailure(caller, e)
    }
}

@InternalCoroutinesApi
fun <T> startBlockCoroutine(block: suspend () -> T, completion: Continuation<T>) {
    try {
        block.createCoroutineUnintercepted(completion).intercepted().resumeCancellableWith(
            Result.success(Unit)
        )
    } catch (e: Throwable) {
        handleStartFailure(completion, e)
    }
}

fun <R, T> startReceiverCoroutine(
    block: suspend R.() -> T,
    receiver: R,
    completion: Continuation<T>,
    onCancellation: ((Throwable) -> Unit)? = null
) {
    try {
        // onCancellation is passed through unchanged to resumeCancellableWith; null adds no
        // handler.
        block.createCoroutineUnintercepted(receiver, completion).intercepted().resumeCancellableWith(
            Result.success(Unit),
            onCancellation
        )
    } catch (e: Throwable) {
        handleStartFailure(completion, e)
    }
}

// Reanuda la continuación con el error y luego lo vuelve a lanzar.
private fun handleStartFailure(continuation: Continuation<*>, e: Throwable) {
    // run executes only after resumeWith returns, so the continuation sees the failure first and
    // the exception still reaches the caller.
    continuation.resumeWith(Result.failure(e)).run { throw e }
}

private fun runStartSafely(continuation: Continuation<*>, block: () -> Unit) {
    try {
        block()
    } catch (e: Throwable) {
        handleStartFailure(
            continuation,
            e
        )
    }
}
