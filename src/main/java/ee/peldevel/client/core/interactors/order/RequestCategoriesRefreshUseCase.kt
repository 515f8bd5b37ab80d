/*
 * Asks the pre-order repository to refresh and returns nothing, so callers get no result from the
 * refresh itself.
 */
package ee.peldevel.client.core.interactors.order

import eu.mirivo.client.core.base.usecase.SynchronousUseCase
import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository
import javax.inject.Inject
import kotlin.Unit

class RequestCategoriesRefreshUseCase @Inject constructor(
    private val preOrderTransactionRepository: PreOrderRepository,
) : SynchronousUseCase<Unit> {

    override fun execute() {
        preOrderTransactionRepository.refresh()
    }
}
