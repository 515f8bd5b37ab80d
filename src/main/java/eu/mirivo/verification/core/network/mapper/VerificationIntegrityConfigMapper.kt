/*
 * Copies only the nonce length from the backend's integrity config into the domain
 * IntegrityConfig.
 */
package eu.mirivo.verification.core.network.mapper

import eu.mirivo.verification.core.domain.model.IntegrityConfig
import eu.mirivo.verification.core.network.response.VerificationGetFlowDetailsResponse
import javax.inject.Inject

class VerificationIntegrityConfigMapper @Inject constructor() {

    fun map(from: VerificationGetFlowDetailsResponse.IntegrityConfig) = IntegrityConfig(nonceLength = from.nonceLength)
}
