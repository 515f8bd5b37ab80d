/*
 * Success callback bound to one SingleEmitter that forwards each value to its onSuccess.
 */
package eu.mirivo.client.extensions

import io.reactivex.SingleEmitter

private class TransactionSingleOnSuccess<T : Any>(private val emitter: SingleEmitter<T>) : (T) -> Unit {

    override fun invoke(value: T) {
        emitter.onSuccess(value)
    }
}
