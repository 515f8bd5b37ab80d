/*
 * Turns a network authorise-payment response into its domain model. The when splits a success,
 * whose optional user message keeps only title and text, from a challenge, whose type and data are
 * wrapped in a PreAuthModel's ChallengeData. The mapper holds no state.
 */
package eu.mirivo.client.core.domain.mapper.payment

import eu.mirivo.client.core.data.network.model.payment.ModalActionAuthorisePaymentResponse
import eu.mirivo.client.core.domain.model.PreAuthModel
import eu.mirivo.client.core.domain.model.payment.ModalActionAuthorisePaymentData
import javax.inject.Inject

class ModalActionAuthorisePaymentMapper @Inject constructor() {
    fun map(from: ModalActionAuthorisePaymentResponse): ModalActionAuthorisePaymentData {
        // The when is an expression with no else branch, so these two branches must cover every
        // response type.
        return when (from) {
            is ModalActionAuthorisePaymentResponse.Success -> {
                // A null user message stays null; otherwise the private extension below copies it.
                ModalActionAuthorisePaymentData.Success(
                    userMessage = from.userMessage?.map()
                )
            }
            is ModalActionAuthorisePaymentResponse.Challenge -> {
                // The challenge's fields are read directly, so it is non-null here.
                val challenge = from.challenge
                ModalActionAuthorisePaymentData.Challenge(
                    preAuthData = PreAuthModel(
                        challengeData = PreAuthModel.ChallengeData(
                            type = challenge.type,
                            data = challenge.data
                        )
                    )
                )
            }
        }

    }

    private fun ModalActionAuthorisePaymentResponse.Success.UserMessage.map(): ModalActionAuthorisePaymentData.Success.UserMessage {
        return ModalActionAuthorisePaymentData.Success.UserMessage(title = title, text = text)
    }
}
