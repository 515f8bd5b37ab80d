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
  suspend operator fun invoke(collector: FlowCollector<R>, os: Array<Any?>) {
    // Casts are unchecked, so a wrong element type fails only where the value is used. Fewer than
    // six elements throws an index error.
    @Suppress("UNCHECKED_CAST")
    val o1 = os[0] as T1
    @Suppress("UNCHECKED_CAST")
    val o2 = os[1] as T2
    @Suppress("UNCHECKED_CAST")
    val o3 = os[2] as T3
    @Suppress("UNCHECKED_CAST")
    val o4 = os[3] as T4
    @Suppress("UNCHECKED_CAST")
    val o5 = os[4] as T5
    @Suppress("UNCHECKED_CAST")
    val o6 = os[5] as T6

    // Exactly one value is emitted per call, after all six casts have run.
    collector.emit(transform(o1, o2, o3, o4, o5, o6))
  }
}
