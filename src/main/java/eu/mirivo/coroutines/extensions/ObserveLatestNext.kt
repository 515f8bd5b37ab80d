/*
 * Wraps onNext so that exceptions it throws go to onNextError instead of ending collection.
 */
package eu.mirivo.coroutines.extensions

import java.util.concurrent.CancellationException

internal class ObserveLatestNext(
  private val onNext: suspend (Any?) -> Unit,
  private val onNextError: (Exception) -> Unit
) {

  suspend operator fun invoke(value: Any?) {
    try {
      onNext(value)
    } catch (e: Exception) {
      // Cancellation is rethrown, so cancelling the coroutine still stops it.
      if (e is CancellationException) throw e
      onNextError(e)
    }
  }
}
