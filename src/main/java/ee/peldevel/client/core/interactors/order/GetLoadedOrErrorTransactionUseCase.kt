/*
 * Narrows the repository's pre-order transaction stream to values that are either Loaded or Error,
 * so collectors never see null or any other state.
 */
package ee.peldevel.client.core.interactors.order

import eu.mirivo.client.core.base.usecase.FlowUseCase
import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository
import eu.mirivo.ridehailing.core.domain.model.preorder.PreOrderTransaction
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull

class GetLoadedOrErrorTransactionUseCase @Inject constructor(
    private val preOrderTransactionRepository: PreOrderRepository,
) : FlowUseCase<PreOrderTransaction> {

    override fun execute(): Flow<PreOrderTransaction> {
        // Nulls are removed before the type check, and repeats are not collapsed, so the same
        // Loaded value can be delivered more than once.
        return preOrderTransactionRepository.observe()
            .filterNotNull()
            .filter { it is PreOrderTransaction.Loaded || it is PreOrderTransaction.Error }
    }
}
