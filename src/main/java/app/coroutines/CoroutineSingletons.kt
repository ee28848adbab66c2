/*
 * Three internal marker values, each a single shared enum instance.
 */
package app.coroutines

@SinceKotlin("1.3")
internal enum class CoroutineSingletons { COROUTINE_SUSPENDED, UNDECIDED, RESUMED }
