/*
 * Returns a Throwable handler built from a reference to the given logger's e method.
 */
package eu.mirivo.client.extensions

import eu.mirivo.logger.StaticLogger

private fun concatCompletableFallback(logger: StaticLogger): (Throwable) -> Unit =
    logger::e
