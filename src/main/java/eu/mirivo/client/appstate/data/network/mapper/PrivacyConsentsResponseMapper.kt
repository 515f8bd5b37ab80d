/*
 * Builds PrivacyConsents from the response. It picks the Modal variant when the response carries a
 * modal and the Concerted variant otherwise, and both variants get the same provider list.
 */
package eu.mirivo.client.appstate.data.network.mapper

import eu.mirivo.client.appstate.data.network.model.PrivacyConsentsResponse
import eu.mirivo.client.appstate.domain.model.PrivacyConsentProvider
import eu.mirivo.client.appstate.domain.model.PrivacyConsentType
import eu.mirivo.client.appstate.domain.model.PrivacyConsents
import eu.mirivo.client.core.data.network.mapper.DynamicModalParamsPageNetworkMapper
import javax.inject.Inject

class PrivacyConsentsResponseMapper @Inject constructor (
    private val dynamicModalParamsPageNetworkMapper: DynamicModalParamsPageNetworkMapper,
) {
    /**
     * The let always returns a non-null Modal, so the Concerted branch runs only when from.modal
     * is null.
     */
    fun map(from: PrivacyConsentsResponse): PrivacyConsents {
        return from.modal?.let {
            PrivacyConsents.Modal(
                providers = mapProviders(from.consents),
                modal = dynamicModalParamsPageNetworkMapper.mapNotNull(it),
            )
        } ?: PrivacyConsents.Concerted(
            providers = mapProviders(from.consents),
        )
    }

    /**
     * Flattens the providers of all categories while keeping their order. Each provider's type
     * string is matched against PrivacyConsentType values, and the first matching entry wins.
     * Providers whose type matches no entry are dropped silently.
     */
    private fun mapProviders(from: List<PrivacyConsentsResponse.Category>): List<PrivacyConsentProvider> =
        from.flatMap { category ->
            category.providers.mapNotNull { provider ->
                PrivacyConsentType.entries.firstOrNull { it.value == provider.type }?.let { type ->
                    PrivacyConsentProvider(type = type, value = provider.value)
                }
            }
        }
}
