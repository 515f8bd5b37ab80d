/*
 * Passes the given providers straight to the repository's setAppliedPrivacyConsentsChanges,
 * synchronously and without filtering or validation; an empty list is passed on as well.
 */
package eu.mirivo.client.consentscore.data.usecase

import eu.mirivo.client.appstate.domain.model.PrivacyConsentProvider
import eu.mirivo.client.consentscore.data.repository.PrivacyConsentsRepository
import eu.mirivo.client.core.base.usecase.SynchronousUseCaseWithArgs
import javax.inject.Inject

class SetAppliedPrivacyConsentsUseCase @Inject constructor(
    private val privacyConsentsRepository: PrivacyConsentsRepository,
) : SynchronousUseCaseWithArgs<List<PrivacyConsentProvider>, Unit> {

    override fun execute(args: List<PrivacyConsentProvider>) {
        privacyConsentsRepository.setAppliedPrivacyConsentsChanges(args)
    }
}
