/*
 * Rethrows the error when CoroutinesConfig.failFast is set; otherwise passes it, with the optional
 * message, to the logger's throwInDebug.
 */
package eu.mirivo.coroutines.extensions

import eu.mirivo.coroutines.CoroutinesConfig
import eu.mirivo.logger.Logger

fun Logger.logOrThrow(e: Throwable) = if (CoroutinesConfig.failFast) {
    throw e
} else {
    throwInDebug(e)
}

fun Logger.logOrThrow(e: Throwable, message: String) = if (CoroutinesConfig.failFast) {
    throw e
} else {
    throwInDebug(e, message)
}
