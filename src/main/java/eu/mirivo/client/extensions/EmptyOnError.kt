/*
 * Default error callback that hands each throwable to StaticLogger.throwInDebug with a fixed message.
 */
package eu.mirivo.client.extensions

import eu.mirivo.logger.StaticLogger

private object EmptyOnError : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        StaticLogger.throwInDebug(it, "Default error handler")
    }
}
