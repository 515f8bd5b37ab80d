/*
 * Pairs each new transaction with its predecessor, using the first repository value as a snapshot
 * and resubscribing until a different creation timestamp appears.
 */
package ee.peldevel.client.core.interactors.order

import eu.mirivo.client.core.base.usecase.FlowUseCase
import eu.mirivo.coroutines.extensions.EventWithPrevious
import eu.mirivo.coroutines.extensions.pairWithPrevious
import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository
import eu.mirivo.ridehailing.core.domain.model.preorder.PreOrderTransaction
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapConcat

/**
 * Emits pre order transactions paired with the previous one, skipping transactions
 * that have the same creation timestamp as the transaction cached when observation started.
 */
class GetNewTransactionUseCase @Inject constructor(
    private val preOrderRepository: PreOrderRepository,
) : FlowUseCase<EventWithPrevious<PreOrderTransaction>> {

    override fun execute(): Flow<EventWithPrevious<PreOrderTransaction>> {
        // Each outer value becomes the cached snapshot, and flatMapConcat starts the inner flow
        // for a later value only after the current inner flow completes.
        return observeTransaction().flatMapConcat {
            getTransactionFilterCached(it)
        }.pairWithPrevious()
    }

    private fun getTransactionFilterCached(cacheOptional: PreOrderTransaction?): Flow<PreOrderTransaction> {
        return observeTransaction().flatMapConcat {
            getNextTransaction(cacheOptional)
        }
    }

    private fun getNextTransaction(cachedTransaction: PreOrderTransaction?): Flow<PreOrderTransaction> {
        // dropWhile stops checking after the first mismatch: with a cached timestamp of 100,
        // values 100, 100, 200, 100 yield 200 and then 100, while a null cache drops nothing.
        return observeTransaction().filterNotNull().dropWhile { transaction ->
            cachedTransaction != null && cachedTransaction.creationTimestamp == transaction.creationTimestamp
        }
    }

    private fun observeTransaction(): Flow<PreOrderTransaction?> {
        return preOrderRepository.observe()
    }
}
