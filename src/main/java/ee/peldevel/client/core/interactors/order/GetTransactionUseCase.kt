/*
 * Exposes the current pre-order transaction as a stream from the repository, for callers that need
 * to follow it over time.
 */
package ee.peldevel.client.core.interactors.order

import eu.mirivo.client.core.base.usecase.FlowUseCase
import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository
import eu.mirivo.ridehailing.core.domain.model.preorder.PreOrderTransaction
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

class GetTransactionUseCase @Inject constructor(
    private val preOrderTransactionRepository: PreOrderRepository,
) : FlowUseCase<PreOrderTransaction> {

    /**
     * Null values are dropped, and a transaction equal to the previous one is not emitted again,
     * so collectors react only to changes.
     */
    override fun execute(): Flow<PreOrderTransaction> =
        preOrderTransactionRepository.observe()
            .filterNotNull()
            .distinctUntilChanged()
}
