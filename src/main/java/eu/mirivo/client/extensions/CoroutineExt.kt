/*
 * Wraps suspending work so failures become a Result after bounded retries or are rethrown through
 * a mapper, and rate-limits a Flow by time. Both wrappers treat timeouts as ordinary failures but
 * rethrow other cancellation, so cancelling the caller still stops the work.
 */
package eu.mirivo.client.extensions

import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

const val MAX_RETRIES = 10
const val RETRY_INTERVAL_MS = 200L

/**
 * Retries a [block] on any [Exception], which is included even in the [Result] object. If the [CancellationException] is present - it is re-thrown
 *
 * @param maxRetries how many times the [block] should be retried
 * @param retryDelayMs how much time should pass between retries
 * @param shouldRetry allows customizing, if it is necessary to retry based on the exception thrown
 *
 * @return [Result] object from the invocation of the [block]
 */
suspend inline fun <R> retryWithDelay(
    maxRetries: Int = MAX_RETRIES,
    retryDelayMs: Long = RETRY_INTERVAL_MS,
    shouldRetry: (Throwable) -> Boolean = { true },
    block: suspend () -> R
): Result<R> {

    // A negative count fails with IllegalArgumentException before block ever runs.
    require(maxRetries >= 0) { "maxRetries should be greater or equal than zero!" }

    var retryAttempt = 0

    do {

        val result = try {
            Result.success(block())
        } catch (exception: TimeoutCancellationException) {
            // TimeoutCancellationException is a CancellationException, so this clause must come
            // first, or timeouts would be rethrown rather than retried.
            Result.failure(exception)
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            Result.failure(exception)
        }

        if (result.isSuccess) {
            return result
        }

        retryAttempt++

        val error = checkNotNull(result.exceptionOrNull()) { "Failure result, but no exception" }

        // block runs at most maxRetries + 1 times: with maxRetries = 2 the third failure makes
        // retryAttempt 3, which exceeds 2, so it is returned; maxRetries = 0 runs once.
        if (!shouldRetry(error) || retryAttempt > maxRetries) {
            return result
        }

        delay(retryDelayMs)

    } while (true)
}

inline fun <T> Flow<T>.throttleFirst(interval: Long, timeUnit: TimeUnit): Flow<T> {
    // Shared by every collection of the returned flow; starting at 0 lets the first element pass.
    var lastEmissionTimestamp = 0L
    return filter {
        val currentTimestamp = System.currentTimeMillis()
        val passedTime = currentTimestamp - lastEmissionTimestamp

        // The timestamp moves only when an element passes: with a 300 ms interval,
        // elements at 1000, 1200 and 1600 ms pass, drop and pass.
        return@filter (passedTime >= timeUnit.toMillis(interval)).also {
            if (it) lastEmissionTimestamp = currentTimestamp
        }
    }
}

/**
 * Used to execute the block and use the provided mapper to map any kind of [Exception] and [TimeoutCancellationException]
 * thrown.
 *
 * If the [CancellationException] is present - it is re-thrown.
 *
 * @param block the actual method to be executed
 * @param errorMapper injected mapper to map the result of a thrown error in the [block] method to another type of error
 *
 * @return the result of the block in case of success
 */
suspend fun <T> withErrorMapping(
    errorMapper: (Throwable) -> Throwable,
    block: suspend () -> T,
): T = try {
    block()
} catch (exception: Exception) {
    // Only Exception subtypes are caught, so an Error escapes unmapped.
    when (exception) {
        is TimeoutCancellationException -> {
            throw errorMapper(exception)
        }
        is CancellationException -> throw exception
        else -> throw errorMapper(exception)
    }
}
