/*
 * Maps each loaded pre-order transaction to its isOrderRoutePinsV2 targeting flag, so collectors
 * get a Boolean stream instead of whole transactions.
 */
package ee.peldevel.client.core.interactors.order

import eu.mirivo.client.core.base.usecase.FlowUseCase
import eu.mirivo.ridehailing.core.domain.interactor.preorder.GetLoadedTransactionUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class GetIsOrderRoutePinsV2UseCase @Inject constructor(
    private val getLoadedTransactionUseCase: GetLoadedTransactionUseCase,
) : FlowUseCase<Boolean> {

    override fun execute(): Flow<Boolean> {
        // Repeated flags are collapsed, so a run of transactions flagged true, true, false yields
        // only true, false.
        return getLoadedTransactionUseCase.execute()
            .map { it.rideOptions.targeting.isOrderRoutePinsV2 }
            .distinctUntilChanged()
    }
}
