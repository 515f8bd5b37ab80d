package eu.mirivo.coroutines.extensions

import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits every successfully received value to [downstream].
 */
private class TimeoutEmitter<T>(private val downstream: FlowCollector<T>) {
  /**
   * @return false once the channel is closed, true otherwise
   */
  suspend fun invoke(result: ChannelResult<T>): Boolean {
    // Emits before the closed check, so a successful value is delivered even on the last call.
    if (result.isSuccess) downstream.emit(result.getOrThrow())
    // A closed result returns false when it closed normally and rethrows its close cause otherwise.
    if (result.isClosed) {
      val ex = result.exceptionOrNull()
      if (ex != null) throw ex
      return false
    } else {
      return true
    }
  }
}
