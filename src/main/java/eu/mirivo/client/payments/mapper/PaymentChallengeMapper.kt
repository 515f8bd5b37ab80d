/*
 * Combines the Google Pay and 3DS2 mappers, always trying the Google Pay mapping first.
 */
package eu.mirivo.client.payments.mapper

import eu.mirivo.client.core.domain.model.PreAuthModel
import eu.mirivo.client.core.domain.model.errors.GooglePayChallengeException
import eu.mirivo.client.threeds.domain.mapper.ThreeDS2ErrorMapper
import javax.inject.Inject

class PaymentChallengeMapper @Inject constructor(
    private val threeDS2ErrorMapper: ThreeDS2ErrorMapper,
    private val googlePayChallengeMapper: GooglePayChallengeMapper,
) {

    /**
     * Maps exceptions during payment process.
     */
    fun map(from: Throwable): Throwable {
        // A non-matching input comes back unchanged, so the type check decides whether to fall
        // back to the 3DS2 mapping of the original throwable.
        return googlePayChallengeMapper.map(from).takeIf { it is GooglePayChallengeException }
            ?: threeDS2ErrorMapper.map(from)
    }

    fun map(from: PreAuthModel): Throwable {
        return googlePayChallengeMapper.map(from) ?: threeDS2ErrorMapper.map(from)
    }
}
