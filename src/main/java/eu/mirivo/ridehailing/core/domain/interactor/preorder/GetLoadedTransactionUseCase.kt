/*
 * Emits only the Loaded values of the repository's preorder transaction stream. The safe cast
 * turns every other state into null, which mapNotNull skips, so collectors see nothing until a
 * Loaded value arrives.
 */
package eu.mirivo.ridehailing.core.domain.interactor.preorder

import eu.mirivo.client.core.base.usecase.FlowUseCase
import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository
import eu.mirivo.ridehailing.core.domain.model.preorder.PreOrderTransaction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import javax.inject.Inject

class GetLoadedTransactionUseCase @Inject constructor(
    private val preOrderTransactionRepository: PreOrderRepository
) : FlowUseCase<PreOrderTransaction.Loaded> {

    override fun execute(): Flow<PreOrderTransaction.Loaded> {
        return preOrderTransactionRepository.observe()
            .mapNotNull { it as? PreOrderTransaction.Loaded }
    }
}
