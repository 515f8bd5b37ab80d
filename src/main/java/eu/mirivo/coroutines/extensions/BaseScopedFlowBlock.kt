package eu.mirivo.coroutines.extensions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Runs [block] in the given scope with the downstream [collector] of a scoped flow.
 */
private class BaseScopedFlowBlock<T>(
  private val block: suspend CoroutineScope.(FlowCollector<T>) -> Unit,
  private val collector: FlowCollector<T>,
) {

  /**
   * Runs block with the scope as receiver and the stored collector as its argument, so block emits
   * downstream.
   */
  suspend operator fun invoke(scope: CoroutineScope) = scope.block(collector)
}
