/*
 * Converts the app store's integrity result into the network model sent to the backend. The Google
 * or Huawei fields are copied one to one, and null passes through unchanged.
 */
package eu.mirivo.verification.core.network.mapper

import eu.mirivo.client.user.domain.model.IntegrityContent
import eu.mirivo.verification.core.network.model.StoreAppVerificationResultNetworkModel
import javax.inject.Inject

class VerificationRequestIntegrityMapper @Inject constructor() {

    /**
     * The when has no else branch, so a new IntegrityContent kind needs its own branch here before
     * this compiles.
     */
    fun from(integrityContent: IntegrityContent?): StoreAppVerificationResultNetworkModel? = when (integrityContent) {
        is IntegrityContent.Google -> StoreAppVerificationResultNetworkModel.Google(
            versionCode = integrityContent.versionCode,
            integrityToken = integrityContent.token,
            errorMessage = integrityContent.errorMessage,
        )
        is IntegrityContent.Huawei -> StoreAppVerificationResultNetworkModel.Huawei(
            integrityContent = integrityContent.content,
            errorMessage = integrityContent.errorMessage,
        )
        // When there is no integrity content, no verdict model is sent, not an empty one.
        null -> null
    }
}
