package eu.mirivo.coroutines.extensions

import java.util.concurrent.CancellationException

/**
 * Executes side effect when given [block] is cancelled
 */
suspend fun <T> withCancellationSideEffect(
    sideEffect: () -> Unit,
    block: suspend () -> T
): T {
    return try {
        block()
    } catch (c: CancellationException) {
        // Runs only on cancellation; other exceptions pass through without the side effect.
        sideEffect()
        throw c
    }
}
