/*
 * Declares the callbacks an error RIB reports to its host, each keyed by the ErrorRibTag that
 * tells error screens apart, plus two getters through which the host can expose the invocation
 * state of the first and second actions. Because every member has a body, a host implements only
 * what it needs.
 */
package eu.mirivo.client.ribsshared.error.listener

import eu.mirivo.client.ribsshared.error.model.ErrorActionInvocationState
import eu.mirivo.client.ribsshared.error.model.ErrorRibTag
import kotlinx.coroutines.flow.Flow
import java.io.Serializable

/**
 * Receives the events of error RIBs, identified by their [ErrorRibTag].
 * Every event has an empty default, so implementations override only the ones they handle.
 */
interface ErrorRibController {

    fun onFirstErrorCustomAction(errorTag: ErrorRibTag) {}

    fun onSecondErrorCustomAction(errorTag: ErrorRibTag) {}

    fun onErrorClose(errorTag: ErrorRibTag) {}

    /**
     * A call with only a tag binds to the single-argument overload above, because Kotlin prefers
     * the candidate that needs no default arguments, so this overload runs only when
     * backNavigation is passed explicitly.
     */
    fun onErrorClose(
        errorTag: ErrorRibTag,
        backNavigation: Boolean = false,
    ) {}

    fun onErrorBackPress(errorTag: ErrorRibTag) {}

    /**
     * This method is called when a custom action provided a payload defined inside [ErrorActionModel.CustomActionWithPayload].
     * It's recommended to provide the payload class as an internal data class, encapsulated within the feature
     * that implements the custom action. This approach ensures that view layers remain free from any transport-specific types.
     */
    fun onCustomActionWithPayload(payload: Serializable) {}

    /**
     * The default null means the controller exposes no invocation-state flow for the first action;
     * the second-action getter follows the same rule.
     */
    fun getFirstErrorActionInvocationState(errorTag: ErrorRibTag): Flow<ErrorActionInvocationState>? {
        return null
    }

    fun getSecondErrorActionInvocationState(errorTag: ErrorRibTag): Flow<ErrorActionInvocationState>? {
        return null
    }

    fun doAfterErrorAction(errorTag: ErrorRibTag) {}
}
