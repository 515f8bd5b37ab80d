/*
 * Error handler that holds one logger and passes each received throwable to its e method.
 */
package eu.mirivo.client.extensions

import eu.mirivo.logger.StaticLogger

private class ConcatCompletableFallback(private val logger: StaticLogger) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        logger.e(error)
    }
}
