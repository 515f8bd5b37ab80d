package eu.mirivo.coroutines.extensions

import java.util.concurrent.TimeoutException
import kotlin.time.Duration

/**
 * Throws [TimeoutException] when the given [timeout] has elapsed.
 *
 * @see [TimeoutEmitter]
 */
private class TimeoutBlock(private val timeout: Duration) {
  suspend operator fun invoke(): Nothing {
    // The message includes the Duration's text form.
    throw TimeoutException("Timed out waiting for $timeout")
  }
}
