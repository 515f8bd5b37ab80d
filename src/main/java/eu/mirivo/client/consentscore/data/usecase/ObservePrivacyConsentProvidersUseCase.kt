/*
 * Exposes the repository's provider list as a flow that drops any emission equal to the previous
 * one, so collectors react only to real changes.
 */
package eu.mirivo.client.consentscore.data.usecase

import eu.mirivo.client.appstate.domain.model.PrivacyConsentProvider
import eu.mirivo.client.consentscore.data.repository.PrivacyConsentsRepository
import eu.mirivo.client.core.base.usecase.FlowUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import javax.inject.Inject

class ObservePrivacyConsentProvidersUseCase @Inject constructor(
    private val privacyConsentsRepository: PrivacyConsentsRepository,
) : FlowUseCase<List<PrivacyConsentProvider>> {

    /**
     * List equality compares elements, so a new but equal list is skipped.
     */
    override fun execute(): Flow<List<PrivacyConsentProvider>> = privacyConsentsRepository
        .observeProviders()
        .distinctUntilChanged()
}
