/*
 * The same two-step state machine as InterceptedCoroutine, built on UninterceptedContinuationImpl
 * with only the completion, and chosen when the context is empty.
 */
package app.coroutines

import app.continuation.UninterceptedContinuationImpl
import kotlin.coroutines.Continuation

internal class UninterceptedCoroutine<R, T>(
    completion: Continuation<Any?>,
    private val block: suspend R.() -> T,
    private val receiver: R
) : UninterceptedContinuationImpl(completion) {
    /**
     * Label 0 starts the block, 1 returns its resumed result, and 2 means finished, so any further
     * resume throws.
     */
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? =
        when (label) {
            0 -> {
                label = 1
                result.getOrThrow()
                (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, this as Continuation<T>)
            }
            1 -> {
                label = 2
                result.getOrThrow()
            }
            else -> error("This coroutine had already completed")
        }
}
