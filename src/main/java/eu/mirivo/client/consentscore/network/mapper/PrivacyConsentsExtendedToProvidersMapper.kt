/*
 * Flattens every category's providers into one list of PrivacyConsentProvider by matching each
 * provider's type string against the PrivacyConsentType values.
 */
package eu.mirivo.client.consentscore.network.mapper

import eu.mirivo.client.appstate.domain.model.PrivacyConsentProvider
import eu.mirivo.client.appstate.domain.model.PrivacyConsentType
import eu.mirivo.client.consentscore.network.domain.model.PrivacyConsentExtended
import javax.inject.Inject

class PrivacyConsentsExtendedToProvidersMapper @Inject constructor() {

    fun map(from: List<PrivacyConsentExtended>): List<PrivacyConsentProvider> = from.flatMap { consent ->
        consent.providers.mapNotNull { provider ->
            PrivacyConsentType.entries
                .firstOrNull { it.value == provider.type }
                ?.let {
                    PrivacyConsentProvider(
                        type = it,
                        value = provider.value
                    )
                }
        }
    }

}
