/*
 * Error callback bound to a CompletableEmitter: tryOnError delivers the error, and if it returns
 * false the error goes to StaticLogger.e.
 */
package eu.mirivo.client.extensions

import eu.mirivo.logger.StaticLogger
import io.reactivex.CompletableEmitter

private class TransactionCompletableOnError(private val emitter: CompletableEmitter) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        if (!emitter.tryOnError(it)) {
            StaticLogger.e(it)
        }
    }
}
