/*
 * Adapts a six-argument suspend transform to a combine-style callback. The callback receives the
 * latest values as one untyped array and emits a single result to the collector.
 */
package eu.mirivo.coroutines.extensions

import kotlinx.coroutines.flow.FlowCollector

class CombineTransform<T1, T2, T3, T4, T5, T6, R> {
  private val transform: suspend (T1, T2, T3, T4, T5, T6) -> R

  public constructor(transform: suspend (T1, T2, T3, T4, T5, T6) -> R) {
    this.transform = transform
  }

  /**
   * Applies [transform] to the first six latest values and emits the result to [collector].
   */
  suspend operator fun invoke(collector: FlowCollector<R>, values: Array<Any?>) {
    // The casts are unchecked, so a mismatched element fails only where it is used, and an array
    // shorter than six throws.
    @Suppress("UNCHECKED_CAST")
    val value1 = values[0] as T1
    @Suppress("UNCHECKED_CAST")
    val value2 = values[1] as T2
    @Suppress("UNCHECKED_CAST")
    val value3 = values[2] as T3
    @Suppress("UNCHECKED_CAST")
    val value4 = values[3] as T4
    @Suppress("UNCHECKED_CAST")
    val value5 = values[4] as T5
    @Suppress("UNCHECKED_CAST")
    val value6 = values[5] as T6

    collector.emit(transform(value1, value2, value3, value4, value5, value6))
  }
}
