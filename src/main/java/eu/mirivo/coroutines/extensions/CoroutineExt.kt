package eu.mirivo.coroutines.extensions

import android.os.SystemClock
import java.util.concurrent.CancellationException
import kotlin.math.pow
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay

const val MIN_RETRY_INTERVAL_MS = 200L
const val MAX_RETRIES = 10

/**
 * Runs [action] and then suspends for the remaining part of [delay] milliseconds,
 * so that the whole call takes at least [delay] milliseconds.
 */
public suspend inline fun <T> delayAtLeast(delay: Long, action: () -> T): T {
    val elapsedRealtime = SystemClock.elapsedRealtime()
    val result = action()
    // If action took longer than delay, the argument is negative and delay returns at once.
    delay(delay - (SystemClock.elapsedRealtime() - elapsedRealtime))
    return result
}

/**
 * Runs [block] with retry policy, if specified [shouldRetry] predicate returns true.
 * It can only be controlled by [maxRetries] parameter.
 * Exponent is base 2.
 * Success result will be returned only if [block] was executed without errors.
 *
 * @param maxRetries specifies maximum number of retries.
 * @param startRetryDelayMs first retry timeout. Each next retry will compute new delay based on this value: Math.pow(2, retryCount) * startRetryDelayMs
 * @param shouldRetry predicate that checks that we should try to execute [block] again.
 * @param block function that we run with retry policy.
 * @return [block] result is wrapped to kotlin built in [Result] type.
 * */
@Suppress("TooGenericExceptionCaught")
suspend inline fun <R> exponentialRetry(
    maxRetries: Int = MAX_RETRIES,
    startRetryDelayMs: Long = MIN_RETRY_INTERVAL_MS,
    shouldRetry: (Throwable) -> Boolean = { true },
    block: suspend () -> R
): Result<R> {
    require(maxRetries >= 0) { "maxRetries should be greater or equal than zero!" }

    var retry = 0
    while (true) {
        val result: Result<R> = try {
            val successResult = block()
            Result.success(successResult)
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            // Plain cancellation is rethrown so the caller's cancellation stops the loop, while a
            // timeout caught above is treated as an ordinary failure that may be retried.
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }

        if (result.isSuccess) return result

        // The delay is computed before the increment, so the first wait is startRetryDelayMs, then
        // doubles: with 200, waits are 200, 400, 800 ms.
        val delayMs = 2.0.pow(retry) * startRetryDelayMs
        retry++

        val exception = checkNotNull(result.exceptionOrNull()) { "Failure result, but no exception" }

        // A rejected failure is returned immediately without waiting.
        if (!shouldRetry(exception)) return result

        // maxRetries counts retries after the first attempt, so block runs at most maxRetries + 1
        // times; zero means a single attempt.
        if (retry > maxRetries) {
            return result
        }

        delay(delayMs.toLong())
    }
}
