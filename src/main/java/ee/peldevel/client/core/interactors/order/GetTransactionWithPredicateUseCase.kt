/*
 * Waits once for a pre-order transaction that meets a condition given by the caller, reads the
 * repository's observed stream and returns the match.
 */
package ee.peldevel.client.core.interactors.order

import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository
import eu.mirivo.ridehailing.core.domain.model.preorder.PreOrderTransaction
import javax.inject.Inject
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/**
 * The predicate runs on each non-null emission, and first() stops collecting after the first
 * match. If the stream completes without a match, first() throws NoSuchElementException.
 */
class GetTransactionWithPredicateUseCase @Inject constructor(
    private val preOrderTransactionRepository: PreOrderRepository,
) : SuspendingUseCaseWithArgs<(PreOrderTransaction) -> Boolean, PreOrderTransaction> {

    // Suspends until the first non-null transaction that matches the predicate
    override suspend fun execute(args: (PreOrderTransaction) -> Boolean): PreOrderTransaction =
        preOrderTransactionRepository.observe()
            .filterNotNull()
            .filter { args.invoke(it) }
            .first()
}
