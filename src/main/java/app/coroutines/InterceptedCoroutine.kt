/*
 * Runs a suspend lambda with a receiver as a two-step state machine on
 * InterceptedContinuationImpl, which is given the completion and context.
 */
package app.coroutines

import app.continuation.InterceptedContinuationImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

internal class InterceptedCoroutine<R, T>(
    completion: Continuation<Any?>, context: CoroutineContext?,
    private val block: suspend R.() -> T,
    private val receiver: R
) : InterceptedContinuationImpl(completion, context) {
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? =
        when (label) {
            // First resume rethrows a failed result, then starts the block with this object as its
            // continuation, so a suspended block later resumes here.
            0 -> {
                label = 1
                result.getOrThrow()
                (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, this as Continuation<T>)
            }
            // Second resume delivers the block's result; any later resume throws.
            1 -> {
                label = 2
                result.getOrThrow()
            }
            else -> error("This coroutine had already completed")
        }
}
