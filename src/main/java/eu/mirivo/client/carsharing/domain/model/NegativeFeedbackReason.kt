/*
 * Holds one feedback reason as an id and title, plus a constant id string that other code can
 * compare reason ids against.
 */
package eu.mirivo.client.carsharing.domain.model

import java.io.Serializable

data class NegativeFeedbackReason(val id: String, val title: String) : Serializable {

    companion object {
        const val OTHER_REASON_ID = "other_reason"
    }

}
