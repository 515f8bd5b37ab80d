/*
 * Error callback bound to a SingleEmitter: tryOnError delivers the error, and if it returns false
 * the error goes to StaticLogger.e.
 */
package eu.mirivo.client.extensions

import eu.mirivo.logger.StaticLogger
import io.reactivex.SingleEmitter

private class TransactionSingleOnError<T>(private val emitter: SingleEmitter<T>) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        if (!emitter.tryOnError(it)) {
            StaticLogger.e(it)
        }
    }
}
