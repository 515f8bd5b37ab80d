/*
 * Error callback bound to a SingleEmitter: tryOnError delivers the error, and if it returns false
 * the error goes to logger.e.
 */
package eu.mirivo.client.extensions

import io.reactivex.SingleEmitter

private class TransactionSingleOnError<T>(private val emitter: SingleEmitter<T>) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        if (!emitter.tryOnError(it)) {
            logger.e(it)
        }
    }
}
