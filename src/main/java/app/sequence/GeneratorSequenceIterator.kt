package app.sequence

/** Iterator implementation for [GeneratorSequence]. */
class GeneratorSequenceIterator<T : Any>(
  private val sequence: GeneratorSequence<T>,
) : Iterator<T> {
  /**
   * Iteration state: -2 means the iteration has not started yet, -1 means [next] was called and the
   * following value is still to be computed, 0 means there are no more values and 1 means the next
   * value is ready.
   */
  private var state = -2

  private var value: T? = null

  private fun advance() {
    // The first call fetches the initial value; later calls derive from the previous value, which
    // is non-null because state was 1 before.
    value = if (state == -2) sequence.getInitialValue() else sequence.getNextValue(value!!)
    state = if (value == null) 0 else 1
  }

  override fun hasNext(): Boolean {
    if (state < 0) {
      advance()
    }
    return state == 1
  }

  override fun next(): T {
    if (state < 0) {
      advance()
    }
    if (state == 0) throw NoSuchElementException()
    val result = value as T
    // Marks the value consumed so the following value is computed lazily.
    state = -1
    return result
  }
}
