/*
 * Streams the preorder transaction only while it matches the current preorder params. It combines
 * the repository's transaction and params flows and re-evaluates whenever either one emits.
 */
package eu.mirivo.ridehailing.core.domain.interactor.preorder

import eu.mirivo.client.core.base.usecase.FlowUseCase
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.logger.Logger
import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository
import eu.mirivo.ridehailing.core.domain.model.preorder.PreOrderTransaction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import javax.inject.Inject

class GetFilteredTransactionUseCase @Inject constructor(
    private val preOrderTransactionRepository: PreOrderRepository
) : FlowUseCase<PreOrderTransaction> {

    private val logger: Logger = Loggers.RideHailing.preOrder

    /**
     * distinctUntilChanged then drops consecutive equal results, for example when only the params
     * change and the same matching transaction is produced again.
     */
    override fun execute(): Flow<PreOrderTransaction> = preOrderTransactionRepository
            .observe()
            .combine(preOrderTransactionRepository.observePreorderParams()) { transaction, params ->
                when {
                    // A Loaded transaction whose pickup or destinations differ from the params is
                    // out of date. It is logged and mapped to null so that filterNotNull removes
                    // it. Every other transaction state passes through unchanged.
                    transaction is PreOrderTransaction.Loaded &&
                            (!transaction.hasSamePickup(params.pickupLocation.latLngModel) ||
                                    !transaction.hasSameDestinations(params.destinations)) -> {
                        logger.i("Transaction and preorder params are different:\n" +
                                "$transaction\n$params")
                        null
                    }
                    else -> transaction
                }
            }.filterNotNull()
                .distinctUntilChanged()
}
