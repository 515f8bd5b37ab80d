/*
 * Records the auto-accept preference for an order by passing the Boolean flag and order handle
 * from Args unchanged to PriceBiddingRepository.updateAutoAcceptOfferPreferred.
 */
package eu.mirivo.client.rhpricebiddingcore.domain.usecase

import ee.peldevel.client.core.data.network.models.ridehailing.OrderHandle
import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import eu.mirivo.client.rhpricebiddingcore.domain.repository.PriceBiddingRepository
import javax.inject.Inject

class UpdateAutoAcceptOfferPreferredUseCase @Inject constructor(
    private val priceBiddingRepository: PriceBiddingRepository,
) : SuspendingUseCaseWithArgs<UpdateAutoAcceptOfferPreferredUseCase.Args, Unit> {

    /**
     * The flag is sent as given, true or false, with no comparison to any earlier value, and
     * repository failures are not caught here.
     */
    override suspend fun execute(args: Args) {
        priceBiddingRepository.updateAutoAcceptOfferPreferred(
            isAutoAcceptEnabled = args.isAutoAcceptEnabled,
            orderHandle = args.orderHandle,
        )
    }

    data class Args(
        val isAutoAcceptEnabled: Boolean,
        val orderHandle: OrderHandle,
    )
}
