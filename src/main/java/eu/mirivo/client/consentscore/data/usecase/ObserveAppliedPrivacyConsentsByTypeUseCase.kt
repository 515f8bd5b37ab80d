/*
 * Turns the repository's stream of applied providers into a stream of booleans for one consent
 * type, recomputed on every emission of the applied list.
 */
package eu.mirivo.client.consentscore.data.usecase

import eu.mirivo.client.appstate.domain.model.PrivacyConsentType
import eu.mirivo.client.consentscore.data.repository.PrivacyConsentsRepository
import eu.mirivo.client.core.base.usecase.FlowUseCaseWithArgs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class ObserveAppliedPrivacyConsentsByTypeUseCase @Inject constructor(
    private val privacyConsentsRepository: PrivacyConsentsRepository,
) : FlowUseCaseWithArgs<PrivacyConsentType, Boolean> {

    override fun execute(
        args: PrivacyConsentType,
    ): Flow<Boolean> = privacyConsentsRepository
        .observeAppliedChanges()
        .map { providers ->
            // A consent type without an applied provider counts as not granted
            val provider = providers.firstOrNull { it.type == args }
            // If several providers share the type, only the first match's value counts; equal
            // booleans can repeat, as nothing filters duplicates.
            provider?.value ?: false
        }
}
