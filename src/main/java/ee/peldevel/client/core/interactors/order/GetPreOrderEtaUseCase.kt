/*
 * Turns each loaded pre-order transaction into the ETA info to display, and emits again only when
 * that ETA value changes.
 */
package ee.peldevel.client.core.interactors.order

import eu.mirivo.client.core.base.usecase.FlowUseCase
import eu.mirivo.ridehailing.core.domain.interactor.preorder.GetLoadedTransactionUseCase
import eu.mirivo.ridehailing.core.domain.model.preorder.PreOrderTransaction
import eu.mirivo.ridehailing.core.domain.model.rideoptions.RideOptionsCategoryEtaInfo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class GetPreOrderEtaUseCase @Inject constructor(
    private val getLoadedTransactionUseCase: GetLoadedTransactionUseCase
) : FlowUseCase<RideOptionsCategoryEtaInfo?> {

    /**
     * distinctUntilChanged compares with equals, so transactions that change elsewhere but yield
     * an equal ETA produce no emission.
     */
    override fun execute(): Flow<RideOptionsCategoryEtaInfo?> =
        getLoadedTransactionUseCase
            .execute()
            .map(::getEtaInfo)
            .distinctUntilChanged()

    // The selected price option's ETA takes precedence over the selected category's ETA
    private fun getEtaInfo(transaction: PreOrderTransaction.Loaded): RideOptionsCategoryEtaInfo? {
        // The result is null when neither source gives ETA info, which includes the case where
        // both are unselected.
        return transaction.selectedPriceOption?.etaInfo ?: transaction.selectedCategory?.etaInfo
    }

}
