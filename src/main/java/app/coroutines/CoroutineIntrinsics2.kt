/*
 * Starts a suspend lambda with a receiver without interception, and unwraps interception for an
 * existing continuation. The completion first goes through probeCoroutineCreated; a
 * BaseContinuationImpl then builds its own continuation, and any other function is wrapped in one
 * of two two-step state machines.
 */
package app.coroutines

import app.continuation.BaseContinuationImpl
import app.continuation.InterceptedContinuationImpl
import app.continuation.probeCoroutineCreated
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

@SinceKotlin("1.3")
public fun <R, T> (suspend R.() -> T).createCoroutineUnintercepted(
    receiver: R,
    completion: Continuation<T>
): Continuation<Unit> {
    val probeCompletion = probeCoroutineCreated(completion)
    return if (this is BaseContinuationImpl)
        create(receiver, probeCompletion)
    else {
        // Other function types get a wrapper; an empty context needs no interception
        val context = probeCompletion.context
        if (context === EmptyCoroutineContext)
            UninterceptedCoroutine(probeCompletion as Continuation<Any?>, this, receiver)
        else
            InterceptedCoroutine(probeCompletion as Continuation<Any?>, context, this, receiver)
    }
}

/**
 * An InterceptedContinuationImpl is asked for its intercepted continuation; any other continuation
 * is returned as is.
 */
public fun <T> Continuation<T>.intercepted(): Continuation<T> =
    (this as? InterceptedContinuationImpl)?.interceptedContinuation() ?: this
