/*
 * Passes every pre-order transaction state through, null included, and drops consecutive equal
 * values so collectors react only to changes.
 */
package ee.peldevel.client.core.interactors.order

import eu.mirivo.client.core.base.usecase.FlowUseCase
import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository
import eu.mirivo.ridehailing.core.domain.model.preorder.PreOrderTransaction
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

class GetOptionalTransactionUseCase @Inject constructor(
    private val preOrderTransactionRepository: PreOrderRepository,
) : FlowUseCase<PreOrderTransaction?> {

    override fun execute(): Flow<PreOrderTransaction?> {
        // Equality is decided by equals, so a new instance with equal contents is not emitted
        // again.
        return preOrderTransactionRepository.observe().distinctUntilChanged()
    }
}
