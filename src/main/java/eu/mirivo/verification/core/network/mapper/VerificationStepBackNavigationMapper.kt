/*
 * Maps the backend's back navigation string to the domain value: "close" closes the form, "go"
 * goes back, and any other string gives NONE.
 */
package eu.mirivo.verification.core.network.mapper

import eu.mirivo.verification.core.domain.model.FlowStep
import javax.inject.Inject

class VerificationStepBackNavigationMapper @Inject constructor() {

    fun map(from: String): FlowStep.BackNavigation = when (from) {
        CLOSE -> FlowStep.BackNavigation.CLOSE_FORM
        GO -> FlowStep.BackNavigation.GO_BACK
        else -> FlowStep.BackNavigation.NONE
    }

    private companion object {
        const val CLOSE = "close"
        const val GO = "go"
    }
}
