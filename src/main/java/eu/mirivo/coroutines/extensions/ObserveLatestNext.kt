package eu.mirivo.coroutines.extensions

import java.util.concurrent.CancellationException

internal class ObserveLatestNext(
  private val onNext: suspend (Any?) -> Unit,
  private val onNextError: (Exception) -> Unit
) {

  suspend operator fun invoke(o: Any?) {
    try {
      onNext(o)
    } catch (e: Exception) {
      // Rethrown so that cancellation keeps propagating and is never reported through onNextError.
      if (e is CancellationException) throw e
      onNextError(e)
    }
  }
}
