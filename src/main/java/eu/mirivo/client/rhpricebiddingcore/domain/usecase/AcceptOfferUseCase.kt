/*
 * Accepts a price-bidding offer by handing the offer id and order handle from its Args to
 * PriceBiddingRepository.acceptOffer, adding no checks or changes of its own.
 */
package eu.mirivo.client.rhpricebiddingcore.domain.usecase

import ee.peldevel.client.core.data.network.models.ridehailing.OrderHandle
import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import eu.mirivo.client.rhpricebiddingcore.domain.repository.PriceBiddingRepository
import javax.inject.Inject

class AcceptOfferUseCase @Inject constructor(
    private val priceBiddingRepository: PriceBiddingRepository
) : SuspendingUseCaseWithArgs<AcceptOfferUseCase.Args, Unit> {

    /**
     * Suspends until acceptOffer returns; nothing is caught, so its failures reach the caller.
     */
    override suspend fun execute(args: Args) {
        priceBiddingRepository.acceptOffer(
            offerId = args.offerId,
            orderHandle = args.orderHandle,
        )
    }

    data class Args(
        val offerId: String,
        val orderHandle: OrderHandle,
    )

}
