/*
 * Forwards each value to the untyped collector after checking that it is an EventWithPrevious.
 */
package eu.mirivo.coroutines.extensions

import kotlinx.coroutines.flow.FlowCollector

class PairWithPreviousCollector<T>(private val collector: FlowCollector<Any?>) :
  FlowCollector<T> {

  override suspend fun emit(value: T) {
    val previous = value as? EventWithPrevious<*>
    // Any other value, including null, fails with IllegalArgumentException.
    requireNotNull(previous) { "Unexpected type" }
    collector.emit(previous)
  }
}
