/*
 * Lists what the consents component hands to callers: six use cases and the two repositories.
 * ConsentsComponent extends this interface, so Dagger generates an implementation for each method
 * from the component's own bindings. Any method added here needs a matching binding that Dagger
 * can resolve, or the component fails to compile. Callers reach these objects through
 * ConsentsComponentProvider rather than constructing them themselves.
 */
package eu.mirivo.client.consentscore.di

import eu.mirivo.client.consentscore.data.repository.CommSettingsRepository
import eu.mirivo.client.consentscore.data.repository.PrivacyConsentsRepository
import eu.mirivo.client.consentscore.data.usecase.FetchPrivacyConsentsUseCase
import eu.mirivo.client.consentscore.data.usecase.GetCommSettingsUseCase
import eu.mirivo.client.consentscore.data.usecase.ObserveAppliedPrivacyConsentsByTypeUseCase
import eu.mirivo.client.consentscore.data.usecase.ObservePrivacyConsentProvidersUseCase
import eu.mirivo.client.consentscore.data.usecase.SetAppliedPrivacyConsentsUseCase
import eu.mirivo.client.consentscore.data.usecase.SetPrivacyConsentsProvidersUseCase

interface ConsentsOutputDependencyProvider {
    fun privacyConsentsUseCase(): FetchPrivacyConsentsUseCase
    fun commSettingsUseCase(): GetCommSettingsUseCase
    fun setAppliedPrivacyConsentsUseCase(): SetAppliedPrivacyConsentsUseCase
    fun observeAppliedPrivacyConsentsByTypeUseCase(): ObserveAppliedPrivacyConsentsByTypeUseCase
    fun setPrivacyConsentsProvidersUseCase(): SetPrivacyConsentsProvidersUseCase
    fun observePrivacyConsentProvidersUseCase(): ObservePrivacyConsentProvidersUseCase

    // repositories
    fun privacyConsentsRepository(): PrivacyConsentsRepository
    fun commSettingsRepository(): CommSettingsRepository
}
