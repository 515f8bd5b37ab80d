/*
 * Turns a payment challenge result into a status string: Success gives "success", Failure gives
 * "fail", and anything else, including null, gives "error".
 */
package eu.mirivo.ridehailing.core.data.network.mapper.activeorder

import eu.mirivo.ridehailing.core.domain.model.order.PaymentChallengeResult

import javax.inject.Inject

class PaymentChallengeResultMapper @Inject constructor() {
    fun map(challengeResult: PaymentChallengeResult?): String = when (challengeResult) {
        is PaymentChallengeResult.Success -> "success"
        is PaymentChallengeResult.Failure -> "fail"
        else -> "error"
    }

}
