/*
 * Fetches the extended privacy consent list from the repository on the IO dispatcher and returns
 * it unchanged; nothing is caught, so any repository exception reaches the caller.
 */
package eu.mirivo.client.consentscore.data.usecase

import eu.mirivo.client.consentscore.data.repository.PrivacyConsentsRepository
import eu.mirivo.client.consentscore.network.domain.model.PrivacyConsentExtended
import eu.mirivo.client.core.base.usecase.SuspendingUseCase
import eu.mirivo.coroutines.dispatchers.DispatchersBundle
import kotlinx.coroutines.withContext
import javax.inject.Inject

class FetchPrivacyConsentsUseCase @Inject constructor(
    private val dispatchersBundle: DispatchersBundle,
    private val privacyConsentsRepository: PrivacyConsentsRepository,
) : SuspendingUseCase<List<PrivacyConsentExtended>> {

    /**
     * Switching to io moves the repository call off the caller's dispatcher for its duration.
     */
    override suspend fun execute(): List<PrivacyConsentExtended> =
        withContext(dispatchersBundle.io) { privacyConsentsRepository.fetchPrivacyConsents() }
}
