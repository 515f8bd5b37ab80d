package eu.mirivo.android.rib.callbackflow

import io.reactivex.Maybe

/**
 * The result side of a flow launched for a result: the flow closes with a result, and the
 * launcher reads it once.
 */
interface CallbackFlowResultProvider<Result : Any> {

    /** The result not read yet, if any; reading it consumes it. */
    fun getResult(): Result?

    /** Emits the next result not read yet. */
    fun observeResult(): Maybe<Result>

    /** Called by the flow when it ends with [result]. */
    fun closeWithResult(result: Result)
}
