package eu.mirivo.coroutines.extensions

import io.reactivex.CompletableSource
import io.reactivex.SingleSource
import java.util.concurrent.CancellationException
import kotlinx.coroutines.rx2.await

/**
 * @param onError a converter of [SingleSource] error into valid [SingleSource] item
 * @param onFinish is triggered immediately after single is finished: either onSuccess or onError,
 *                 or even exception inside the onError callback
 */
suspend fun <T : Any> SingleSource<T>.awaitSafe(
    onError: (Exception) -> T,
    onFinish: () -> Unit = {},
): T = try {
    await()
} catch (e: Exception) {
    // Cancellation is rethrown, never handed to onError, so a cancelled coroutine does not resume
    // with a fallback value.
    if (e is CancellationException) {
        // Normal cancellation case
        throw e
    } else {
        onError(e)
    }
} finally {
    // Runs after success, after onError, and also when onError itself throws.
    onFinish()
}

/**
 * Unlike the single variant, there is no onFinish hook here.
 */
suspend fun CompletableSource.awaitSafe(
    onError: (Exception) -> Unit
) = try {
    await()
} catch (e: Exception) {
    if (e is CancellationException) {
        // Normal cancellation case
        throw e
    } else {
        onError(e)
    }
}
