/*
 * Error callback that passes every throwable to StaticLogger.e and does nothing else.
 */
package eu.mirivo.client.extensions

import eu.mirivo.logger.StaticLogger

private object FallbackToLogger : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        StaticLogger.e(it)
    }
}
