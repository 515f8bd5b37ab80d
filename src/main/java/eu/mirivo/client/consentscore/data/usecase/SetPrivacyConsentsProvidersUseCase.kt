/*
 * Stores the privacy consent providers in the repository, falling back to the generator's enabled
 * defaults when the caller supplies none.
 */
package eu.mirivo.client.consentscore.data.usecase

import eu.mirivo.client.appstate.domain.model.PrivacyConsentProvider
import eu.mirivo.client.consentscore.data.repository.PrivacyConsentsRepository
import eu.mirivo.client.consentscore.util.PrivacyConsentsProvidersGenerator
import eu.mirivo.client.core.base.usecase.SynchronousUseCaseWithArgs
import javax.inject.Inject

class SetPrivacyConsentsProvidersUseCase @Inject constructor(
    private val privacyConsentsRepository: PrivacyConsentsRepository,
    private val privacyConsentsProvidersGenerator: PrivacyConsentsProvidersGenerator,
) : SynchronousUseCaseWithArgs<List<PrivacyConsentProvider>?, Unit> {

    override fun execute(args: List<PrivacyConsentProvider>?) {
        // Null and empty are treated alike: execute(null) and execute(emptyList()) both store
        // generateEnabled(), while any non-empty list is stored as given.
        if (!args.isNullOrEmpty()) {
            privacyConsentsRepository.setPrivacyConsentProviders(args)
        } else {
            privacyConsentsRepository.setPrivacyConsentProviders(
                privacyConsentsProvidersGenerator.generateEnabled()
            )
        }
    }
}
