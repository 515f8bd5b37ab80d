/*
 * Maps the extended privacy consents response to PrivacyConsentExtended items, one per category.
 * mapProviders maps each category's providers one to one, and the order of categories and
 * providers is kept.
 */
package eu.mirivo.client.consentscore.network.mapper

import eu.mirivo.client.consentscore.network.domain.model.PrivacyConsentExtended
import eu.mirivo.client.consentscore.network.model.PrivacyConsentsExtendedResponse
import javax.inject.Inject

class PrivacyConsentExtendedResponseMapper @Inject constructor() {

    fun map(from: PrivacyConsentsExtendedResponse): List<PrivacyConsentExtended> = from.consents.map { consent ->
        PrivacyConsentExtended(
            category = consent.category,
            name = consent.name,
            description = consent.description,
            isEditable = consent.editable,
            providers = mapProviders(consent)
        )
    }

    /**
     * Copies only type, name and value, and drops no provider, so the output list is always the
     * same size as the input list.
     */
    private fun mapProviders(consent: PrivacyConsentsExtendedResponse.Category) = consent.providers.map { provider ->
        PrivacyConsentExtended.Provider(
            type = provider.type,
            name = provider.name,
            value = provider.value
        )
    }

}
