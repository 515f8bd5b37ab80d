/*
 * Exposes the add-card configuration as a Flow straight from the repository, dropping consecutive
 * repeats.
 */
package eu.mirivo.client.payments.interactors

import eu.mirivo.client.core.base.usecase.FlowUseCase
import eu.mirivo.client.payments.AddCardConfigRepository
import eu.mirivo.client.payments.domain.model.AddCardConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import javax.inject.Inject

class ObserveAddCardConfigUseCase @Inject constructor(
    private val addCardConfigRepository: AddCardConfigRepository,
) : FlowUseCase<AddCardConfig> {
    override fun execute(): Flow<AddCardConfig> {
        // distinctUntilChanged compares with equals, so collectors see a value only when it
        // differs from the previous one.
        return addCardConfigRepository.observeConfig().distinctUntilChanged()
    }
}
