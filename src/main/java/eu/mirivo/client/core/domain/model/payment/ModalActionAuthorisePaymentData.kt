/*
 * Two Serializable outcomes for authorising a payment: a challenge carrying a PreAuthModel, or
 * success with an optional user message.
 */
package eu.mirivo.client.core.domain.model.payment

import eu.mirivo.client.core.domain.model.PreAuthModel

import java.io.Serializable

sealed class ModalActionAuthorisePaymentData : Serializable {
    data class Challenge(val preAuthData: PreAuthModel) : ModalActionAuthorisePaymentData()

    data class Success(val userMessage: UserMessage?) : ModalActionAuthorisePaymentData() {
        /**
         * UserMessage must itself be Serializable because Success holds it, and Java serialization
         * would otherwise fail on a non-null message.
         */
        data class UserMessage(
            val title: String?,
            val text: String,
        ) : Serializable
    }
}
