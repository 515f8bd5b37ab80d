/*
 * Builds a consent provider list with one entry per PrivacyConsentType, all sharing the same
 * boolean flag.
 */
package eu.mirivo.client.consentscore.util

import eu.mirivo.client.appstate.domain.model.PrivacyConsentProvider
import eu.mirivo.client.appstate.domain.model.PrivacyConsentType
import javax.inject.Inject

class PrivacyConsentsProvidersGenerator @Inject constructor() {
    /**
     * Every type is enabled, in enum declaration order; for example, three enum entries give three
     * providers, all true.
     */
    fun generateEnabled(): List<PrivacyConsentProvider> {
        return generate(true)
    }

    private fun generate(value: Boolean): List<PrivacyConsentProvider> {
        return PrivacyConsentType.entries.map {
            PrivacyConsentProvider(it, value)
        }.toList()
    }
}
