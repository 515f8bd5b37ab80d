/*
 * Keeps a callback flow's result in a behavior relay as a one-shot event, readable once by polling
 * with getResult or by subscribing with observeResult, and passes each result to a listener.
 */
package eu.mirivo.android.rib.callbackflow.delegate

import com.jakewharton.rxrelay2.BehaviorRelay
import eu.mirivo.android.rib.callbackflow.CallbackFlowResultProvider
import eu.mirivo.android.rib.callbackflow.launcher.BaseCallbackFlowLauncher
import io.reactivex.Maybe

abstract class BaseCallbackFlowDelegate<Result : Any>(
    val resultListener: (result: Result) -> Unit,
) : BaseCallbackFlowLauncher<Result>, CallbackFlowResultProvider<Result> {

    /**
     * Seeded with an empty event, so subscribers get a value at once, but observeResult filters it
     * out until a real result arrives.
     */
    private val relay: BehaviorRelay<Event<Result>> = BehaviorRelay.createDefault(Event())

    override fun getResult(): Result? {
        return relay.value?.getContentIfNotHandled()
    }

    /**
     * Emits the first unconsumed result and marks it handled; if getResult already took it, the
     * Maybe waits for the next closeWithResult.
     */
    override fun observeResult(): Maybe<Result> {
        return relay
            .filter { it.peekContent() != null }
            .map { requireNotNull(it.getContentIfNotHandled()) }
            .firstElement()
    }

    override fun closeWithResult(result: Result) {
        relay.accept(Event(result))
        resultListener(result)
    }

    class Event<Result>(
        private val value: Result? = null
    ) {
        var handled = false

        @Synchronized
        fun getContentIfNotHandled(): Result? {
            return if (handled) {
                null
            } else {
                handled = true
                value
            }
        }

        fun peekContent(): Result? {
            return if (handled) {
                null
            } else {
                value
            }
        }
    }
}
