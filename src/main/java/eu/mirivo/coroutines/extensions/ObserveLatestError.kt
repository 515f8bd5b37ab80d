/*
 * Adapts onError to a catch-style callback: it ignores the collector and forwards the throwable.
 */
package eu.mirivo.coroutines.extensions

import kotlinx.coroutines.flow.FlowCollector

internal class ObserveLatestError(private val onError: suspend (Throwable) -> Unit) {
  suspend operator fun invoke(collector: FlowCollector<Any?>, e: Throwable) = onError(e)
}
