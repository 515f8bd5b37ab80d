package eu.mirivo.coroutines.extensions

import java.util.concurrent.CancellationException

import kotlinx.coroutines.TimeoutCancellationException

/**
 * Evaluates [block] catching exceptions as [Result].
 */
inline fun <R> resultOf(block: () -> R): Result<R> = try {
    val result = block()
    Result.success(result)
} catch (e: TimeoutCancellationException) {
    Result.failure(e)
} catch (e: CancellationException) {
    // Other cancellations are rethrown so that coroutine cancellation keeps propagating instead of
    // turning into a failed result.
    throw e
} catch (e: Exception) {
    Result.failure(e)
}

/**
 * Evaluates [block] catching exceptions as [Result].
 */
fun <T, R> T.resultOf(block: T.() -> R): Result<R> = try {
    Result.success(block())
} catch (e: TimeoutCancellationException) {
    // Same order as above: timeouts become failures, other cancellations are rethrown.
    Result.failure(e)
} catch (e: CancellationException) {
    throw e
} catch (e: Exception) {
    Result.failure(e)
}

/**
 * Returns the encapsulated result of the given [transform] function applied to the encapsulated value
 * if this instance represents [success][Result.isSuccess] or the
 * original encapsulated [failure][Result.failure] exception if it is [failure][Result.isFailure].
 */
inline fun <R, T> Result<T>.mapResult(crossinline transform: (T) -> R): Result<R> = when (val value = getOrNull()) {
    // A successful null value also lands here, and then there is no exception, so this branch
    // applies the transform to that null value.
    null -> exceptionOrNull()?.let { Result.failure<R>(it) } ?: resultOf { transform(value as T) }
    else -> resultOf { transform(value) }
}
