/*
 * Result of finishing a failed challenge: either a modal page to show, or cancellation carrying no
 * data.
 */
package eu.mirivo.ridehailing.core.domain.model.order

import eu.mirivo.client.core.domain.model.DynamicModalParams
import java.io.Serializable

sealed interface CompleteFailedChallengeModel : Serializable {
    data class Modal(val modal: DynamicModalParams.ModalPage) : CompleteFailedChallengeModel
    data object Cancelled : CompleteFailedChallengeModel
}
