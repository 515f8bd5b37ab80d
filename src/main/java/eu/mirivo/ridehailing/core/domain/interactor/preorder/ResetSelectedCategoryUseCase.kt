/*
 * Delegates to the pre-order repository to reset its selected category or option; it takes no
 * arguments and leaves destinations alone.
 */
package eu.mirivo.ridehailing.core.domain.interactor.preorder

import eu.mirivo.client.core.base.usecase.SynchronousUseCase
import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository
import javax.inject.Inject

class ResetSelectedCategoryUseCase @Inject constructor(
    private val preOrderTransactionRepository: PreOrderRepository
) : SynchronousUseCase<Unit> {

    override fun execute() {
        preOrderTransactionRepository.resetCategoryOrOption()
    }
}
