package eu.mirivo.coroutines.extensions

import kotlinx.coroutines.flow.FlowCollector

/**
 * Completion handler for [observeLatest]: calls [onComplete] only when the flow finished without an error.
 */
internal class ObserveLatestCompletion(private val onComplete: suspend () -> Unit) {
  
  @Suppress("UNUSED_PARAMETER") // collector is part of the completion callback signature
  suspend operator fun invoke(collector: FlowCollector<Any?>, e: Throwable?) {
    // A non-null error means the flow failed, so onComplete is skipped.
    if (e == null) onComplete()
  }
}
