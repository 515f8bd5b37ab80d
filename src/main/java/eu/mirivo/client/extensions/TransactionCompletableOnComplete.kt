/*
 * Completion callback bound to one CompletableEmitter that calls onComplete on that emitter.
 */
package eu.mirivo.client.extensions

import io.reactivex.CompletableEmitter

private class TransactionCompletableOnComplete(private val emitter: CompletableEmitter) : () -> Unit {

    override fun invoke() {
        emitter.onComplete()
    }
}
