/*
 * Fetches a freshly loaded pre-order transaction. It first snapshots the current loaded
 * transaction, then requests a categories refresh. It waits for the repository to report Loading,
 * then for a loaded transaction with a different creation timestamp. The snapshot is taken before
 * the refresh so the old result can be told apart.
 */
package ee.peldevel.client.core.interactors.order

import eu.mirivo.client.core.base.usecase.SuspendingUseCase
import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository
import eu.mirivo.ridehailing.core.domain.interactor.preorder.GetLoadedTransactionUseCase
import eu.mirivo.ridehailing.core.domain.model.preorder.PreOrderTransaction
import javax.inject.Inject
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class RequestNewLoadedTransactionUseCase @Inject constructor(
    private val requestCategoriesRefresh: RequestCategoriesRefreshUseCase,
    private val getLoadedTransactionUseCase: GetLoadedTransactionUseCase,
    private val preOrderRepository: PreOrderRepository
) : SuspendingUseCase<PreOrderTransaction.Loaded> {

    override suspend fun execute(): PreOrderTransaction.Loaded {
        // first() suspends until a loaded transaction is emitted.
        val loadedTransaction = getLoadedTransactionUseCase.execute().first()
        return searchAgain(loadedTransaction)
    }

    private suspend fun searchAgain(cachedTransaction: PreOrderTransaction.Loaded): PreOrderTransaction.Loaded {
        requestCategoriesRefresh.execute()
        return getTransactionFilterCached(cachedTransaction)
    }

    private suspend fun getTransactionFilterCached(cache: PreOrderTransaction.Loaded): PreOrderTransaction.Loaded {
        // Waiting for Loading means the refresh has begun before a new result is sought; map then
        // suspends until getNextTransaction returns.
        return preOrderRepository.observe()
            .filter { it is PreOrderTransaction.Loading }
            .map { getNextTransaction(cache) }
            .first()
    }

    /**
     * Equal timestamps mark the cached result. With cache at 100 and emissions 100 then 200, this
     * returns 200.
     */
    suspend fun getNextTransaction(cache: PreOrderTransaction.Loaded): PreOrderTransaction.Loaded =
        getLoadedTransactionUseCase.execute()
            .filterNot { it.creationTimestamp == cache.creationTimestamp }
            .first()
}
