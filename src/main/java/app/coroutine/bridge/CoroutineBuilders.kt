/*
 * Starts a suspending block right on the calling thread, with no dispatch, and routes its outcome
 * to a completion continuation. The start helpers call probeCoroutineCreated and run the block
 * until its first suspension. They then resume the completion with the returned value or the
 * thrown error, unless the block suspended, in which case the block resumes it later. The
 * undispatched variants also install the completion's thread context for that run. The scope
 * helpers instead use a ScopeCoroutine as the completion and finish it through makeCompletingOnce,
 * so the caller gets a value, an exception or COROUTINE_SUSPENDED.
 */
@file:JvmName("CoroutineBuilders")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutine.bridge

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

/*
 * Helpers para iniciar corrutinas en el hilo actual, sin despacharlas.
 */

/**
 * Ejecuta el bloque en el hilo actual con el contexto de hilo de la continuación aplicado.
 */
fun <T> startUndispatched(
    block: suspend () -> T,
    completion: Continuation<T>
) {
    // probeCoroutineCreated lets debug probes substitute the completion, and every later resume in
    // this function goes through the returned continuation.
    val probedCompletion = probeCoroutineCreated(completion)
    var result: Any? = null
    try {
        val context = completion.context
        // Applies the thread-context elements of the completion's context to this thread for the
        // synchronous part of the block; the returned old value is what restoreThreadContext needs
        // to undo it.
        val oldValue = updateThreadContext(context, null)
        try {
            result = block.startCoroutineUninterceptedOrReturn(probedCompletion)
        } finally {
            // Restored in finally, so the caller's thread state comes back even when the block
            // throws, and before the completion is resumed below.
            restoreThreadContext(context, oldValue)
        }
    } catch (e: Throwable) {
        // A synchronous throw from the block goes to the completion as a failure rather than to
        // the caller; returning here keeps it from also being resumed with success.
        probedCompletion.resumeWith(Result.failure(e))
        return
    }

    // COROUTINE_SUSPENDED means the block kept the completion and will resume it itself, so
    // resuming it here too would resume it twice; any other value, including null or Unit, is the
    // finished result.
    if (result !== COROUTINE_SUSPENDED) {
        probedCompletion.resumeWith(Result.success(result as T))
    }
}

/**
 * Igual que [startUndispatched], con un receptor para el bloque.
 */
fun <R, T> startUndispatchedWithReceiver(
    block: suspend R.() -> T,
    receiver: R,
    completion: Continuation<T>
) {
    // Same steps as startUndispatched; only the start call differs, by passing receiver as the
    // block's this.
    val probedCompletion = probeCoroutineCreated(completion)
    var result: Any? = null
    try {
        val context = completion.context
        val oldValue = updateThreadContext(context, null)
        try {
            result = block.startCoroutineUninterceptedOrReturn(receiver, probedCompletion)
        } finally {
            restoreThreadContext(context, oldValue)
        }
    } catch (e: Throwable) {
        probedCompletion.resumeWith(Result.failure(e))
        return
    }

    if (result !== COROUTINE_SUSPENDED) {
        probedCompletion.resumeWith(Result.success(result as T))
    }
}

/**
 * Ejecuta el bloque en el hilo actual y reanuda la continuación con su resultado si no se suspende.
 */
fun <T> startDirect(
    block: suspend () -> T,
    completion: Continuation<T>
) {
    val probedCompletion = probeCoroutineCreated(completion)
    var result: Any? = null
    try {
        // Unlike startUndispatched, no thread context is installed, so the block's first segment
        // runs with whatever thread state the caller has.
        result = block.startCoroutineUninterceptedOrReturn(probedCompletion)
    } catch (e: Throwable) {
        probedCompletion.resumeWith(Result.failure(e))
        return
    }

    if (result !== COROUTINE_SUSPENDED) {
        probedCompletion.resumeWith(Result.success(result as T))
    }
}

/**
 * Igual que [startDirect], con un receptor para el bloque.
 */
fun <M, T> startDirectWithReceiver(block: suspend M.() -> T,
                                   receiver: M,
                                   completion: Continuation<T>) {
    val probedCompletion = probeCoroutineCreated(completion)
    var result: Any? = null
    try {
        result = block.startCoroutineUninterceptedOrReturn(receiver, probedCompletion)
    } catch (e: Throwable) {
        probedCompletion.resumeWith(Result.failure(e))
        return
    }

    if (result !== COROUTINE_SUSPENDED) {
        probedCompletion.resumeWith(Result.success(result as T))
    }
}


/**
 * Ejecuta el bloque dado en el hilo actual y reanuda la continuación con su resultado si no se suspende.
 */
private fun <T> runBlockDirect(
    completion: Continuation<T>,
    block: (Continuation<T>) -> Any?
) {
    val probedCompletion = probeCoroutineCreated(completion)
    var result: Any? = null
    try {
        // The block must start the coroutine with the probed completion and return either its
        // result or COROUTINE_SUSPENDED; both are handled exactly as in startDirect.
        result = block(probedCompletion)
    } catch (e: Throwable) {
        probedCompletion.resumeWith(Result.failure(e))
        return
    }
    if (result !== COROUTINE_SUSPENDED) {
        probedCompletion.resumeWith(Result.success(result as T))
    }
}

/**
 * Ejecuta el bloque en el hilo actual como cuerpo de la corrutina de ámbito y devuelve su
 * resultado, o [COROUTINE_SUSPENDED] si aún debe esperar.
 */
internal fun <T, R> callUndispatchedInScope(coroutine: ScopeCoroutine<T>, receiver: R, block: suspend R.() -> T): Any? {
    val initialResult = try {
        // The scope coroutine is the completion, so if the block suspends, its later resume
        // completes the scope through its own path rather than through the code below.
        block.startCoroutineUninterceptedOrReturn(receiver, coroutine)
    } catch (e: Throwable) {
        // A synchronous failure is wrapped as CompletedExceptionally so it is completed through
        // makeCompletingOnce like a value, letting the scope settle it together with its children.
        CompletedExceptionally(e)
    }

    if (initialResult === COROUTINE_SUSPENDED) {
        return COROUTINE_SUSPENDED
    }

    // makeCompletingOnce returns the scope's final state, or COMPLETING_WAITING_CHILDREN while
    // child coroutines are still running and the final state is not known yet.
    val result = coroutine.makeCompletingOnce(initialResult)
    return when {
        result === COMPLETING_WAITING_CHILDREN -> COROUTINE_SUSPENDED
        // The thrown cause is the scope's final one, which may come from a failing child rather
        // than from the block.
        result is CompletedExceptionally -> throw result.cause
        else -> result.unboxState()
    }
}

/**
 * Como [callUndispatchedInScope], pero no relanza el [TimeoutCancellationException] de la propia corrutina.
 */
internal fun <T, R> callWithTimeoutCheck(coroutine: ScopeCoroutine<T>, receiver: R, block: suspend R.() -> T): Any? {
    val initialResult = try {
        block.startCoroutineUninterceptedOrReturn(receiver, coroutine)
    } catch (e: Throwable) {
        CompletedExceptionally(e)
    }
    if (initialResult === COROUTINE_SUSPENDED) {
        return COROUTINE_SUSPENDED
    }

    val result = coroutine.makeCompletingOnce(initialResult)
    return when {
        result === COMPLETING_WAITING_CHILDREN -> COROUTINE_SUSPENDED
        result is CompletedExceptionally -> {
            val cause = result.cause
            // Only a timeout raised for this very coroutine is absorbed; a
            // TimeoutCancellationException of another coroutine, or any other cause, is rethrown
            // below.
            if (cause is TimeoutCancellationException && cause.coroutine === coroutine) {
                // With its own timeout as the final cause, the block's outcome wins: its exception
                // is rethrown, or its raw value is returned. Example: the block returns 5 while
                // the timeout has already cancelled the scope, so the call returns 5 instead of
                // throwing.
                if (initialResult is CompletedExceptionally) {
                    throw initialResult.cause
                }
                else initialResult
            }
            else {
                throw cause
            }
        }
        else -> result.unboxState()
    }
}

/**
 * Generalizes callWithTimeoutCheck: block runs the body and returns its value or
 * COROUTINE_SUSPENDED, and predicate decides whether the scope's final exceptional cause is
 * rethrown; when it returns false, the block's own exception is rethrown or its raw value is
 * returned.
 */
private fun <T> awaitWithPredicate(coroutine: ScopeCoroutine<T>,
                                   predicate: (Throwable) -> Boolean,
                                   block: () -> Any?): Any? {
    val initialResult = try {
        block()
    } catch (e: Throwable) {
        CompletedExceptionally(e)
    }

    if (initialResult === COROUTINE_SUSPENDED) {
        return COROUTINE_SUSPENDED
    }

    val result = coroutine.makeCompletingOnce(initialResult)
    return when {
        result === COMPLETING_WAITING_CHILDREN -> COROUTINE_SUSPENDED
        result is CompletedExceptionally -> {
            if (predicate(result.cause)) {
                throw result.cause
            }

            if (initialResult is CompletedExceptionally) {
                throw initialResult.cause
            }
            else {
                initialResult
            }
        }
        else -> result.unboxState()
    }
}
