/*
 * Error callback bound to a CompletableEmitter: tryOnError delivers the error, and if it returns
 * false the error goes to logger.e.
 */
package eu.mirivo.client.extensions

import io.reactivex.CompletableEmitter

private class TransactionCompletableOnError(private val emitter: CompletableEmitter) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        if (!emitter.tryOnError(it)) {
            logger.e(it)
        }
    }
}
