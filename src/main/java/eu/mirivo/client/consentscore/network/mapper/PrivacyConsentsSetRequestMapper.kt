/*
 * Encodes the PrivacyConsentsAllow choice as the string that the set request sends.
 */
package eu.mirivo.client.consentscore.network.mapper

import eu.mirivo.client.consentscore.network.domain.model.PrivacyConsentsAllow
import eu.mirivo.client.consentscore.network.model.PrivacyConsentsSetRequest
import javax.inject.Inject

class PrivacyConsentsSetRequestMapper @Inject constructor() {

    fun map(from: PrivacyConsentsAllow) = PrivacyConsentsSetRequest(
        value = when (from) {
            PrivacyConsentsAllow.ALL -> "all"
            PrivacyConsentsAllow.NECESSARY -> "only_necessary"
        }
    )

}
