/*
 * Suspending use case that returns the add-card configuration fetched from the add-card config
 * repository, without arguments or any transformation.
 */
package eu.mirivo.client.payments.interactors

import eu.mirivo.client.core.base.usecase.SuspendingUseCase
import eu.mirivo.client.payments.AddCardConfigRepository
import eu.mirivo.client.payments.domain.model.AddCardConfig
import javax.inject.Inject

class FetchAddCardConfigUseCase @Inject constructor(
    private val addCardConfigRepository: AddCardConfigRepository,
) : SuspendingUseCase<AddCardConfig> {
    override suspend fun execute(): AddCardConfig {
        return addCardConfigRepository.fetchConfig()
    }
}
